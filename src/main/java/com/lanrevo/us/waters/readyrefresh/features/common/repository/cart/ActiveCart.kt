/*
 * Mutable cart snapshot: text fields default to empty strings, while entries and promotion
 * cancellation default to null.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep

@Keep
data class ActiveCart(
    var deliveryDate: String = "",
    var cartId: String = "",
    var entries: LocalCartEntries? = null,
    var promotionCancellation: PromotionCancellation? = null,
    var arrivingFromDate: String = "",
    var arrivingToDate: String = ""
)
