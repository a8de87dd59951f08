/*
 * Names a delivery option by code and name, and carries its cost as a DeliveryCostX.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class DeliveryMode(
    val code: String,
    val deliveryCost: DeliveryCostX,
    val name: String
)
