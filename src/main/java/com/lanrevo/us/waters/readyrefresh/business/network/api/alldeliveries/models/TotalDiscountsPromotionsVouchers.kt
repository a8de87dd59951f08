/*
 * Holds one amount as a nullable currency code, formatted text, price type and Double value; @Keep
 * stops build-time shrinking from removing or renaming the class or its fields.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class TotalDiscountsPromotionsVouchers(
    val currencyIso: String?,
    val formattedValue: String?,
    val priceType: String?,
    val value: Double?
)
