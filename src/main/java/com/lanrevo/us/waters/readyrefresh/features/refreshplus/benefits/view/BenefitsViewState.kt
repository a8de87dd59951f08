/*
 * Carries one success result to the benefits screen; a null field leaves that part unrendered, and
 * an empty email sets isEmail to true.
 */
package com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData

@Keep
data class BenefitsViewState(
    val membershipData: MembershipData? = null,
    val customerSupportSubtopics: LinkedHashMap<String, String>? = null,
    val email: String = ""
)
