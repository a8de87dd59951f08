/*
 * Immutable value for one cart line, grouping a Product and its quantity with its price objects
 * and boolean flags; the nullable fields may be absent.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class Entry(
    val discountTotalPrice: DiscountTotalPrice,
    val entryNumber: Int,
    val frequency: String?,
    val giveAway: Boolean,
    val isReplacement: Boolean,
    val memeberShipDiscountOfItem: Price?,
    val isVariantOfSameBaseProduct: Boolean,
    val priceHasChanged: Boolean,
    val product: Product,
    val promotionApplied: Boolean,
    val quantity: Int,
    val skipDelivery: List<Any>,
    val totalPrice: TotalPrice,
    val unitPriceOfProduct: Price?,
    val visibleInCart: Boolean,
    val hasStateBottleFee: Boolean?
)
