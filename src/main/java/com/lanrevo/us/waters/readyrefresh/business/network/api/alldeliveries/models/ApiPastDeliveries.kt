/*
 * One page of past orders with pagination; both fields nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class ApiPastDeliveries(
    val orderList: List<Order>?,
    val pagination: Pagination?
)
