/*
 * Holds one promotion's code, description, end date, type and terms, all nullable strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Promotion(
    val code: String?,
    val description: String?,
    val endDate: String?,
    val promotionType: String?,
    val termsAndConditions: String?
)
