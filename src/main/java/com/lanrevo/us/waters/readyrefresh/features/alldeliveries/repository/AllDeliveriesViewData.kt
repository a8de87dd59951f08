/*
 * Serializable @Keep holder of two flags defaulting to false and an optional csTopic pair of
 * strings.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AllDeliveriesViewData(
    val backToPastDeliveries: Boolean = false,
    val isDestinationHome: Boolean = false,
    val csTopic: Pair<String, String>? = null
) : Serializable
