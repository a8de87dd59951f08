/*
 * Holds one order line as an immutable value: three required prices, the product, quantity and
 * flags, with three nullable fields.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class OrderEntry(
    val basePrice: BasePrice,
    val totalPrice: BasePrice,
    val discountTotalPrice: BasePrice,
    val product: OrderProduct,
    val quantity: Int,
    val hasStateBottleFee: Boolean?,
    val promotionApplied: Boolean,
    val entryNumber: Int,
    val frequency: String,
    val visibleInCart: Boolean,
    val memeberShipDiscountOfItem: BasePrice?,
    val unitPriceOfProduct: BasePrice?
)
