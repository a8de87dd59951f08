/*
 * Immutable value type for one delivery line, pairing a product and quantity with price totals,
 * frequency and status flags; every field is required and non-null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class Entry(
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
    val visibleInCart: Boolean
)
