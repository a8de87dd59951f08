/*
 * Pairs a delivery option's code and name with its cost; every field may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class DeliveryMode(
    val code: String?,
    val deliveryCost: DeliveryCost?,
    val name: String?
)
