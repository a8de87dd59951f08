/*
 * Dialog click handler for a confirm button that takes no action when pressed.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.content.DialogInterface

object ConfirmDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
