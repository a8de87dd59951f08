/*
 * Carries the list of account-edit errors from the JSON errors array; each error's message and
 * type may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditAccountResponse(
        @SerializedName("errors") val errors: List<EditAccountResponseError>
) {
    @Keep
    class EditAccountResponseError(
        val message: String?,
        val type: String?
    )
}
