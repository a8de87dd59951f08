/*
 * Holds one payment record, and all five fields, amount and date included, are nullable strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model

import androidx.annotation.Keep

@Keep
data class ApiPayment(
    val adjustDesc: String?,
    val amount: String?,
    val date: String?,
    val paymentMethodName: String?,
    val status: String?
)
