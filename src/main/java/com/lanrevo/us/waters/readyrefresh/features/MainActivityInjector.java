/*
 * Stores the given view-model factory in the activity's public field, replacing any earlier value.
 */
package com.lanrevo.us.waters.readyrefresh.features;

import androidx.lifecycle.ViewModelProvider;

public final class MainActivityInjector {
    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelProvider.Factory viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }
}
