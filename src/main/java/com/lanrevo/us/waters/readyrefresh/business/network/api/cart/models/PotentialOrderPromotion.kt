/*
 * Pairs a PromotionX with its description and an untyped list of consumed entries.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class PotentialOrderPromotion(
    val consumedEntries: List<Any>,
    val description: String,
    val promotion: PromotionX
)
