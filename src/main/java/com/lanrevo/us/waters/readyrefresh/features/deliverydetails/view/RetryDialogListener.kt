/*
 * Dialog click handler for a retry button that does nothing when pressed.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.content.DialogInterface

object RetryDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
