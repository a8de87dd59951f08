/*
 * Has the same four fields as Price but is declared as its own type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class RentPrice(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
