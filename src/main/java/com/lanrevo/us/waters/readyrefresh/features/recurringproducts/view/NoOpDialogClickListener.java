/*
 * Dialog button listener with an empty body, used as the edit-delivery dialog's negative button so
 * that tapping it only closes the dialog.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener instance = new NoOpDialogClickListener();

    NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
