/*
 * Carries an account id, a name and an email address under snake_case JSON names for Gson.
 * campaignId falls back to the private constant when the caller passes none.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FriendsBuyWsDTO(
    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("email_address")
    val emailAddress: String,

    @SerializedName("campaign_id")
    val campaignId: Int = CAMPAIGN_ID
) {

    private companion object {
        private const val CAMPAIGN_ID = 73017
    }

}
