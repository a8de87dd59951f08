/*
 * Holds a product code, quantity and bottle-pickup flag; every field has a default, and
 * Serializable permits Java serialization.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ScheduleDeliveryViewData(
    val productCode: String = "",
    val productQuantity: Int = 0,
    val isBottlePickupScheduled: Boolean = false
) : Serializable
