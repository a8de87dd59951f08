/*
 * Carries an order's price breakdown as strings, with coupon names, order and product promotions,
 * an optional savings value and an empty-bottle flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion

@Keep
data class Order(
    val subTotal: String,
    val stateBottleDepositFee: String,
    val refundableAccountDepositFee: String,
    val deliveryCost: String,
    val totalTax: String,
    val totalDiscounts: String,
    val totalPriceWithTax: String,
    val totalDiscountsPromotionsVouchers: String,
    val orderDiscounts: String,
    val appliedCouponNames: List<CouponNames>?,
    val orderPromotions: List<AppliedPromotion>?,
    val productPromotions: List<AppliedPromotion>?,
    val refreshPlusSavingsValue: String?,
    val emptyBottleAdded: Boolean
)
