/*
 * Describes one product line in a cart, identified by its code.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep

/**
 * Quantity, frequency and the flags are var so they can change in place; isInStock defaults to
 * true, the other flags to false.
 */
@Keep
data class Entry(
    var quantity: Int,
    val code: String,
    var frequency: String,
    var isNewAdded: Boolean = false,
    var hasQuantityChanged: Boolean = false,
    var addProductToCart: Boolean = false,
    var isInStock: Boolean = true,
    var hasMROFrequencyChanged: Boolean = false
)
