/*
 * Holds one coupon's code, name, active flag and terms, which may be absent.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep

@Keep
data class CouponNames(
        val couponCode: String,
        val name: String,
        val active: Boolean,
        val termsAndConditions: String?
)
