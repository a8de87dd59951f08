/*
 * Pairs a bank icon string with a set of parameters, both nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class PaymentData (
        val bankIcon: String?,
        val parameters: Parameters?)
