/*
 * The Kotlin names differ from their JSON keys: balance reads "AmountDue", minimumPayment reads
 * "PastCutoff" and amountDue reads "PastDue".
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Balance(
    @SerializedName("AmountDue") val balance: Float?,
    @SerializedName("PastCutoff") val minimumPayment: Float?,
    @SerializedName("PastDue") val amountDue: Float?,
    val dueDate: String?
)
