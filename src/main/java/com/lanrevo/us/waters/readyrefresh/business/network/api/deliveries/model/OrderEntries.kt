/*
 * Wraps a list of `OrderEntry` values in a single immutable holder.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class OrderEntries(
    val orderEntries: List<OrderEntry>
)
