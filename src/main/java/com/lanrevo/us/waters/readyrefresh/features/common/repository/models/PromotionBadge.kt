/*
 * Holds an optional promotion description and its optional terms text.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

import androidx.annotation.Keep

@Keep
data class PromotionBadge(
    val description: String?,
    val termsAndConditions: String?,

)
