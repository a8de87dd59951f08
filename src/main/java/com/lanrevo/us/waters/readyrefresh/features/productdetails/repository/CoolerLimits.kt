/*
 * Holds the purchase and rental limits for a cooler; either may be null.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository

import androidx.annotation.Keep

@Keep
data class CoolerLimits(
        val limitOnPurchasing: Int?,
        val limitOnRenting: Int?
)
