package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model;

/**
 * The channels of ApiNotification.notificationChannel; the API's values are these names.
 */
public enum NotificationChannel {
    EMAIL,
    SMS,
    PHONE
}
