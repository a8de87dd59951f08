/*
 * Serializable value holding entered card details, each field a non-null string.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class CcViewData(
        val cardName: String,
        val cardType: String,
        val cardNumber: String,
        val cardExpirationMonth: String,
        val cardExpirationYear: String,
        val cardCvv: String,
        val cardNickname: String
): Serializable
