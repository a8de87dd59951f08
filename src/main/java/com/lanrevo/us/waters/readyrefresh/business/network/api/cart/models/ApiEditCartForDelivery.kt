/*
 * Holds one cart's pricing, promotions, vouchers, entries, delivery address and mode, and item
 * counts as an immutable data class with no behavior of its own. Callers read its properties, and
 * the data class supplies equals, hashCode, copy and componentN functions. Several properties are
 * nullable, such as crv, depositFee, totalTax and both potential promotion lists, so readers must
 * handle their absence.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiAppliedPromotion
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.AppliedCouponNames

/**
 * Keep stops code shrinking from removing or renaming this class and its properties, which matters
 * when fields are bound by name through reflection.
 */
@Keep
data class ApiEditCartForDelivery(
    val appliedOrderPromotions: List<ApiAppliedPromotion>,
    val appliedProductPromotions: List<ApiAppliedPromotion>,
    val appliedVouchers: List<Any>,
    val calculated: Boolean,
    val code: String,
    val crv: Crv?,
    val deliveryAddress: DeliveryAddress,
    val deliveryCost: DeliveryCost,
    val deliveryItemsQuantity: Int,
    val deliveryMode: DeliveryMode,
    val depositFee: DepositFee?,
    val entries: List<Entry>,
    val guid: String,
    val isCouponPromoRuleApplied: Boolean,
    val isVoucherApplied: Boolean,
    val net: Boolean,
    val orderDiscounts: OrderDiscounts,
    val pickupItemsQuantity: Int,
    val pickupOrderGroups: List<Any>,
    val potentialOrderPromotions: List<PotentialOrderPromotion>?,
    val potentialProductPromotions: List<Any>?,
    val productDiscounts: ProductDiscounts,
    val site: String,
    val stateBottleDepositFee: StateBottleDepositFee?,
    val store: String,
    val subTotal: SubTotal,
    val timeZone: String,
    val totalDiscounts: TotalDiscounts,
    val totalDiscountsPromotionsVouchers: TotalDiscountsPromotionsVouchers,
    val totalItems: Int,
    val totalPrice: TotalPriceX,
    val totalPriceWithTax: TotalPriceWithTax,
    val totalTax: TotalTax?,
    val totalUnitCount: Int,
    val type: String,
    val appliedCouponNames: List<AppliedCouponNames>?,
    val refreshPlusSavingsPriceForCart: Price?
)
