/*
 * One delivery time window with availability, description, and start and stop times.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import androidx.annotation.Keep

@Keep
data class TimeWindow(val available: Boolean, val description: String, val startTime: String, val stopTime: String)
