/*
 * Wraps a customer's payment history: Gson reads the "PaymentHistory" object into paymentHistory,
 * custId maps by name, and both may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiPaymentHistory(
    @SerializedName("PaymentHistory") val paymentHistory: ApiPayments?,
    val custId: String?
)
