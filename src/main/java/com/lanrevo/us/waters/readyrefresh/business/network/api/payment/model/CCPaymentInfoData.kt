/*
 * Holds one credit card's details as immutable values. Every property is nullable, so callers must
 * handle null for each one, including the nested card type and billing address.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

/**
 * Keeping the class stops code shrinking from removing or renaming it.
 */
@Keep
data class CCPaymentInfoData(
        val accountHolderName: String?,
        val autopay: Boolean?,
        val billingAddress: BillingAddress?,
        val cardExpirationDisplayCode: Int?,
        val cardIcon: String?,
        val cardNickname: String?,
        val cardNumber: String?,
        val cardType: CardType?,
        val defaultPayment: Boolean?,
        val expiryMonth: String?,
        val expiryYear: String?,
        val id: String?,
        val issueNumber: String?,
        val saved: Boolean?,
        val subscriptionId: String?
)
