/*
 * Holds a deposit fee as a numeric value with its display text, currency code and price type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class DepositFee(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
