/*
 * Holds an amount as a number, display text and currency code.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class Crv(
    val currencyIso: String,
    val formattedValue: String,
    val value: Double
)
