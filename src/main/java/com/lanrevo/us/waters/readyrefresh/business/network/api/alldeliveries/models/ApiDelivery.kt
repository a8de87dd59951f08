/*
 * Holds one delivery as Gson reads it from JSON, matching each property name to a key of the same
 * name; most fields are nullable, so a missing key leaves that field null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextSkippedDelivery

/**
 * Keep stops code shrinking from removing or renaming these properties, which would break Gson's
 * name-based mapping.
 */
@Keep
data class ApiDelivery (
    val cancelable: Boolean?,
    val cancelled: Boolean?,
    val dayOfYear: Int?,
    val delivered: Boolean?,
    val deliveryAddress: DeliveryAddress?,
    val deliveryDate: String?,
    val deliveryDateFrom: String?,
    val deliveryDateTo: String?,
    val deliveryModeCode: String?,
    val entriesAndSkip: EntriesAndSkip,
    val isEditable: Boolean?,
    val isFirstDelivery: Boolean?,
    val itemQuantity: Int?,
    val order: Order,
    val orderType: String?,
    val rmsAccountId: String?,
    val rmsServiceRequestId: String?,
    val skip: Boolean?,
    val ticket: Ticket?,
    val timeZone: String?,
    val totalPrice: TotalPrice?,
    val totalUnits: Int?,
    val year: Int?,
    val nextSkippedDelivery: ApiNextSkippedDelivery?,
    val etaFrom: String?,
    val etaTo: String?,
    val mroProduct: Boolean?
)
