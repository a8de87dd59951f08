/*
 * Pairs an action type with an asset ID; neither may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class AssignedAsset(
    val actionType: String,
    val assignedAssetID: String
)
