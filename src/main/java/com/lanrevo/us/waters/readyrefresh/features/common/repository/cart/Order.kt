/*
 * Holds an order's price totals, mostly as preformatted strings, with some amounts also kept as
 * nullable numbers, alongside the applied coupons, promotions and currency.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.CouponNames
import java.io.Serializable

@Keep
data class Order(
    val subTotal: String,
    val stateBottleDepositFee: String,
    val refundableAccountDepositFee: String,
    val formattedDeliveryCost: String,
    val deliveryCost: Double?,
    val formattedTotalTax: String?,
    val totalTax: Double?,
    val totalDiscounts: String,
    val formattedTotalPriceWithTax: String,
    val totalPriceWithTax: Double?,
    val totalDiscountsPromotionsVouchers: String,
    val formattedOrderDiscounts: String,
    val orderDiscounts: Double,
    val appliedCouponNames: List<CouponNames>?,
    val promotions: List<AppliedPromotion>?,
    val currency: String?,
    val refreshPlusSavingsValue: String?
) : Serializable
