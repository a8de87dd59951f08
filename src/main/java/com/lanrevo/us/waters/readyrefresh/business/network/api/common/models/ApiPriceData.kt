/*
 * Minimal price view: a required price type and formatted text that may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.common.models

import androidx.annotation.Keep

@Keep
data class ApiPriceData(
    val formattedValue: String?,
    val priceType: String
)
