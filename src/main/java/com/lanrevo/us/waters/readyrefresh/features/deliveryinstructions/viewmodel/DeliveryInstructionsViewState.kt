/*
 * Screen state that pairs the last loaded instructions, possibly null, with whether this emission
 * came from a successful update.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructions

@Keep
data class DeliveryInstructionsViewState(
    val deliveryInstructions: DeliveryInstructions?,
    val isDeliveryInstructionsUpdated: Boolean
)
