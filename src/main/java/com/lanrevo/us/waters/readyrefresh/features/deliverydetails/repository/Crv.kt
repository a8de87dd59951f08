/*
 * Pairs an optional formatted string with an optional numeric value.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep

@Keep
data class Crv(
        val formattedString: String?,
        val value: Double?
)
