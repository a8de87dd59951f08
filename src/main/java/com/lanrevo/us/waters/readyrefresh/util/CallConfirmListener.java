/*
 * Handles the confirm button of the call confirmation dialog from ContactActions: it records an
 * analytics event, opens the dialer with the stored number, then runs the positive action.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.DialogInterface;

import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

final class CallConfirmListener implements DialogInterface.OnClickListener {

    final Context context;
    final String telephoneNumber;
    final Function0 positiveAction;

    /**
     * negativeAction is accepted but not stored.
     */
    CallConfirmListener(Context context, String telephoneNumber, Function0 positiveAction, Function0 negativeAction) {
        this.context = context;
        this.telephoneNumber = telephoneNumber;
        this.positiveAction = positiveAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnalyticsTracker.INSTANCE.trackCallCustomerService();
        ContactActions.dialPhoneNumber(ContactActions.INSTANCE,telephoneNumber, context);
        // Runs after the dial intent has been started, so the positive action follows the dialer
        // launch.
        positiveAction.invoke();
    }
}
