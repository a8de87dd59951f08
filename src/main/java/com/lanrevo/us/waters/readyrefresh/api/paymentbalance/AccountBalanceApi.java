/*
 * Reads and pays against an account balance through two Retrofit suspend endpoints on the same
 * URL, told apart only by GET and POST. The GET parses ApiAccountBalance. The POST sends a
 * PayAccountBalanceWsDTO body through the Retrofit converter and reads the reply as an untyped
 * Object. Neither takes a fields query, so there are no default bridges.
 */
package com.lanrevo.us.waters.readyrefresh.api.paymentbalance;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model.ApiAccountBalance;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PayAccountBalanceWsDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountBalanceApi {

    @GET("readyrefresh/accounts/{accountId}/accountbalance")
    Object getAccountBalance(@Header("Authorization") String authHeader,
                             @Path("accountId") String accountId,
                             Continuation<? super Response<ApiAccountBalance>> continuation);

    @POST("readyrefresh/accounts/{accountId}/accountbalance")
    Object updateAccountBalance(@Header("Authorization") String authHeader,
                                @Path("accountId") String accountId,
                                @Body PayAccountBalanceWsDTO updateBalance,
                                Continuation<? super Response<Object>> continuation);
}
