/*
 * Bundles the action and delivery combination models, each paired with a list of strings, into one
 * data class kept by @Keep.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.ActionCombinations
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model.DeliveryCombinations

/**
 * The generated equals and hashCode compare deliveryCombinations by array identity rather than
 * contents, because it is an Array, not a List.
 */
@Keep
data class DeliveryInstructions(val actionCombinations: ActionCombinations,
                                val actionCombinationsValues: List<String>,
                                val deliveryCombinations: Array<DeliveryCombinations>,
                                val deliveryCombinationsKeys: List<String>)
