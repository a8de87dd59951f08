/*
 * Abstract serializable shape of a saved payment method; subclasses supply every property.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress

import java.io.Serializable

@Keep
abstract class PaymentMethod : Serializable {
   abstract val autoPay: Boolean

   abstract val methodName: String

   abstract val methodNickname: String

   /**
    * id is the only nullable property, so readers must handle a missing id.
    */
   abstract val id: String?

   abstract val defaultMethod: Boolean

   abstract val holderName: String

   abstract val accountNumber: String

   abstract val billingAddress: BillingAddress
}
