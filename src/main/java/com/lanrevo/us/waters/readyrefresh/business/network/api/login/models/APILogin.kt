/*
 * Carries a login token response whose snake_case JSON keys Gson maps onto these properties by
 * @SerializedName.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.login.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class APILogin(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expires_in: Long,
    @SerializedName("scope")
    val scope: String
)
