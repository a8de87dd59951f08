package com.lanrevo.us.waters.readyrefresh.util;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing: shared listener for buttons that need no action on
 * click.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
