package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;

/**
 * Field setters for QuickAddBottomSheet. Each one just assigns its field on the given sheet,
 * replacing any earlier value.
 */
public final class QuickAddBottomSheetInjector {

	public static final void injectDispatcher(com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheet $this$injectDispatcher, dagger.android.DispatchingAndroidInjector<Object> dispatch) {
		$this$injectDispatcher.androidInjector = dispatch;
	}

	public static final void injectViewModelFactory(QuickAddBottomSheet $this$injectViewModelFactory, ViewModelProvider.Factory vmf) {
		$this$injectViewModelFactory.viewModelFactory = vmf;
	}

	public static final void injectErrorHandler(QuickAddBottomSheet $this$injectErrorHandler, ErrorMessageHandler errorHandler) {
		$this$injectErrorHandler.errorHandler = errorHandler;
	}
}
