/*
 * Serializable models for a promotion applied to a cart or order. They record which order entries
 * it consumed at what adjusted unit price, the promotion's own details, and any coupon codes it
 * gives away; @Keep protects each class from code shrinking.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppliedPromotion(
    val changeDeliveryMode: Boolean,
    val consumedEntries: List<ConsumedEntry>,
    val description: String?,
    val promotion: Promotion,
    val giveAwayCouponCodes: List<GiveAwayCouponCodes>
) : Serializable {
    /**
     * orderEntryNumber ties this consumption to an order entry.
     */
    @Keep
    data class ConsumedEntry(
        val adjustedUnitPrice: Double,
        val orderEntryNumber: Int,
        val quantity: Int
    ) : Serializable
    @Keep
    data class GiveAwayCouponCodes(
        val couponCode: String
    ) : Serializable
    @Keep
    data class Promotion(
        val code: String,
        val couldFireMessages: List<Any>?,
        val description: String,
        val endDate: String?,
        val firedMessages: List<Any>?,
        val promotionType: String,
        val termsAndConditions: String?
    ) : Serializable
}
