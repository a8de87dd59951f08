/*
 * Wraps a list of Payment entries in a single value.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository

import androidx.annotation.Keep

@Keep
data class PaymentMethods(
    val paymentsList: List<Payment>
)
