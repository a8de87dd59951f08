/*
 * Describes one line of an order: its product, quantity, delivery frequency, total and discounted
 * prices, assigned assets and cooler colours, plus flags for giveaway, replacement, price change,
 * applied promotion and same-base variants. Only visibleInCart is nullable, and skipDelivery is a
 * list of untyped elements.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Entry(
    val assignedAssets: List<AssignedAsset>,
    val coolerColors: CoolerColors,
    val discountTotalPrice: DiscountTotalPrice,
    val entryNumber: Int,
    val frequency: String,
    val giveAway: Boolean,
    val isReplacement: Boolean,
    val isVariantOfSameBaseProduct: Boolean,
    val priceHasChanged: Boolean,
    val product: Product,
    val promotionApplied: Boolean,
    val quantity: Int,
    val skipDelivery: List<Any>,
    val totalPrice: TotalPrice,
    val visibleInCart: Boolean?
)
