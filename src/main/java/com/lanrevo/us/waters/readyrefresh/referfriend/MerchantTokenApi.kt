/*
 * Retrofit calls for referral sharing: getMerchantToken fetches a merchant token, and
 * shareReferral posts shares with an Authorization header. Both set the Content-Type header to
 * JSON and return the whole Response.
 */
package com.lanrevo.us.waters.readyrefresh.referfriend

import com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model.ApiFBuyShares
import com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model.ApiTokensMerchant
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.SharesWsDTO
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.TokensMerchantWsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MerchantTokenApi {

    /**
     * Sent without an Authorization header, unlike shareReferral; by default the body is a
     * default-built TokensMerchantWsDTO.
     */
    @POST("tokens/merchant")
    @Headers("Content-Type: application/json")
    suspend fun getMerchantToken(
        @Body tokensMerchantReqBody: TokensMerchantWsDTO = TokensMerchantWsDTO()
    ): Response<ApiTokensMerchant>

    /**
     * authToken is a non-null String here, unlike the nullable tokens of the other APIs, so this
     * Authorization header is always sent.
     */
    @POST("shares")
    @Headers("Content-Type: application/json")
    suspend fun shareReferral(
        @Header("Authorization") authToken: String,
        @Body shares: SharesWsDTO
    ): Response<ApiFBuyShares>
}
