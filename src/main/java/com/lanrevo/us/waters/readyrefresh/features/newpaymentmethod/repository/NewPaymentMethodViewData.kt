/*
 * Bundles customer flags, account balance, billing address, card and bank form data, and payment
 * details into one mutable, Serializable object that can be passed whole and edited in place.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository.OneTimePaymentViewData
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod

import java.io.Serializable

@Keep
data class NewPaymentMethodViewData(
    var isMROCustomer: Boolean = false,
    var isAYSCustomer: Boolean = false,
    var isMakePayment: Boolean = false,
    var autoPay: Boolean = false,
    var hasPaymentMethods: Boolean = false,
    var rmsAccountId: String? = "",
    var accountBalanceModel: AccountBalanceModel? = null,
    var billingAddress: BillingAddress? = null,
    var ccData: CcViewData? = null,
    var baData: BaViewData? = null,
    var paymentMethodDto: PaymentFormData? = null,
    var paymentMethod: PaymentMethod? = null,
    var isNewMethodAdded: Boolean = false,
    var makePaymentViewData: MakePaymentViewData = MakePaymentViewData(),
    var isOTD: Boolean = false,
    var methodAdded: Boolean = false,
    var billingAddressChanged: Boolean = false,
    var oneTimePaymentViewData: OneTimePaymentViewData? = null
) : Serializable
