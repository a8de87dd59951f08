/*
 * Holds a mutable list of deliveries, empty when none is given.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import androidx.annotation.Keep

@Keep
data class Deliveries(val deliveries: MutableList<Delivery> = mutableListOf())
