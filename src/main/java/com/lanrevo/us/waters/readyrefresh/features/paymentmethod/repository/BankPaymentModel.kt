/*
 * Holds one bank-account payment method: the fields it shares with every PaymentMethod, plus a
 * routing number. As a data class, its equality, hash and copy cover all nine constructor values.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress

@Keep
data class BankPaymentModel(
  override val id: String?,
  override val methodName: String,
  override val methodNickname: String,
  override val holderName: String,
  override val accountNumber: String,
  override val defaultMethod: Boolean,
  override val autoPay: Boolean,
  override val billingAddress: BillingAddress,
  val routingNumber: String
) : PaymentMethod()
