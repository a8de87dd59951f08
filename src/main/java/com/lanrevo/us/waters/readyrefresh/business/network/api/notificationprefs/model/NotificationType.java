package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model;

/**
 * The types of ApiNotification.notificationType; the API's values are these names.
 */
public enum NotificationType {
    FINAL_RECEIPT,
    NOTIFY_60_MIN_AWAY,
    DELIVERY_REMINDER_1_DAYS,
    SEND_EMAIL_WHEN_INVOICE_IS_READY,
    PROMOTIONAL_EMAILS,
    RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS
}
