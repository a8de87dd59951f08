/*
 * Holds an amount both as a raw Double and as a preformatted string, with its currency ISO code.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class Price(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
