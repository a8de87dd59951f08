/*
 * Top-level delivery-instructions response: one ActionCombinations wrapper plus an array of keyed
 * delivery combinations.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model

import androidx.annotation.Keep

@Keep
data class ApiDeliveryInstructions(
    val actionCombinations: ActionCombinations,
    val deliveryCombinations: Array<DeliveryCombinations>
)
