/*
 * Holds a nullable stock level count and its nullable status text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Stock(
    val stockLevel: Int?,
    val stockLevelStatus: String?
)
