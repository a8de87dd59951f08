/*
 * Serializable wrapper holding a read-only list of payment entries.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentHistoryModel(
    val payments: List<PaymentModel>
) : Serializable
