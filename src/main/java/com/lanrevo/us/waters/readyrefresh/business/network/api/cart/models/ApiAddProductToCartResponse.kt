/*
 * Models the add-to-cart reply: the resulting entry, the quantities, a status code and message,
 * and a flag for a delivery-mode change.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class ApiAddProductToCartResponse(
        val deliveryModeChanged: Boolean,
        val entry: Entry,
        val quantity: Int,
        val quantityAdded: Int,
        val statusCode: String,
        val statusMessage: String
)
