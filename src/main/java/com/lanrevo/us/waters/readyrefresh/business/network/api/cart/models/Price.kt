/*
 * Immutable money amount, used by Entry for unit and membership prices: value, currency, formatted
 * text, price type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class Price(
    val currencyIso: String,
    val value: Double,
    val formattedValue: String,
    val priceType: String
)
