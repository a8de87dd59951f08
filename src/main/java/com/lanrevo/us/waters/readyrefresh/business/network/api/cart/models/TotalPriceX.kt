/*
 * Holds one amount as a raw Double plus currency code, formatted text and price type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class TotalPriceX(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
