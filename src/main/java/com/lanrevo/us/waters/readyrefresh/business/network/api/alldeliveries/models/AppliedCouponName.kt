package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

/**
 * Every field is nullable, so active may be null, not only true or false.
 */
@Keep
data class AppliedCouponName(
    val active: Boolean?,
    val couponCode: String?,
    val name: String?
)
