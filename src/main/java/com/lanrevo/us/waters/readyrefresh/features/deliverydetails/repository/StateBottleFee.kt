/*
 * Pairs a state bottle fee's display string with its numeric value, both nullable.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep

@Keep
data class StateBottleFee(
    val formattedString: String?,
    val value: Double?
)
