package com.lanrevo.us.waters.readyrefresh.features.common.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * BackNavigationReceiver attaches an observer to a back stack entry while the given lifecycle owner lives
 */
public final class BackNavigationReceiver {

    /**
     * viewLifecycleOwner of the fragment from where the function is called
     */
    private final LifecycleOwner lifecycleOwner;

    /**
     * NavController used to look up the watched back stack entry
     */
    private final NavController navController;

    /**
     * Provides the id of the entry to observe and the observer to attach
     */
    private final BackNavigationSource backNavigation;

    public BackNavigationReceiver(LifecycleOwner viewLifecycleOwner, NavController navController, BackNavigationSource backNavigation) {
        this.lifecycleOwner = viewLifecycleOwner;
        this.navController = navController;
        this.backNavigation = backNavigation;
    }

    /**
     * Call once per view lifecycle, because every call adds another pair of observers.
     */
    public final void manageObserver() {
        // NavController throws IllegalArgumentException if this id is not on the back stack, so
        // call this only after the entry exists.
        final NavBackStackEntry navBackStackEntry = navController.getBackStackEntry(backNavigation.provideNavId());
        final SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();

        final LifecycleEventObserver observer = backNavigation.createObserver(savedStateHandle);

        // Attach observer to the back stack entry
        navBackStackEntry.getLifecycle().addObserver(observer);

        // The entry can outlive the fragment view, so removal is tied to the view lifecycle.
        // Otherwise the entry would keep calling a stale observer.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Remove observer once the lifecycle owner is destroyed
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.getLifecycle().removeObserver(observer);
                }
            }
        });
    }
}
