/*
 * Holds a give-away coupon's code and whether it is active.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class GiveAwayCouponCode(
    val active: Boolean?,
    val couponCode: String?
)
