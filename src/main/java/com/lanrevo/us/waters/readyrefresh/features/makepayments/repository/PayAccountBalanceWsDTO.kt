/*
 * Holds the fields of a request to pay the account balance; Gson maps futureDate to the JSON key
 * futuredate and other properties by their own names.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

@Keep
data class PayAccountBalanceWsDTO(
    var accountBalanceValue: Float? = null,
    var amount: BigDecimal? = null,
    var cvs: String? = null,
    @SerializedName("futuredate") var futureDate: String? = null,
    var paymentInfoId: String? = null
)
