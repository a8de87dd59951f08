/*
 * Holds a customer support topic from the API with its id, title, name and an optional list of
 * subtopics.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.customersupport.model

import androidx.annotation.Keep

@Keep
data class ApCustomerSupportTopics(
    val components: List<ApiCustomerSupportSubtopics>?,
    val id: String,
    val title: String,
    val name: String
)
