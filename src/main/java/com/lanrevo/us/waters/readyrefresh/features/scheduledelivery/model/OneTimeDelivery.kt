/*
 * Carries one cart's one-time delivery choice: a date, a from-to time window, and day, month and
 * year as strings.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model

import androidx.annotation.Keep

@Keep
data class OneTimeDelivery(
    val cartId: String,
    val deliveryDate: String,
    val deliveryFromIntervalTime: String,
    val deliveryToIntervalTime: String,
    val day: String,
    val month: String,
    val year: String
)
