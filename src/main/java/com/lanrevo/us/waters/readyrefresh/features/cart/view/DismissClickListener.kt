package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.content.DialogInterface

/**
 * A dialog click listener with no action of its own; the dialog is simply
 * dismissed.
 */
private object DismissClickListener : DialogInterface.OnClickListener {
    /**
     * Accepts a null dialog and never touches either argument.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // no additional action needed
    }
}
