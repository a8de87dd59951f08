/*
 * Immutable order discount amount: numeric value, currency code, preformatted text and price type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class OrderDiscounts(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
