/*
 * Carries the result of a confirmed delivery order: totals, discounts, status, analytics items,
 * product flags and revenue changes, all fixed once the object is built.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items

@Keep
data class DeliveryConfirmation(
    val email: String?,
    val confirmationNumber: String,
    val totalItemQuantity: Int,
    val subtotalValue: Double,
    val status: String?,
    val orderDiscounts: Double,
    val transactionId: String?,
    val orderAffiliation: String?,
    val items: Items,
    val mroProduct: Boolean,
    val mroUpdateFailed: Boolean,
    val updateMasterCart: Boolean,
    val cartHasOneTimeProducts: Boolean,
    val recurringRevenueChange: Float,
    val oneTimeRevenueChange: Float
)
