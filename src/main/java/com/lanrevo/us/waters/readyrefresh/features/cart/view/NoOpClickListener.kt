package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.content.DialogInterface

/** A dialog click listener that does nothing. */
private object NoOpClickListener : DialogInterface.OnClickListener {
    /**
     * Ignores both arguments; the button press triggers no action here.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
