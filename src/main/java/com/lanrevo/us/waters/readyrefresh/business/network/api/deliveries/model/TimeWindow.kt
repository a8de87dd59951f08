/*
 * Describes a delivery time window, with start and stop times kept as strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class TimeWindow(
    val available: Boolean,
    val description: String,
    val startTime: String,
    val stopTime: String
)
