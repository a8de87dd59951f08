/*
 * Describes a promotion applied to an order, nesting the promotion's own details, the order
 * entries it consumed and any coupon codes it gives away.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.common.models

import androidx.annotation.Keep

@Keep
data class ApiAppliedPromotion(
    val changeDeliveryMode: Boolean,
    val consumedEntries: List<ApiConsumedEntry>,
    val description: String?,
    val giveAwayCouponCodes: List<GiveAwayCouponCodes>,
    val promotion: Promotion
) {
    @Keep
    data class Promotion(
        val code: String,
        val couldFireMessages: List<Any?>?,
        val description: String,
        val endDate: String?,
        val firedMessages: List<Any?>?,
        val promotionType: String,
        val termsAndConditions: String?
    )

    /**
     * Ties the promotion to an order entry by entry number, recording how many units it covered
     * and their unit price after adjustment.
     */
    @Keep
    data class ApiConsumedEntry(
        val adjustedUnitPrice: Double,
        val orderEntryNumber: Int,
        val quantity: Int
    )

    @Keep
    data class GiveAwayCouponCodes(
        val couponCode: String
    )
}
