/*
 * A coupon's code, name and active flag; all nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class AppliedCouponNames(
    val active: Boolean?,
    val couponCode: String?,
    val name: String?
)
