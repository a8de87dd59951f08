/*
 * Holds purchase and rental limits; either may be null when absent.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model

import androidx.annotation.Keep

@Keep
data class ApiCoolerLimits(
    val limitOnPurchasing: Int?,
    val limitOnRenting: Int?
)
