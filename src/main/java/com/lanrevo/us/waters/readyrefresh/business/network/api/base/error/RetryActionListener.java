/*
 * Snackbar action listener that runs the given action on each click; the view passed to its
 * constructor is not stored.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class RetryActionListener implements View.OnClickListener {
    final Function0 action;

    RetryActionListener(View view, Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
