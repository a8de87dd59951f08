/*
 * Immutable balance, amount due, minimum payment and due date, serializable as one value.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AccountBalanceModel(
    val balance: Float,
    val dueDate: String,
    val amountDue: Float,
    val minimumPayment: Float
) : Serializable
