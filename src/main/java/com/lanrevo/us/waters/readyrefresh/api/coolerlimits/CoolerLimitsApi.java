package com.lanrevo.us.waters.readyrefresh.api.coolerlimits;

import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiCoolerLimits;
import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiProductDetails;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for cooler limits and product details. Each method is a Kotlin suspend
 * function: the coroutine machinery supplies the trailing Continuation, and the Object return is
 * either the Response or the suspension marker.
 */
public interface CoolerLimitsApi {

    /**
     * A Response comes back for any HTTP status, so callers must check it for success themselves.
     */
    @GET("readyrefresh/accounts/{accountId}/coolerLimits")
    Object getAccountCoolerProductLimit(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Query("selectedDate") String selectedDate,
        @Query("fields") String fields,
        Continuation<? super Response<ApiCoolerLimits>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/products/{productCode}")
    Object getProductDetails(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Path("productCode") String productCode,
        Continuation<? super Response<ApiProductDetails>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/carts/{cartId}/coolerLimits")
    Object getCartCoolerLimits(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Path("cartId") String cartId,
        Continuation<? super Response<ApiCoolerLimits>> continuation
    );

    // Default argument handling: a set bit in mask selects the default value of that parameter.
    final class DefaultImpls {
        /**
         * Bits count parameters from token at bit 0, so fields is bit 3. Mask 8 sends fields=FULL,
         * and mask 0 keeps the caller's value.
         */
        public static Object getAccountCoolerProductLimit$default(CoolerLimitsApi api, String token, String accountId,
                String selectedDate, String fields, Continuation continuation, int mask, Object marker) {
            // The marker is non-null only for super calls, which cannot use defaults here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAccountCoolerProductLimit");
            }
            return api.getAccountCoolerProductLimit(token, accountId, selectedDate, (mask & 8) != 0 ? "FULL" : fields,
                    continuation);
        }
    }
}
