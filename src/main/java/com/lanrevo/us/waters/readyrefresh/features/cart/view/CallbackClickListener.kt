package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.content.DialogInterface

/** A click listener that wraps a function0 call. */
private class CallbackClickListener(private val callback: () -> Any) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The callback's return value is discarded; dialog and which are ignored.
        callback()
    }
}
