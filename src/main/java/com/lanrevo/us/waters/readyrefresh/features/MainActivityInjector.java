package com.lanrevo.us.waters.readyrefresh.features;

import androidx.lifecycle.m0;

/**
 * Writes the field directly, and a later call replaces the earlier factory.
 */
public final class MainActivityInjector {
    public static void injectViewModelFactory(MainActivity mainActivity, m0.b viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }
}
