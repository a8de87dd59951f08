/*
 * Gson model for an error body holding an error string and its error_description text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("error_description")
    val errorDescription: String
)
