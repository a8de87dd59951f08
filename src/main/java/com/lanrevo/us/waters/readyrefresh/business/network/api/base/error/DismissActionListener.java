package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

/**
 * Success-snackbar action: disables the clicked view, runs action, then dismisses its own
 * snackbar. actionText is not stored.
 */
final class DismissActionListener implements View.OnClickListener {
    final Snackbar snackbar;

    final Function0 action;

    DismissActionListener(
            Snackbar snackbar,
            String actionText,
            Function0 action
    ) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Guard against a second tap while the snackbar is going away
        view.setClickable(false);
        this.action.invoke();
        this.snackbar.dismiss();
    }
}
