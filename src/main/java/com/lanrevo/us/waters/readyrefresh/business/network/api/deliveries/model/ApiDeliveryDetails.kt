/*
 * Groups the details of one delivery: its address, date window, order entries, total price,
 * coupons and status flags.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class ApiDeliveryDetails(
    val deliveryAddress: DeliveryAddress,
    val deliveryDate: String,
    val deliveryDateFrom: String,
    val deliveryDateTo: String,
    val entriesAndSkip: OrderEntries,
    val order: Order,
    val totalPrice: BasePrice,
    val appliedCoupons: List<String>?,
    val ticket: Ticket,
    val deliveryItemsQuantity: Int,
    val isEditable: Boolean?,
    val cancelled: Boolean?,
    val delivered: Boolean?,
    val skip: Boolean?,
    val cancelable: Boolean?,
    val etaFrom: String?,
    val etaTo: String?,
    val year: Int?,
    val dayOfYear: Int?,
    val mroProduct: Boolean?
)
