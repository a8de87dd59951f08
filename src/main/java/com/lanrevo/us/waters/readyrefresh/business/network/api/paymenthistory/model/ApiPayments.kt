/*
 * Holds the payments read from the JSON "Payment" array; the list itself may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiPayments(@SerializedName("Payment") val payments: List<ApiPayment>?)
