/*
 * Gson model for an invalid-token error body, shaped like the bad-request model: a list of errors,
 * each with a type and a message.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InvalidTokenResponse(
    @SerializedName("errors")
    val errors: List<InvalidTokenResponseError>
) {

    @Keep
    class InvalidTokenResponseError(
        @SerializedName("type")
        val type: String,
        @SerializedName("message")
        val message: String
    )

}
