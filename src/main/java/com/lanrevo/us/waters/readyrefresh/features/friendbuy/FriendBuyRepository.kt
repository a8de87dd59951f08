/*
 * Fetches a customer's trackable referral link and a merchant token, and posts email shares of a
 * referral, through two injected API clients, wrapping each reply as a Result. Each public method
 * wraps one private suspend call in a cold flow that emits a single value, passes it through
 * applyCommonSideEffects, and turns any thrown exception into an emitted Failure. The private
 * calls read the current account from requestHelper on each run. They build a failure from the
 * HTTP code and message when a reply is unsuccessful or has no body.
 */
package com.lanrevo.us.waters.readyrefresh.features.friendbuy

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiError
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.referfriend.FriendBuyApi
import com.lanrevo.us.waters.readyrefresh.referfriend.MerchantTokenApi
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.FriendsBuyWsDTO
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.ReferAFriendModel
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.SharesWsDTO
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own beyond the two API clients and requestHelper passed in.
 */
class FriendBuyRepository(private val friendBuyFetchShareLinkApi: FriendBuyApi,
                          private val friendBuyShareLinkApi: MerchantTokenApi,
                          private val requestHelper: RequestHelper) {

    private suspend fun fetchCustomersLink(): Result<ReferAFriendModel>{
        // The non-null assertion throws when no account is available; the public flow's catch
        // turns that into an emitted Failure.
        val account = requestHelper.getAccount()!!
        val referralWsDTO =  FriendsBuyWsDTO(account.accountId,
            account.firstName,
            account.lastName,
            account.deliveryAddress.email?: "")
        val response = friendBuyFetchShareLinkApi.getShareLink(dto = referralWsDTO)
        val body = response.body()
        // Success needs both a successful status and a non-null body, so a successful reply with
        // no body still takes the failure branch.
        return if (response.isSuccessful() && body != null) {
            Success(ReferAFriendModel(account.deliveryAddress.email?:"", body.trackableLink))
        } else {
            ApiFailureMapper(ApiFailure(ApiError(code = response.code(), message = response.message(), Exception()))).awaitFailure()
        }
    }

    private suspend fun fetchMerchantToken(): Result<String>{
        val response = friendBuyShareLinkApi.getMerchantToken()
        val body = response.body()
        return if (response.isSuccessful() && body != null) {
            Success(body.token)
        } else {
            ApiFailureMapper(ApiFailure(ApiError(code = response.code(), message = response.message(), Exception()))).awaitFailure()
        }
    }

    fun getCustomersLink(): Flow<Result<ReferAFriendModel>> {
        // catch sits after applyCommonSideEffects, so exceptions from the fetch or from those
        // operators both end up as an emitted Failure; collecting the flow twice makes the network
        // call twice.
        return flow { emit(fetchCustomersLink()) }.applyCommonSideEffects().catch { emit(Failure(it)) }
    }

    fun getMerchantToken(): Flow<Result<String>> {
        return flow { emit(fetchMerchantToken()) }.applyCommonSideEffects().catch { emit(Failure(it)) }
    }

    private suspend fun postShare(token: String, emailRecipients: List<String>, message: String,  sendCopy: Boolean): Result<Int> {
        val account = requestHelper.getAccount()!!
        // the first constructor parameter keeps its default value
        val sharesWsDTO = SharesWsDTO(accountEmail = account.deliveryAddress.email?:"", emailRecipients = emailRecipients, message = message, sendReminder = sendCopy)
        // The caller's raw token goes through getBearerToken before it is passed as the first
        // argument of shareReferral.
        val response = friendBuyShareLinkApi.shareReferral(requestHelper.getBearerToken(token), sharesWsDTO)
        val body = response.body()
        return if (response.isSuccessful() && body!=null) {
            // The result carries the HTTP status code, not the body; the body is only checked for
            // presence.
            Success(response.code())
        } else {
            ApiFailureMapper(ApiFailure(ApiError(code = response.code(), message = response.message(), Exception()))).awaitFailure()
        }
    }

    fun shareLink(token: String, emailRecipients: List<String>, message: String,  sendCopy: Boolean): Flow<Result<Int>> {
        // The caller must supply the token here, since this path does not fetch one itself.
        return  flow { emit(postShare(token, emailRecipients, message, sendCopy)) }.applyCommonSideEffects().catch { emit(Failure(it)) }
    }
}
