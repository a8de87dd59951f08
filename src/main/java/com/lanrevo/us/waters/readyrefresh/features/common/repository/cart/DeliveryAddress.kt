/*
 * Serializable address holding a preformatted address string and an email that may be null.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeliveryAddress(
    val email: String?,
    val formattedAddress: String
) : Serializable
