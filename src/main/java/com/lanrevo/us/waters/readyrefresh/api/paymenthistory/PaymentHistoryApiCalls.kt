package com.lanrevo.us.waters.readyrefresh.api.paymenthistory

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPaymentHistory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The call of PaymentHistoryApi in the suspend form its Kotlin caller uses (see PaymentApiCalls.kt).

suspend fun PaymentHistoryApi.getPaymentHistory(token: String, userId: String): Response<ApiPaymentHistory> =
    suspendCoroutineUninterceptedOrReturn { getPaymentHistory(token, userId, it) }
