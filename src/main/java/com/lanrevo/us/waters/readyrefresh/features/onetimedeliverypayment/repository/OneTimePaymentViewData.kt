/*
 * Serializable, mutable holder for the one-time delivery payment screen's cart and date texts.
 * Every field has a default, so it can be built empty and filled in later.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import java.io.Serializable

@Keep
data class OneTimePaymentViewData(
    var cart: CartForNextDelivery? = null,
    var deliveryDate: String? = null,
    var isOneTimeDeliveryActive: Boolean = false,
    var year: String = "",
    var arrivingFromDate: String = "",
    var arrivingToDate: String = "",
    var fullDeliveryDate: String? = null
) : Serializable
