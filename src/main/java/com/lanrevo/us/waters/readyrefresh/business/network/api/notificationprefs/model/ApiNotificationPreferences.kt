/*
 * Groups the call, email and text notification values with a list of ApiNotification settings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

import androidx.annotation.Keep

@Keep
data class ApiNotificationPreferences(
    val callNotification: String? = "",
    val emailNotification: String? = "",
    val notificationList: List<ApiNotification> = listOf(),
    val textNotification: String? = ""
)
