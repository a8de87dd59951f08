package com.lanrevo.us.waters.readyrefresh.util;

import android.content.DialogInterface;

/**
 * Shared listener for buttons that need no action on click.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
