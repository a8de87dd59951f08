/*
 * Static setters that write the Dagger Android injector, the ViewModel factory and the error
 * message handler straight into a QuickAddBottomSheet's fields. Each one assigns its argument
 * without any check, so they must all run before the sheet reads those fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;

public final class QuickAddBottomSheetInjector {

	public static final void injectDispatcher(com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddBottomSheet instance, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
		instance.androidInjector = androidInjector;
	}

	public static final void injectViewModelFactory(QuickAddBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	public static final void injectErrorHandler(QuickAddBottomSheet instance, ErrorMessageHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
