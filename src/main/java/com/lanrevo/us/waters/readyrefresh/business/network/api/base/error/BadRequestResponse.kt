/*
 * Gson model for a bad-request error body: a list of errors, each with a type and a message read
 * from the annotated keys.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BadRequestResponse(
    @SerializedName("errors")
    val errors: List<BadRequestResponseError>
) {

    @Keep
    class BadRequestResponseError(
        @SerializedName("type")
        val type: String,
        @SerializedName("message")
        val message: String
    )

}
