/*
 * Fetches an account's payment history with one Retrofit suspend GET. It sends the Authorization
 * header and the account id in the path, takes no query parameters, and parses the reply into
 * ApiPaymentHistory.
 */
package com.lanrevo.us.waters.readyrefresh.api.paymenthistory;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPaymentHistory;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PaymentHistoryApi {

    @GET("readyrefresh/accounts/{accountId}/paymenthistory")
    Object getPaymentHistory(@Header("Authorization") String authHeader,
                             @Path("accountId") String accountId,
                             Continuation<? super Response<ApiPaymentHistory>> continuation);
}
