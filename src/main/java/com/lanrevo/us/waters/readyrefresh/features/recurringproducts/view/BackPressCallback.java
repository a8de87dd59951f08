package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.widget.Button;

import androidx.lifecycle.h0;

/**
 * Back handling for the recurring products screen, enabled from construction.
 */
public final class BackPressCallback extends androidx.activity.b {
    final RecurringProductsFragment fragment;

    BackPressCallback(RecurringProductsFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void b() {
        // Ask whether to save before leaving when there are unsaved changes
        if (fragment.getBinding() != null && fragment.getListAdapter() != null) {
            Button saveButton = fragment.getBinding().saveButton;
            if (saveButton.isEnabled()) {
                // Hands the decision to SaveConfirmCallback and returns without popping until the
                // user chooses.
                fragment.getListAdapter().getSaveDialogHandler().setOnDecision(new SaveConfirmCallback(this));
                fragment.getListAdapter().getSaveDialog().show();
                return;
            }
        }
        // Before popping, tell the previous entry whether products were updated. The key is
        // written even when false.
        androidx.navigation.g_2 previousEntry = androidx.navigation.fragment.a.a(fragment).n();
        if (previousEntry != null) {
            h0 handle = previousEntry.g();
            if (handle != null) {
                handle.f("force_fetch_delivery", fragment.getProductsUpdated());
            }
        }
        androidx.navigation.fragment.a.a(fragment).y();
        d();
    }
}
