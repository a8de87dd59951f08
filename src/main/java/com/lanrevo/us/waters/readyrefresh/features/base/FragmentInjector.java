package com.lanrevo.us.waters.readyrefresh.features.base;

import androidx.lifecycle.m0;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorHandler;

/**
 * Assigns fields of BaseBottomSheetFragment directly, so those fields must stay visible to this
 * package. No value is checked for null.
 */
public final class FragmentInjector {
    public static void injectChildFragmentInjector(BaseBottomSheetFragment instance, g.a.e_2<Object> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }

    public static void injectErrorHandler(BaseBottomSheetFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectViewModelFactory(BaseBottomSheetFragment instance, m0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
