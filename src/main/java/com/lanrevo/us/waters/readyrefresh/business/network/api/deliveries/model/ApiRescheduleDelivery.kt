package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

/**
 * The API's answer to a reschedule: the new delivery window and date.
 */
@Keep
data class ApiRescheduleDelivery(
    val deliveryDateFrom: String,
    val deliveryDateTo: String,
    val deliveryDate: String,
    val dayOfYear: Int,
    val year: Int
)
