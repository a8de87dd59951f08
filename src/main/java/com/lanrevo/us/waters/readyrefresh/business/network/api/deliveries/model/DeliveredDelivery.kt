/*
 * Pairs a delivery date string with its Ticket; both are required.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class DeliveredDelivery(
    val deliveryDate: String,
    val ticket: Ticket
)
