/*
 * Dialog click handler for dismissing that does nothing when any button is pressed.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
