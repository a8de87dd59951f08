/*
 * Immutable, serializable value holding a bank account's routing number, account number and
 * nickname.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BaViewData(
        val routingNumber: String,
        val accountNumber: String,
        val accountNickname: String
): Serializable
