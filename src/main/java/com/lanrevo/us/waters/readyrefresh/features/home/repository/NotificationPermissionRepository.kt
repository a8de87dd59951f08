/*
 * Reads and writes one boolean preference recording whether notification permission was requested.
 * Each PreferenceStore access sits in a cold Flow, so it runs only when collected, and a missing
 * value reads as false.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.flow

class NotificationPermissionRepository(
    private val localStorage: PreferenceStore
) {
    fun setNotificationPermissionRequested(value: Boolean) =
        flow {
            localStorage.putBoolean("notification_permission_requested", value)
            emit(Unit)
        }

    fun wasNotificationPermissionRequested() =
        flow {
            emit(localStorage.getBooleanSuspend("notification_permission_requested", false))
        }
}
