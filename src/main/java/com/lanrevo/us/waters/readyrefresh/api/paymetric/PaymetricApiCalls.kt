/*
 * Suspend extensions over two interfaces: PaymetricApi for access tokens and response packets, and
 * PaymetricValidationApi for card validation. Each appends the caller's continuation and returns
 * the wrapped call's result.
 */
package com.lanrevo.us.waters.readyrefresh.api.paymetric

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiCCToken
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiPaymetricAccessToken
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiValidateCard
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The calls of PaymetricApi and PaymetricValidationApi in the suspend form their Kotlin caller uses
// (see PaymentApiCalls.kt).

suspend fun PaymetricApi.getEcAccessTokenAsync(): Response<ApiPaymetricAccessToken> =
    suspendCoroutineUninterceptedOrReturn { getEcAccessToken(it) }

/**
 * The Kotlin names carry an Async suffix that the wrapped getEcAccessToken and getCcAccessToken
 * lack.
 */
suspend fun PaymetricApi.getCcAccessTokenAsync(): Response<ApiPaymetricAccessToken> =
    suspendCoroutineUninterceptedOrReturn { getCcAccessToken(it) }

suspend fun PaymetricApi.getEcResponsePacket(accessToken: String): Response<ApiCCToken> =
    suspendCoroutineUninterceptedOrReturn { getEcResponsePacket(accessToken, it) }

suspend fun PaymetricApi.getCcResponsePacket(accessToken: String): Response<ApiCCToken> =
    suspendCoroutineUninterceptedOrReturn { getCcResponsePacket(accessToken, it) }

/**
 * isToTokenize defaults to "true" but sits before a parameter without a default. A caller can
 * therefore leave it out only by naming Expiration_Year_Two_Digits.
 */
suspend fun PaymetricValidationApi.validateCardAsync(
    merchantRequestId: String,
    requestToken: String,
    validatecard_name: String,
    isToTokenize: String = true.toString(),
    Expiration_Year_Two_Digits: String
): Response<ApiValidateCard> = suspendCoroutineUninterceptedOrReturn {
    // Arguments go in declaration order, so the two-digit year is the last argument before the
    // continuation.
    validateCard(merchantRequestId, requestToken, validatecard_name, isToTokenize, Expiration_Year_Two_Digits, it)
}
