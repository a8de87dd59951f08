/*
 * Pairs one key with several string values and implements Serializable, unlike the sibling models.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeliveryCombinations(
    val key: String,
    val value: Array<String>
) : Serializable
