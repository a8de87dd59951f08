/*
 * Serializable payment entry whose amount, date and status are all kept as plain strings.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentModel(
    val adjustDesc: String,
    val amount: String,
    val date: String,
    val paymentMethodName: String,
    val status: String
) : Serializable
