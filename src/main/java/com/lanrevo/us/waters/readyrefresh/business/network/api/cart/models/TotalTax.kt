/*
 * Same shape as TotalPriceX: numeric value, currency code, display text and price type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class TotalTax(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
