/*
 * Immutable, Serializable bundle of the cart for the next delivery, covering the address, order,
 * products, date parts and analytics items.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate
import java.io.Serializable

/**
 * Two product lists sit side by side: products uses this package's Product and
 * nextDeliveryProducts uses the home repository's Product; only cartId and nextDeliveryDate may be
 * null.
 */
@Keep
data class CartForNextDelivery(
    val postalCode: String,
    val products: List<Product>,
    val totalItems: Int,
    val cartId: String?,
    val arrivingFromDate: String,
    val arrivingToDate: String,
    val deliveryDate: String,
    val month: String,
    val day: String,
    val totalDiscountsPromotionsVouchers: String,
    val deliveryAddress: DeliveryAddress,
    val order: Order,
    val nextDeliveryProducts: List<com.lanrevo.us.waters.readyrefresh.features.home.repository.Product>,
    val nextDeliveryDate: NextDeliveryDate?,
    val isFutureDelivery: Boolean,
    val isOneTimeDelivery: Boolean,
    val items: Items
) : Serializable
