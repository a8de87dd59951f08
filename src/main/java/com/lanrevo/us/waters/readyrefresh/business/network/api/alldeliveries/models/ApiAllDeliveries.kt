/*
 * Gson fills apiDeliveries from the JSON key mroDeliveries; either field stays null when its key
 * is absent.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiAllDeliveries(
    @SerializedName("mroDeliveries")
    val apiDeliveries: List<ApiDelivery>?,

    val pagination: Pagination?
)
