/*
 * Mirrors ApiNotification for updates, but sends active as text, defaulting to "false".
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

import androidx.annotation.Keep

@Keep
data class ApiNotificationUpdate (
    val active: String = false.toString(),
    val notificationChannel: String = "",
    val notificationType: String = ""
)
