/*
 * Holds one price as an ISO currency code, a Double amount and a type string.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class Price(
    val currencyIso: String,
    val value: Double,
    val priceType: String
)
