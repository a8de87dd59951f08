/*
 * Holds a bottle deposit fee as numeric value, currency code, price type and display text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class StateBottleDepositFee(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
