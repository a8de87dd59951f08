/*
 * Dialog button listener that does nothing; a clicked AlertDialog button closes its dialog anyway,
 * and one shared INSTANCE serves every use.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int which
    ) {

    }
}
