/*
 * Holds a total price without a price type, and its formattedValue may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class TotalPrice(
    val currencyIso: String,
    val formattedValue: String?,
    val value: Double
)
