/*
 * Declares four Retrofit suspend GETs in ec and cc pairs, on paths without the
 * readyrefresh/accounts prefix. The access-token calls take no arguments at all, not even an
 * Authorization header. The response-packet calls pass an access token as the accessToken query,
 * and both parse into ApiCCToken.
 */
package com.lanrevo.us.waters.readyrefresh.api.paymetric;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiCCToken;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiPaymetricAccessToken;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymetricApi {

    @GET("response-packet-ec")
    Object getEcResponsePacket(@Query("accessToken") String accessToken, Continuation<? super Response<ApiCCToken>> continuation);

    @GET("response-packet-cc")
    Object getCcResponsePacket(@Query("accessToken") String accessToken, Continuation<? super Response<ApiCCToken>> continuation);

    @GET("access-token-ec")
    Object getEcAccessToken(Continuation<? super Response<ApiPaymetricAccessToken>> continuation);

    @GET("access-token-cc")
    Object getCcAccessToken(Continuation<? super Response<ApiPaymetricAccessToken>> continuation);
}
