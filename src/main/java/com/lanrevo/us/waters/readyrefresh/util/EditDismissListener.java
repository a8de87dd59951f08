/*
 * Holds the caller's dismiss callback and runs it each time the "Not now" negative button of the
 * edit delivery dialog built by DeliveryHelper.showEditDeliveryDialog is clicked; the dialog and
 * the button id are not read.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * "Not now" button from Edit delivery dialog
 *
 */
final class EditDismissListener implements DialogInterface.OnClickListener {
    final Function0<Unit> onDismiss;

    EditDismissListener(Boolean enabled, Context context, int titleRes, Function0<Unit> onConfirm,
                        Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onDismiss.invoke();
    }
}
