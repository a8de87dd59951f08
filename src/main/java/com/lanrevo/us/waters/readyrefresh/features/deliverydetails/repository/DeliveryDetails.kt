/*
 * Groups one delivery's address, ordered products, order, optional applied coupon codes and its
 * Delivery record.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery

@Keep
data class DeliveryDetails(
    val deliveryAddress: String,
    val products: List<OrderProduct>,
    val order: Order,
    val appliedCoupons: List<String>?,
    val delivery: Delivery
)
