package com.lanrevo.us.waters.readyrefresh.util

import android.content.DialogInterface

/**
 * A no-operation implementation of [DialogInterface.OnClickListener].
 * Use this when you need to pass a click listener but don't need to execute any action.
 */
internal object NoOpDialogClickListener : DialogInterface.OnClickListener {
    // Empty implementation for no-operation
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
