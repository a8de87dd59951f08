/*
 * Wraps a list of deliveries in one immutable model object.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class ApiDeliveries(
    val deliveries: List<Delivery>
)
