/*
 * Holds an account error body that Gson parses, with each property bound to its snake_case JSON
 * key; only loginMessage may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountResponse(
        @SerializedName("error") val error: String,
        @SerializedName("error_description") val errorDescription: String,
        @SerializedName("account_type") val accountType: String,
        @SerializedName("login_message") val loginMessage: String?
)
