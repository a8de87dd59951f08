/*
 * Reads and updates an account balance through AccountBalanceApi. Each wrapper forwards its
 * arguments plus the caller's continuation and returns that method's result.
 */
package com.lanrevo.us.waters.readyrefresh.api.paymentbalance

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model.ApiAccountBalance
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PayAccountBalanceWsDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The calls of AccountBalanceApi in the suspend form its Kotlin callers use (see PaymentApiCalls.kt).

suspend fun AccountBalanceApi.getAccountBalance(token: String, userId: String): Response<ApiAccountBalance> =
    suspendCoroutineUninterceptedOrReturn { getAccountBalance(token, userId, it) }

/**
 * Neither call has a fields argument. The DTO is passed as given, and the response body is typed
 * Any.
 */
suspend fun AccountBalanceApi.updateAccountBalance(token: String, userId: String, updateAccountBalanceWsDTO: PayAccountBalanceWsDTO): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { updateAccountBalance(token, userId, updateAccountBalanceWsDTO, it) }
