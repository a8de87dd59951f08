/*
 * Wraps one nullable payment id, kept intact for reflection by @Keep.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep

@Keep
data class NewCreditCard(
    val newPaymentId: String?
)
