/*
 * Mutable holder for a payment's chosen date, amount as text and as BigDecimal, and method id,
 * defaulting to now, empty strings and zero.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

@Keep
data class MakePaymentViewData(
    var selectedPaymentDate: Date = Date(),
    var selectedPaymentAmount: String = "",
    var paymentMethodSelectedId: String = "",
    var paymentAmount: BigDecimal = BigDecimal( 0)
): Serializable
