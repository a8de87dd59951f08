/*
 * Sends the user to this app's page in the system notification settings.
 */
package com.lanrevo.us.waters.readyrefresh.common.util

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens the system notification settings of this app. */
object NotificationSettingsLauncher {
    fun open(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
        // start the settings screen.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
