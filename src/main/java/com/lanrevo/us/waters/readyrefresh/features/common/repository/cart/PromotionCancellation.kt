/*
 * Mutable holder whose defaults show the promotion cancellation, with an empty but nullable
 * delivery date.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep

@Keep
data class PromotionCancellation(
    var displayPromotionCancellation: Boolean = true,
    var deliveryDate: String? = ""
)
