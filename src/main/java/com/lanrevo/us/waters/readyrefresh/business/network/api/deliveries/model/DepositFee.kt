/*
 * Deposit fee amount as a number, display text, currency code and price type string.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class DepositFee(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
