package com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model

/**
 * The notification entries that one preference switch turns on or off. Each switch covers the
 * same channel and types that NotificationPreferencesMapper reads back for it.
 */
sealed class NotificationUpdateSource(
    active: Boolean,
    channel: NotificationChannel,
    vararg types: NotificationType
) {
    val updates: List<ApiNotificationUpdate> =
        types.map { ApiNotificationUpdate(active.toString(), channel.name, it.name) }
}

private val deliveryTypes = arrayOf(
    NotificationType.FINAL_RECEIPT,
    NotificationType.NOTIFY_60_MIN_AWAY,
    NotificationType.DELIVERY_REMINDER_1_DAYS
)

/** Delivery notifications by email. */
class EmailReceiptUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.EMAIL, *deliveryTypes)

/** Delivery notifications by text message. */
class SmsReceiptUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.SMS, *deliveryTypes)

/** The delivery reminder call. */
class PhoneReminderUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.PHONE, NotificationType.DELIVERY_REMINDER_1_DAYS)

class EmailPromotionalUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.EMAIL, NotificationType.PROMOTIONAL_EMAILS)

/** Paperless billing: an email when the invoice is ready. */
class EmailInvoiceReadyUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.EMAIL, NotificationType.SEND_EMAIL_WHEN_INVOICE_IS_READY)

/** Account communications by email. */
class EmailAllUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.EMAIL, NotificationType.RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS)

/** Account communications by text message. */
class SmsAllUpdates(active: Boolean) :
    NotificationUpdateSource(active, NotificationChannel.SMS, NotificationType.RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS)
