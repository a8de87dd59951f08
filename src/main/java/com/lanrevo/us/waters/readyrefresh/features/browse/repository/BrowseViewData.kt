/*
 * Groups delivery, cart and pickup values with no defaults, so callers must give every field;
 * Serializable lets Java serialization write the value whole.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BrowseViewData (
    val isDeliveryScheduled: Boolean,
    val productCodeAddedToCart: String,
    val deliveryDate: String,
    val isBottlePickupScheduled: Boolean
) : Serializable
