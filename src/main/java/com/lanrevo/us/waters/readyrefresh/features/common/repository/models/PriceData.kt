/*
 * Holds a price as optional formatted text plus an optional price type.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

import androidx.annotation.Keep

@Keep
data class PriceData(
    val formattedValue: String?,
    val priceType: String?
)
