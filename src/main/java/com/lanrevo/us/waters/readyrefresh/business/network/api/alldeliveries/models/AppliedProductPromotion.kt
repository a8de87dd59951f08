/*
 * Immutable record of one applied promotion; every field is nullable, so callers must handle any
 * missing value.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class AppliedProductPromotion(
    val changeDeliveryMode: Boolean?,
    val consumedEntries: List<ConsumedEntry>?,
    val description: String?,
    val giveAwayCouponCodes: List<GiveAwayCouponCode>?,
    val orderDiscountAmount: Int?,
    val promotion: Promotion?
)
