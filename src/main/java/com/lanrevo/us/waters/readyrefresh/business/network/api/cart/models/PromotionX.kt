/*
 * Carries one cart promotion's code, type, end date and two message lists.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class PromotionX(
    val code: String,
    val couldFireMessages: List<String>,
    val endDate: String,
    val firedMessages: List<String>,
    val promotionType: String
)
