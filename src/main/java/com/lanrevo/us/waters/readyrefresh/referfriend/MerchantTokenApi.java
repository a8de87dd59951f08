package com.lanrevo.us.waters.readyrefresh.referfriend;

import com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model.ApiFBuyShares;
import com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model.ApiTokensMerchant;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.SharesWsDTO;
import com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model.TokensMerchantWsDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MerchantTokenApi {

    /**
     * Sent without an Authorization header, unlike shareReferral.
     */
    @POST("tokens/merchant")
    @Headers("Content-Type: application/json")
    Object getMerchantToken(
        @Body TokensMerchantWsDTO tokensMerchantReqBody,
        Continuation<? super Response<ApiTokensMerchant>> continuation
    );

    /**
     * Needs the Authorization header. Both calls fix Content-Type to JSON on the request.
     */
    @POST("shares")
    @Headers("Content-Type: application/json")
    Object shareReferral(
        @Header("Authorization") String authToken,
        @Body SharesWsDTO shares,
        Continuation<? super Response<ApiFBuyShares>> continuation
    );

    // Default-argument bridge: a set bit in mask means that parameter takes its default value.
    final class DefaultImpls {
        /**
         * Bit 1 covers the request body: when it is set, a default-built TokensMerchantWsDTO
         * replaces the argument. A non-null handler marks an unsupported super call.
         */
        public static Object getMerchantToken$default(MerchantTokenApi api, TokensMerchantWsDTO tokensMerchantReqBody,
                Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMerchantToken");
            }
            // Kotlin default-argument constructor: mask 3 leaves both fields at their defaults
            return api.getMerchantToken(
                    (mask & 1) != 0 ? new TokensMerchantWsDTO() : tokensMerchantReqBody,
                    continuation);
        }
    }
}
