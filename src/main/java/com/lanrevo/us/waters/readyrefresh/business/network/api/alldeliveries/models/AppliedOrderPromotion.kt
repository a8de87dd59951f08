/*
 * Describes a promotion applied to an order, with its discount amount and give-away coupon codes;
 * every field is nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class AppliedOrderPromotion(
    val changeDeliveryMode: Boolean?,
    val consumedEntries: List<Any>?,
    val description: String?,
    val giveAwayCouponCodes: List<GiveAwayCouponCode>?,
    val orderDiscountAmount: Double?,
    val promotion: Promotion?
)
