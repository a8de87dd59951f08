/*
 * One delivery date with its availability, a changeable nullable status and its time windows.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import androidx.annotation.Keep

@Keep
data class Delivery(val available: Boolean, val deliveryDate: String, var deliveryStatus: String?, val timeWindows: List<TimeWindow>)
