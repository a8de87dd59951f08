/*
 * Payment-method, bank-account, credit-card, billing-address and autopay calls on PaymentApi. Each
 * is a suspend extension that gives the Java method the caller's continuation and returns whatever
 * that method returns. Two wrappers use names other than the method they call: addCreditCardAsync
 * calls addCreditCard, and fetchDefaultBillingAddressAsync calls getDefaultBillingAddress.
 */
package com.lanrevo.us.waters.readyrefresh.api.payment

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiBillingAddress
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiNewCreditCard
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiPaymentMethod
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CCPaymentInfoData
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.RequestBody
import retrofit2.Response

// The calls of PaymentApi in the suspend form its Kotlin callers use: each hands its continuation to
// the Java method, which Retrofit runs as a suspend call, and leaves out fields as DefaultImpls does.

suspend fun PaymentApi.setDefaultPayment(token: String, accountId: String, paymentId: String): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { setDefaultPayment(token, accountId, paymentId, it) }

/**
 * Bank account and card bodies arrive as a prebuilt RequestBody and are forwarded as they are.
 * fields defaults to DEFAULT here, but to FULL for updateCreditCard.
 */
suspend fun PaymentApi.updateBankAccount(token: String, userId: String, body: RequestBody, fields: String = "DEFAULT"): Response<PaymentData> =
    suspendCoroutineUninterceptedOrReturn { updateBankAccount(token, userId, body, fields, it) }

suspend fun PaymentApi.updateCreditCard(token: String, userId: String, body: RequestBody, fields: String = "FULL"): Response<CCPaymentInfoData> =
    suspendCoroutineUninterceptedOrReturn { updateCreditCard(token, userId, body, fields, it) }

/**
 * This returns ApiNewCreditCard, a different type from the CCPaymentInfoData that updateCreditCard
 * returns for the same kind of body.
 */
suspend fun PaymentApi.addCreditCardAsync(token: String, userId: String, body: RequestBody, fields: String = "DEFAULT"): Response<ApiNewCreditCard> =
    suspendCoroutineUninterceptedOrReturn { addCreditCard(token, userId, body, fields, it) }

suspend fun PaymentApi.getPaymentMethods(token: String, userId: String, fields: String = "DEFAULT"): Response<ApiPaymentMethod> =
    suspendCoroutineUninterceptedOrReturn { getPaymentMethods(token, userId, fields, it) }

suspend fun PaymentApi.fetchDefaultBillingAddressAsync(token: String, userId: String): Response<ApiBillingAddress> =
    suspendCoroutineUninterceptedOrReturn { getDefaultBillingAddress(token, userId, it) }

suspend fun PaymentApi.addBankAccount(token: String, userId: String, body: RequestBody, fields: String = "DEFAULT"): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { addBankAccount(token, userId, body, fields, it) }

/**
 * Void has no instances, so the body is always null and only the status tells the outcome.
 */
suspend fun PaymentApi.enrollAutoPay(token: String, userId: String, paymentId: String, fields: String = "DEFAULT"): Response<Void> =
    suspendCoroutineUninterceptedOrReturn { enrollAutoPay(token, userId, paymentId, fields, it) }

/**
 * Like setDefaultPayment, this takes a payment id and has no fields argument.
 */
suspend fun PaymentApi.deletePayment(token: String, userId: String, paymentId: String): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { deletePayment(token, userId, paymentId, it) }
