/*
 * Holds a discount amount in the same four fields: currency, formatted text, price type and value.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class TotalDiscountsPromotionsVouchers(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String,
    val value: Double
)
