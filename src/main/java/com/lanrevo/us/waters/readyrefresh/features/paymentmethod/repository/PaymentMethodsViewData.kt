/*
 * Bundles payment-method flags, account identifiers and an optional payment method into one
 * immutable Serializable value whose fields all default to false, empty or null.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentMethodsViewData(
    val methodAdded: Boolean = false,
    val methodDeleted: Boolean = false,
    val isMROCustomer: Boolean = false,
    val autoPay: Boolean = false,
    val hasPaymentMethods: Boolean = false,
    val rmsAccountId: String = "",
    val paymentMethod: PaymentMethod? = null,
    val paymentMethodsNumber: String = "",
    val destination: String = "",
    val accountEnrolledInAutoPay: Boolean = false,
    val csTopic: Pair<String,String>? = null
    ): Serializable
