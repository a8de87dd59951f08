/*
 * Request body with recipients and a reward email under Gson names. message has no annotation, so
 * it is serialized under its own field name. widgetId and sendReminder have defaults.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SharesWsDTO(
    @SerializedName("widget_id")
    val widgetId: Int = 73017,

    @SerializedName("reward_email_address")
    val accountEmail: String,

    @SerializedName("email_recipients")
    val emailRecipients: List<String>,

    val message: String? = null,

    @SerializedName("send_reminder")
    val sendReminder: Boolean = true
)
