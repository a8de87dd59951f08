/*
 * Holds the array of nullable key/value Entry pairs for action combinations.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model

import androidx.annotation.Keep

@Keep
data class ActionCombinations(
    val entry: Array<Entry>
)
