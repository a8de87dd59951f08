/*
 * Detaches a separate observer from a back-stack entry's lifecycle once a destroy event arrives,
 * so that observer does not stay registered.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Remove the observer on Destroy
 *
 * Intended to be used with androidx.navigation
 */
private class RemoveOnDestroyObserver(
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Ignores every other event.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removes the wrapped observer from the entry's lifecycle. This listener itself stays
            // registered.
            entry.lifecycle.removeObserver(observer)
        }
    }
}
