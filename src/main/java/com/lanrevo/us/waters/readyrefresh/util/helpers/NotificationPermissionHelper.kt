/*
 * Checks and requests permission to post notifications; before Android 13 the check passes at
 * once, so no request is ever made there.
 */
package com.lanrevo.us.waters.readyrefresh.util.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The runtime notification permission, asked for from Android 13 on. */
object NotificationPermissionHelper {
    private const val REQUEST_CODE = 1001

    fun isPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(context: Context) {
        // Only an Activity can show the permission dialog, so with any other context, or once the
        // permission is granted, nothing happens.
        if (!isPermissionGranted(context) && context is Activity) {
            // The user's answer reaches the activity's permission-result callback under request
            // code 1001.
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
        }
    }
}
