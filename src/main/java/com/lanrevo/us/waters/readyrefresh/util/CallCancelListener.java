/*
 * Handles the cancel button of the call confirmation dialog from ContactActions by running only
 * the negative action.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class CallCancelListener implements DialogInterface.OnClickListener {

    final Function0 negativeAction;

    /**
     * Only negativeAction is kept; the other arguments are dropped.
     */
    CallCancelListener(Context context, String telephoneNumber, Function0 positiveAction, Function0 negativeAction) {
        this.negativeAction = negativeAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        negativeAction.invoke();
    }
}
