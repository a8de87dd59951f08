/*
 * Gson model whose only field is read from the JSON key trackable_link.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiCustomerLink(
    @SerializedName("trackable_link")
    val trackableLink: String,
)
