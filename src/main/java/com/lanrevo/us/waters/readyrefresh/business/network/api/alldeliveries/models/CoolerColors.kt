/*
 * Wraps a non-null list of Entry values and, unlike Category, is not Serializable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class CoolerColors(
    val entry: List<Entry>
)
