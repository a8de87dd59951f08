/*
 * Membership record whose defaults make MembershipData() an empty value: blank strings, false and
 * a default PlanData.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MembershipData(
    val accountId: String = "",
    val endDate: String = "",
    val isNewCustomer: Boolean = false,
    val planData: PlanData = PlanData(),
    val planStatus: String = "",
    val startDate: String = ""
) : Serializable
