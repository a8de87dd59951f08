/*
 * Groups the Retrofit suspend endpoints for an account's payment methods: listing them, reading
 * the default billing address, adding or updating cards and bank accounts, picking the default,
 * enrolling in autopay and deleting. Every call carries the Authorization header and the account
 * id in the path. Card and bank writes take a prebuilt RequestBody sent as JSON plus a fields
 * query. DefaultImpls supplies fields when a caller omits it: "FULL" for updateCreditCard and
 * "DEFAULT" for the other five methods it covers.
 */
package com.lanrevo.us.waters.readyrefresh.api.payment;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiBillingAddress;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiNewCreditCard;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiPaymentMethod;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.CCPaymentInfoData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.PaymentData;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApi {
    /**
     * No body and no fields query: the payment id in the path alone selects the new default, and
     * the reply is read as an untyped Object.
     */
    @PUT("readyrefresh/accounts/{accountId}/defaultpayment/{paymentId}")
    Object setDefaultPayment(@Header("Authorization") String authHeader,
                             @Path("accountId") String accountId,
                             @Path("paymentId") String paymentId,
                             Continuation<? super Response<Object>> continuation);

    /**
     * Retrofit passes a RequestBody through without conversion, so the body must already hold
     * JSON; the fixed header makes it go out as application/json whatever media type it was built
     * with.
     */
    @Headers("Content-Type: application/json")
    @POST("readyrefresh/accounts/{accountId}/updateBankPayment")
    Object updateBankAccount(@Header("Authorization") String authHeader,
                                    @Path("accountId") String accountId,
                                    @Body RequestBody requestBody,
                                    @Query("fields") String fields,
                                    Continuation<? super Response<PaymentData>> continuation);

    /**
     * Same request shape as updateBankAccount, but the reply is parsed into CCPaymentInfoData.
     */
    @Headers({"Content-Type: application/json"})
    @POST("readyrefresh/accounts/{accountId}/updateCreditCard")
    Object updateCreditCard(@Header("Authorization") String authHeader,
                                   @Path("accountId") String accountId,
                                   @Body RequestBody requestBody,
                                   @Query("fields") String fields,
                                   Continuation<? super Response<CCPaymentInfoData>> continuation);

    /**
     * Adds a card from a JSON RequestBody; its reply model, ApiNewCreditCard, differs from the one
     * updateCreditCard returns.
     */
    @Headers({"Content-Type: application/json"})
    @POST("readyrefresh/accounts/{accountId}/addCreditCard")
    Object addCreditCard(@Header("Authorization") String authHeader,
                                @Path("accountId") String accountId,
                                @Body RequestBody requestBody,
                                @Query("fields") String fields,
                                Continuation<? super Response<ApiNewCreditCard>> continuation);

    /**
     * Read-only; besides the account, fields is the only input, and it defaults to "DEFAULT"
     * through DefaultImpls.
     */
    @GET("readyrefresh/accounts/{accountId}/payments")
    Object getPaymentMethods(@Header("Authorization") String authHeader,
                             @Path("accountId") String accountId,
                             @Query("fields") String fields,
                             Continuation<? super Response<ApiPaymentMethod>> continuation);

    /**
     * Takes no fields query, so DefaultImpls has no bridge for it and every argument must be
     * passed.
     */
    @GET("readyrefresh/accounts/{accountId}/addresses/billing/default")
    Object getDefaultBillingAddress(@Header("Authorization") String authHeader,
                                    @Path("accountId") String accountId,
                                    Continuation<? super Response<ApiBillingAddress>> continuation);

    /**
     * The reply is read as an untyped Object, unlike updateBankAccount, which parses PaymentData.
     */
    @Headers({"Content-Type: application/json"})
    @POST("readyrefresh/accounts/{accountId}/addBankPayment")
    Object addBankAccount(@Header("Authorization") String authHeader,
                                 @Path("accountId") String accountId,
                                 @Body RequestBody requestBody,
                                 @Query("fields") String fields,
                                 Continuation<? super Response<Object>> continuation);

    /**
     * With Response<Void>, any reply body is discarded, so callers learn only the status code and
     * headers.
     */
    @PUT("readyrefresh/accounts/{accountId}/autopay/{paymentId}")
    Object enrollAutoPay(@Header("Authorization") String authHeader,
                                @Path("accountId") String accountId,
                                @Path("paymentId") String paymentId,
                                @Query("fields") String fields,
                                Continuation<? super Response<Void>> continuation);

    /**
     * DELETE with no body; the payment id in the path picks the method to remove, and the reply is
     * an untyped Object.
     */
    @DELETE("readyrefresh/accounts/{accountId}/payments/{paymentId}")
    Object deletePayment(@Header("Authorization") String authHeader,
                                @Path("accountId") String accountId,
                                @Path("paymentId") String paymentId,
                                Continuation<? super Response<Object>> continuation);

    /* kotlin:DefaultImpls */
    final class DefaultImpls {

        /**
         * Bit 3 (value 8) is the fourth argument, fields, counting authHeader as bit 0. Mask 8
         * sends fields=DEFAULT, and mask 0 forwards the caller's value.
         */
        public static Object updateBankAccount(PaymentApi paymentApi, String authHeader, String accountId,
                                               RequestBody body, String fields,
                                               Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which every bridge here refuses
            // by throwing.
            if (marker == null) {
                String fieldsOrDefault = (mask & 8) != 0 ? "DEFAULT" : fields;
                return paymentApi.updateBankAccount(authHeader, accountId, body, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateBankAccount");
        }

        public static Object updateCreditCard(PaymentApi paymentApi, String authHeader, String accountId,
                                              RequestBody body, String fields,
                                              Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // The only bridge in this class whose default is "FULL" rather than "DEFAULT"; the
                // bit is still 8 because body sits at index 2.
                String fieldsOrDefault = (mask & 8) != 0 ? "FULL" : fields;
                return paymentApi.updateCreditCard(authHeader, accountId, body, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateCreditCard");
        }

        public static Object addCreditCard(PaymentApi paymentApi, String authHeader, String accountId,
                                           RequestBody body, String fields,
                                           Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // As in updateBankAccount, bit 3 selects fields, so omitting it sends
                // fields=DEFAULT.
                String fieldsOrDefault = (mask & 8) != 0 ? "DEFAULT" : fields;
                return paymentApi.addCreditCard(authHeader, accountId, body, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addCreditCard");
        }

        public static Object getPaymentMethods(PaymentApi paymentApi, String authHeader, String accountId,
                                               String fields,
                                               Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // With no body parameter, fields is the third argument, so its bit is 2 (value 4):
                // mask 4 sends fields=DEFAULT.
                String fieldsOrDefault = (mask & 4) != 0 ? "DEFAULT" : fields;
                return paymentApi.getPaymentMethods(authHeader, accountId, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentMethods");
        }

        public static Object addBankAccount(PaymentApi paymentApi, String authHeader, String accountId,
                                            RequestBody body, String fields,
                                            Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // Same rule as addCreditCard: value 8 in mask replaces fields with "DEFAULT".
                String fieldsOrDefault = (mask & 8) != 0 ? "DEFAULT" : fields;
                return paymentApi.addBankAccount(authHeader, accountId, body, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addBankAccount");
        }

        public static Object enrollAutoPay(PaymentApi paymentApi, String authHeader, String accountId,
                                           String paymentId, String responseFields,
                                           Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // responseFields follows paymentId as the fourth argument, so bit 3 (value 8)
                // replaces it with "DEFAULT" in the fields query.
                String fieldsOrDefault = (mask & 8) != 0 ? "DEFAULT" : responseFields;
                return paymentApi.enrollAutoPay(authHeader, accountId, paymentId, fieldsOrDefault, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enrollAutoPay");
        }
    }
}
