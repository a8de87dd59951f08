/*
 * Turns one preference switch into the list of updates sent for it. Each subclass fixes a channel
 * and one or more types. The base class builds the updates once, at construction: one per type, in
 * the order given, all sharing the switch's on or off value and its channel.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType.DELIVERY_REMINDER_1_DAYS
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType.FINAL_RECEIPT
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType.NOTIFY_60_MIN_AWAY
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType.PROMOTIONAL_EMAILS
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType.RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType.SEND_EMAIL_WHEN_INVOICE_IS_READY

/**
 * The notifications that one preference switch turns on or off, as the preferences endpoint takes
 * them: one update per type, on the switch's channel. The delivery switches cover the same three
 * types that AccountUiHelper reads back for a channel.
 */
sealed class NotificationUpdateSource(
    enabled: Boolean,
    channel: NotificationChannel,
    vararg types: NotificationType
) {
    /**
     * Each update gets three strings: enabled as "true" or "false", the channel's enum name and
     * the type's enum name. For example, EmailReceiptUpdates(false) gives three updates, all
     * "false" and "EMAIL", for FINAL_RECEIPT, NOTIFY_60_MIN_AWAY and DELIVERY_REMINDER_1_DAYS.
     */
    val updates: List<ApiNotificationUpdate> =
        types.map { ApiNotificationUpdate(enabled.toString(), channel.name, it.name) }
}

class EmailReceiptUpdates(enabled: Boolean) : NotificationUpdateSource(
    enabled, NotificationChannel.EMAIL, FINAL_RECEIPT, NOTIFY_60_MIN_AWAY, DELIVERY_REMINDER_1_DAYS
)

class SmsReceiptUpdates(enabled: Boolean) : NotificationUpdateSource(
    enabled, NotificationChannel.SMS, FINAL_RECEIPT, NOTIFY_60_MIN_AWAY, DELIVERY_REMINDER_1_DAYS
)

/**
 * The phone switch covers a single type, so its list holds exactly one update.
 */
class PhoneReminderUpdates(enabled: Boolean) :
    NotificationUpdateSource(enabled, NotificationChannel.PHONE, DELIVERY_REMINDER_1_DAYS)

class EmailPromotionalUpdates(enabled: Boolean) :
    NotificationUpdateSource(enabled, NotificationChannel.EMAIL, PROMOTIONAL_EMAILS)

class EmailInvoiceReadyUpdates(enabled: Boolean) :
    NotificationUpdateSource(enabled, NotificationChannel.EMAIL, SEND_EMAIL_WHEN_INVOICE_IS_READY)

/**
 * Same type as SmsAllUpdates; only the channel differs.
 */
class EmailAllUpdates(enabled: Boolean) :
    NotificationUpdateSource(enabled, NotificationChannel.EMAIL, RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS)

class SmsAllUpdates(enabled: Boolean) :
    NotificationUpdateSource(enabled, NotificationChannel.SMS, RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS)
