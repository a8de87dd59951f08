/*
 * Serializable account flags and identifier; every field but invoicePerDelivery has a default, so
 * callers must pass it.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AccountModel(
    val hasAutoPay: Boolean = false,
    val isMasterAccount: Boolean = false,
    val isMROCustomer: Boolean = false,
    val rmsAccountId: String = "",
    val invoicePerDelivery: Boolean
) : Serializable
