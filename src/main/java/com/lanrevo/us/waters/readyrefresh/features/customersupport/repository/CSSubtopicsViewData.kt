/*
 * Carries a topic's id and name, its optional ordered subtopic map and two boolean account flags
 * as one Serializable value.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedHashMap

@Keep
data class CSSubtopicsViewData(
    val topicId: String,
    val topicName: String,
    val subtopics: LinkedHashMap<String, String>?,
    val isUserWithoutEmail: Boolean,
    val isAysWithNoAutoPay: Boolean = false
) : Serializable
