package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

/**
 * Type of a notification; the API carries the constant name as notificationType.
 */
enum class NotificationType {
    FINAL_RECEIPT,
    NOTIFY_60_MIN_AWAY,
    DELIVERY_REMINDER_1_DAYS,
    PROMOTIONAL_EMAILS,
    SEND_EMAIL_WHEN_INVOICE_IS_READY,
    RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS
}
