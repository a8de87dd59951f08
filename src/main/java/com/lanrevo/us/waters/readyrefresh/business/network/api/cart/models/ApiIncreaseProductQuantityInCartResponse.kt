/*
 * Has the same fields as the add-to-cart reply but is used for raising an entry's quantity; the
 * property names are the JSON keys.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class ApiIncreaseProductQuantityInCartResponse(
        val deliveryModeChanged: Boolean,
        val entry: Entry,
        val quantity: Int,
        val quantityAdded: Int,
        val statusCode: String,
        val statusMessage: String
)
