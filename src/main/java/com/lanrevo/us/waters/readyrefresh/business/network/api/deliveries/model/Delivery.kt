/*
 * One delivery date with availability and time windows; status and order type can be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class Delivery(
    val available: Boolean,
    val deliveryDate: String,
    val deliveryStatus: String?,
    val timeWindows: List<TimeWindow>,
    val orderType: String?
)
