/*
 * Holds the caller's confirm callback and runs it each time the positive button of the edit
 * delivery dialog built by DeliveryHelper.showEditDeliveryDialog is clicked; the dialog and the
 * button id are not read.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Confirm button of the edit delivery dialog.
 *
 */
final class EditConfirmListener implements DialogInterface.OnClickListener {
    final Function0<Unit> onConfirm;

    EditConfirmListener(Boolean enabled, Context context, int titleRes,
                        Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onConfirm.invoke();
    }
}
