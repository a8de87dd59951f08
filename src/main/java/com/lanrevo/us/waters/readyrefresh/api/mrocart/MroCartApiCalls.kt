package com.lanrevo.us.waters.readyrefresh.api.mrocart

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The calls of MroCartApi in the suspend form its Kotlin callers use (see PaymentApiCalls.kt).

suspend fun MroCartApi.addToMroCart(authorization: String, accountId: String, entries: List<MROEntry>): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { addToMroCart(authorization, accountId, entries, it) }
