/*
 * Holds one card payment method: the fields it shares with every PaymentMethod, plus card status,
 * expiry, email and CVV. expiryDate must be present, while expiryMonth, expiryYear, email and cvv
 * may be null.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress

@Keep
data class CreditCardPaymentModel(
  override val id: String?,
  override val methodName: String,
  override val methodNickname: String,
  override val holderName: String,
  override val accountNumber: String,
  override val defaultMethod: Boolean,
  override val autoPay: Boolean,
  override val billingAddress: BillingAddress,
  val status: String,
  val expiryDate: String,
  val expiryMonth: String?,
  val expiryYear: String?,
  val email: String?,
  val cvv: String?
) : PaymentMethod()
