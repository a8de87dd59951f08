/*
 * Gson model for a share response that wraps one nested Share object, with snake_case JSON keys
 * mapped to properties.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiFBuyShares(val share: Share) {
    /**
     * Fields without SerializedName, such as created_at, match JSON keys by their exact property
     * name. Any? fields hold whatever Gson builds from untyped JSON, such as maps, lists, strings
     * or doubles.
     */
    @Keep
    data class Share(
        val channel: String,
        val created_at: String,
        val customer: Any?,
        @SerializedName("email_recipients")
        val emailRecipients: List<String>,
        val id: Int,
        @SerializedName("ip_address")
        val ipAddress: Any?,
        @SerializedName("last_modified_at")
        val lastModifiedAt: String,
        @SerializedName("link_parameters")
        val linkParameters: Any?,
        val message: Any?,
        @SerializedName("newsletter_opt_in")
        val newsletterOptIn: Boolean,
        @SerializedName("referral_link")
        val referralLink: String,
        @SerializedName("reward_email_address")
        val rewardEmailAddress: String,
        @SerializedName("send_reminder")
        val sendReminder: Boolean,
        val widget: String
    )
}
