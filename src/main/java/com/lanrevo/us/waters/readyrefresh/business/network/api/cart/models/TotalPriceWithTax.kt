/*
 * Holds a total price with tax as value, currency code, price type and formatted string.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class TotalPriceWithTax(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
