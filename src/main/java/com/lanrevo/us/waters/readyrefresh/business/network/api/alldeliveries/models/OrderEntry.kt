/*
 * Describes one order line; only product and quantity are non-null, and skipDelivery elements are
 * typed Any, so readers must cast them.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class OrderEntry(
    val discountTotalPrice: DiscountTotalPrice?,
    val entryNumber: Int?,
    val frequency: String?,
    val giveAway: Boolean?,
    val isReplacement: Boolean?,
    val isVariantOfSameBaseProduct: Boolean?,
    val priceHasChanged: Boolean?,
    val product: Product,
    val promotionApplied: Boolean?,
    val quantity: Int,
    val skipDelivery: List<Any>?,
    val totalPrice: TotalPrice?,
    val visibleInCart: Boolean?
)
