/*
 * Describes a membership plan; every field defaults to blank or zero, so PlanData() is an empty
 * plan.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlanData(
    val description: String = "",
    val features: String = "",
    val planCode: String = "",
    val planFee: Float = 0F,
    val planName: String = "",
    val planType: String = "",
    val promoUserGroup: String = "",
    val selectedPlanUDG: String = ""
) : Serializable {

    /**
     * Fixed strings to match planType and MembershipData.planStatus against; a default PlanData's
     * blank planType matches neither plan type.
     */
    companion object {
        const val GOLD_PLAN_TYPE = "GOLD"
        const val BASIC_PLAN_TYPE = "BASIC"
        const val ACTIVE_PLAN_STATUS = "ACTIVE"
    }
}
