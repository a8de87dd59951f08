/*
 * Wraps each MroCartApi method as a suspend extension that passes the caller's continuation as the
 * final argument and returns the method's own result. A suspended-marker return parks the caller
 * until the continuation is resumed. Each wrapper calls exactly one method and holds no state, so
 * the wrappers may run in any order.
 */
package com.lanrevo.us.waters.readyrefresh.api.mrocart

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model.ApiMroCartProducts
import com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model.ApiRecurringProductsUpdateItem
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The calls of MroCartApi in the suspend form its Kotlin callers use: defaults as DefaultImpls has
// them, the Java method run by Retrofit as a suspend call.

suspend fun MroCartApi.getMroCart(token: String, accountId: String, fields: String = "FULL"): Response<ApiEditCartForDelivery> =
    suspendCoroutineUninterceptedOrReturn { getMroCart(token, accountId, fields, it) }

suspend fun MroCartApi.updateMroCart(token: String, accountId: String, products: List<ApiRecurringProductsUpdateItem>): Response<ApiEditCartForDelivery> =
    suspendCoroutineUninterceptedOrReturn { updateMroCart(token, accountId, products, it) }

suspend fun MroCartApi.getMroCartProducts(token: String, accountId: String, selectedDate: String): Response<ApiMroCartProducts> =
    suspendCoroutineUninterceptedOrReturn { getMroCartProducts(token, accountId, selectedDate, it) }

/**
 * The delivery date goes as three separate strings, year, month and day, in that order. fields
 * defaults to FULL.
 */
suspend fun MroCartApi.getDeliveriesMroCart(token: String, accountId: String, year: String, month: String, day: String, fields: String = "FULL"): Response<ApiMroCartProducts> =
    suspendCoroutineUninterceptedOrReturn { getDeliveriesMroCart(token, accountId, year, month, day, fields, it) }

suspend fun MroCartApi.addDeliveriesMroCart(token: String, accountId: String, mroEntries: List<MROEntry>): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { addDeliveriesMroCart(token, accountId, mroEntries, it) }

/**
 * flag defaults to true and fields to DEFAULT, so a call that gives only the date sends true and
 * DEFAULT.
 */
suspend fun MroCartApi.disableDisplayMroDifference(token: String, accountId: String, year: String, month: String, day: String, flag: Boolean = true, fields: String = "DEFAULT"): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { disableDisplayMroDifference(token, accountId, year, month, day, flag, fields, it) }

/**
 * This takes the same argument types as addDeliveriesMroCart but calls a different MroCartApi
 * method, so swapping the two changes which request is made.
 */
suspend fun MroCartApi.addToMroCart(authorization: String, accountId: String, entries: List<MROEntry>): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { addToMroCart(authorization, accountId, entries, it) }
