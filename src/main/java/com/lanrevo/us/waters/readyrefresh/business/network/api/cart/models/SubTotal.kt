/*
 * Holds a subtotal's numeric value alongside its currency code, price type and formatted text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class SubTotal(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
