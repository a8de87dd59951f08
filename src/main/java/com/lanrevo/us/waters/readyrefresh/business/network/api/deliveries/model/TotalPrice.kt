/*
 * Pairs the raw total amount with its already formatted display string.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class TotalPrice(
    val currencyIso: String,
    val value: Double,
    val formattedValue: String
)
