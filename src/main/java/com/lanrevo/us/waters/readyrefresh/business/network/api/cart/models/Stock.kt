/*
 * Wraps one integer stock level, kept intact under code shrinking.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class Stock(
    val stockLevel: Int
)
