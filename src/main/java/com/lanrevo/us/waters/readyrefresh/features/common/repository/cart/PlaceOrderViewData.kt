/*
 * Holds, as one immutable value, an email and the delivery, recurring-order and MRO cart update
 * flags for placing an order.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlaceOrderViewData(
    val email: String,
    val isFutureDelivery: Boolean,
    val isNewDelivery: Boolean,
    val hasMROCartChanged: Boolean,
    val shouldShowUpdateRecurring: Boolean,
    val isMROCartUpdated: Boolean,
    val mroUpdateFailed: Boolean,
    val isAYSCostumer: Boolean,
    val isRecurringOrder: Boolean,
    val cartHasOneTimeProducts: Boolean = false
) : Serializable
