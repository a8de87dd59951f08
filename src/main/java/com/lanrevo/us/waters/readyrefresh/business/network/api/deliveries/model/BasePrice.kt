package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

/**
 * A price as the API sends it: formattedValue is the ready string, value the number.
 */
@Keep
data class BasePrice(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double
)
