/*
 * Handles the system back press for the recurring-products screen. If the view and adapter exist
 * and the save button is enabled, it shows the adapter's save dialog and stays on the screen.
 * Otherwise it leaves: it stores the fragment's productsUpdated flag under "force_fetch_delivery"
 * in the previous back stack entry, pops the back stack and removes itself.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.widget.Button;

import androidx.lifecycle.SavedStateHandle;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    final RecurringProductsFragment fragment;

    BackPressCallback(RecurringProductsFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Ask whether to save before leaving when there are unsaved changes
        if (fragment.getBinding() != null && fragment.getListAdapter() != null) {
            Button saveButton = fragment.getBinding().saveButton;
            if (saveButton.isEnabled()) {
                // The listener gets its callback before show(), so the dialog's answer reaches
                // SaveConfirmCallback, which can pop the back stack and remove this callback
                // itself.
                fragment.getListAdapter().getSaveDialogListener().setCallback(new SaveConfirmCallback(this));
                fragment.getListAdapter().getSaveDialog().show();
                return;
            }
        }
        androidx.navigation.NavBackStackEntry previousEntry = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle handle = previousEntry.getSavedStateHandle();
            if (handle != null) {
                handle.set("force_fetch_delivery", fragment.getProductsUpdated());
            }
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        // Removing the callback after popping stops it from catching later back presses.
        remove();
    }
}
