/*
 * Holds the contents of a single one-time delivery: its address, time window, entries, quantities,
 * prices, taxes, and applied and potential promotions and vouchers. The class has no methods of
 * its own and no shared state. Every property is a read-only val, so an instance cannot be changed
 * after it is built.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.AppliedOrderPromotion
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.AppliedProductPromotion
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.AppliedVoucher
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ProductDiscounts
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.DeliveryCost
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.OrderDiscounts
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.PotentialOrderPromotion
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.SubTotal
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.TotalDiscounts
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.TotalDiscountsPromotionsVouchers
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.TotalPriceWithTax
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.TotalTax
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Product.PotentialPromotion

@Keep
data class ApiOneTimeDelivery(
    val type: String,
    val appliedOrderPromotions: List<AppliedOrderPromotion>,
    val appliedProductPromotions: List<AppliedProductPromotion>,
    val appliedVouchers: List<AppliedVoucher>,
    val calculated: Boolean,
    val code: String,
    val deliveryAddress: DeliveryAddress,
    val deliveryCost: DeliveryCost,
    val deliveryFromIntervalTime: String,
    val deliveryItemsQuantity: Int,
    val deliveryToIntervalTime: String,
    val entries: List<Entry>,
    val guid: String,
    val isCouponPromoRuleApplied: Boolean,
    val isVoucherApplied: Boolean,
    val net: Boolean,
    val orderDiscounts: OrderDiscounts,
    val pickupItemsQuantity: Int,
    val pickupOrderGroups: List<Any>,
    val productDiscounts: ProductDiscounts,
    val site: String,
    val store: String,
    val subTotal: SubTotal,
    val timeZone: String,
    val totalDiscounts: TotalDiscounts,
    val totalDiscountsPromotionsVouchers: TotalDiscountsPromotionsVouchers,
    val totalItems: Int,
    val totalPrice: TotalPrice,
    val totalPriceWithTax: TotalPriceWithTax,
    val totalTax: TotalTax,
    val potentialOrderPromotions: List<PotentialOrderPromotion>,
    val potentialProductPromotions: List<PotentialPromotion>,
    val totalUnitCount: Int
)
