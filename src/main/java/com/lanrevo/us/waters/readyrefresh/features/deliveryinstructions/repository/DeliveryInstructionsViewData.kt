/*
 * Serializable view data holding two delivery strings, an action, and an optional topic pair.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance holds empty strings and a null csTopic.
 */
@Keep
data class DeliveryInstructionsViewData(val delivery1: String = "", val delivery2: String = "", val action: String = "", val csTopic: Pair<String, String>? = null) : Serializable
