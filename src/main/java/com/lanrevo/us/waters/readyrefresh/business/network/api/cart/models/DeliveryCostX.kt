/*
 * Holds the same four price fields as DeliveryCost; DeliveryMode uses this type for its cost.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class DeliveryCostX(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
