/*
 * Describes a state bottle deposit fee: nullable currency code, formatted text, price type and
 * Double value.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class StateBottleDepositFee(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
