/*
 * Holds the immutable state a customer-support screen renders: topic and subtopic maps keyed by
 * String, an email, optional Oauth data and a boolean flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsModel
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth

import java.util.LinkedHashMap

@Keep
data class CustomerSupportViewState (val customerSupportTopics: LinkedHashMap<String, String>? = null,
                                     val customerSupportSubtopics: LinkedHashMap<String, CSSubtopicsModel>? = null,
                                     val email: String = "",
                                     val oauth: Oauth? = null,
                                     val isAysWithNoAutoPay: Boolean = false
)
