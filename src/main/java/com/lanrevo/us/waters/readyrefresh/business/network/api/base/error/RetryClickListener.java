/*
 * Dialog button listener that runs the stored refresh action on click, whatever dialog or button
 * fired it; ErrorMessageHandler attaches it to the retry button.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class RetryClickListener implements DialogInterface.OnClickListener {
    final Function0 refreshAction;

    RetryClickListener(Function0 refreshAction) {
        this.refreshAction = refreshAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.refreshAction.invoke();
    }
}
