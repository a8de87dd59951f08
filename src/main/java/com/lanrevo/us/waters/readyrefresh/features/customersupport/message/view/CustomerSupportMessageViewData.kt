/*
 * A serializable pair of topic and subtopic names, each defaulting to an empty string.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerSupportMessageViewData(
    val topicName: String = "",
    val subtopicName: String = ""
) : Serializable
