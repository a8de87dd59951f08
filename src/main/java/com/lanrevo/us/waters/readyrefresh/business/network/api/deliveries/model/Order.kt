/*
 * Holds one order's priced totals, applied promotions and coupon names, deposit and CRV amounts,
 * and a few identifiers and flags in an immutable data class. Properties typed with `?` may be
 * null, while the others must always be present.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiAppliedPromotion

@Keep
data class Order(
    val subTotal: BasePrice,
    val orderDiscounts: BasePrice,
    val stateBottleDepositFee: BasePrice,
    val appliedOrderPromotions: List<ApiAppliedPromotion>,
    val appliedProductPromotions: List<ApiAppliedPromotion>,
    val appliedCouponNames: List<AppliedCouponNames>?,
    val deliveryCost: BasePrice?,
    val ticketDeliveryStatus: String?,
    val totalTax: BasePrice,
    val totalDiscounts: BasePrice,
    val totalPriceWithTax: BasePrice,
    val totalPrice: BasePrice,
    val totalDiscountsPromotionsVouchers: BasePrice,
    val crv: Crv,
    val depositFee: DepositFee,
    val rmsServiceRequestId: String?,
    val orderType: String?,
    val code: String?,
    val refreshPlusSavingsPriceForCart: BasePrice?,
    val emptyBottleAdded:Boolean
)
