/*
 * Postal delivery address; line2 and email are nullable, the other parts are required strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class DeliveryAddress(
    val line1: String,
    val line2: String?,
    val town: String,
    val state: String,
    val postalCode: String,
    val email: String?
)
