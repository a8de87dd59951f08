/*
 * Plan details nested in MembershipData; every field is nullable, so callers must check planFee
 * for null before doing arithmetic on it.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

@Keep
data class PlanData(
    val description: String?,
    val features: String?,
    val planCode: String?,
    val planFee: Float?,
    val planName: String?,
    val planType: String?,
    val promoUserGroup: String?,
    val selectedPlanUDG: String?
)
