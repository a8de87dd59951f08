/*
 * Wraps a product's stock level as a single Int count.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class Stock(
    val stockLevel: Int
)
