/*
 * Membership record whose fields are all nullable; dates stay raw strings and the plan nests as
 * PlanData.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

@Keep
data class MembershipData(
    val accountId: String?,
    val endDate: String?,
    val isNewCustomer: Boolean?,
    val planData: PlanData?,
    val planStatus: String?,
    val startDate: String?
)
