package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

/**
 * Expiry status of a card, as CalendarUtils.getMonthAvailability reports it; the value is the
 * label shown on the card.
 */
enum class PaymentStatuses(val value: String) {
    VALID("Valid"),
    EXPIRING_SOON("Expiring soon"),
    EXPIRED("Expired");

    companion object {
        @JvmStatic
        fun valid() = VALID.value

        @JvmStatic
        fun expiringSoon() = EXPIRING_SOON.value

        @JvmStatic
        fun expired() = EXPIRED.value
    }
}
