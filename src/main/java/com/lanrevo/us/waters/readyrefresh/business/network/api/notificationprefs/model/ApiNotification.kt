/*
 * Describes one notification setting: whether it is active, for which channel and type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

import androidx.annotation.Keep

@Keep
data class ApiNotification(
    val active: Boolean = false,
    val notificationChannel: String = "",
    val notificationType: String = ""
)
