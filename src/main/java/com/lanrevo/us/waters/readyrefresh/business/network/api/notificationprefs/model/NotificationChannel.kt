package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

/**
 * Channel of a notification; the API carries the constant name as notificationChannel.
 */
enum class NotificationChannel {
    EMAIL,
    SMS,
    PHONE
}
