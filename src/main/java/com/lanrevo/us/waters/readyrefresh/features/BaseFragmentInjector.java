/*
 * Writes the view-model factory and error handler into a BaseFragment's public fields. Each method
 * sets one field and does no null check.
 */
package com.lanrevo.us.waters.readyrefresh.features;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;

public final class BaseFragmentInjector {
    public static void injectViewModelFactory(BaseFragment baseFragment, ViewModelProvider.Factory viewModelFactory) {
        baseFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectErrorHandler(BaseFragment baseFragment, ErrorMessageHandler errorMessageHandler) {
        baseFragment.errorHandler = errorMessageHandler;
    }
}
