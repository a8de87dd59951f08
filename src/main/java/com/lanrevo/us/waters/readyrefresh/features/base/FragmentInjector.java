/*
 * Static setters used by dependency injection to fill a BaseBottomSheetFragment's child injector,
 * error handler and view model factory. Each writes its argument straight into the matching field
 * with no null check.
 */
package com.lanrevo.us.waters.readyrefresh.features.base;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;

public final class FragmentInjector {
    public static void injectChildFragmentInjector(BaseBottomSheetFragment instance, dagger.android.DispatchingAndroidInjector<Object> childFragmentInjector) {
        instance.androidInjector = childFragmentInjector;
    }

    public static void injectErrorHandler(BaseBottomSheetFragment instance, ErrorMessageHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectViewModelFactory(BaseBottomSheetFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
