/*
 * Holds a cart delivery address; email and line2 may be null, and three flags mark default,
 * shipping and address-book visibility. @Keep stops the code shrinker from renaming the fields
 * that Gson reads.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class DeliveryAddress(
        val defaultAddress: Boolean,
        val email: String?,
        val firstName: String,
        val lastName: String,
        val line1: String,
        val line2: String?,
        val phone: String,
        val postalCode: String,
        val shippingAddress: Boolean,
        val state: String,
        val town: String,
        val visibleInAddressBook: Boolean
)
