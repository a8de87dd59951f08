/*
 * Declares Retrofit endpoints for an account's MRO cart and its per-delivery MRO cart. Each
 * endpoint is a suspending call that takes the Authorization header value, puts the account id
 * into the path and completes its Continuation with the Retrofit Response. The POST calls send
 * lists of MROEntry, and the PUT call sends recurring-product update items. The GET calls choose a
 * date or the response fields by query, and the nested helper fills omitted arguments with
 * defaults chosen by a bitmask.
 */
package com.lanrevo.us.waters.readyrefresh.api.mrocart;

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model.ApiMroCartProducts;
import com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model.ApiRecurringProductsUpdateItem;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MroCartApi {

    @POST("readyrefresh/accounts/{accountId}/mrocart")
    Object addToMroCart(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Body List<MROEntry> mroEntries,
        Continuation<? super Response<Object>> continuation
    );

    /**
     * Differs from addToMroCart only by the deliveries segment in its path; both send the same
     * body type and yield an untyped Response.
     */
    @POST("readyrefresh/accounts/{accountId}/deliveries/mrocart")
    Object addDeliveriesMroCart(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Body List<MROEntry> mroEntries,
        Continuation<? super Response<Object>> continuation
    );

    @PUT("readyrefresh/accounts/{accountId}/mrocart")
    Object updateMroCart(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Body List<ApiRecurringProductsUpdateItem> products,
        Continuation<? super Response<ApiEditCartForDelivery>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/mrocart")
    Object getMroCart(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Query("fields") String fields,
        Continuation<? super Response<ApiEditCartForDelivery>> continuation
    );

    /**
     * selectedDate is sent as a raw string; nothing here checks or formats it.
     */
    @GET("readyrefresh/accounts/{accountId}/mrocart/products")
    Object getMroCartProducts(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Query("selectedDate") String selectedDate,
        Continuation<? super Response<ApiMroCartProducts>> continuation
    );

    /**
     * The delivery date is split into three separate string path segments, so the caller must
     * format year, month and day as the server expects.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}/mrocart")
    Object getDeliveriesMroCart(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        @Query("fields") String fields,
        Continuation<? super Response<ApiMroCartProducts>> continuation
    );

    /**
     * flag and fields go out as query parameters, giving a URL such as
     * .../displaymrodifference/{year}/{month}/{day}?flag=true&fields=DEFAULT.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveries/displaymrodifference/{year}/{month}/{day}")
    Object disableDisplayMroDifference(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        @Query("flag") boolean flag,
        @Query("fields") String fields,
        Continuation<? super Response<Object>> continuation
    );

    // Default argument handling: a set bit in mask selects the default value of that parameter.
    final class DefaultImpls {
        /**
         * Bit positions count parameters from token at zero, so 0x20 is flag and 0x40 is fields;
         * with mask 0x60 the call sends flag true and fields "DEFAULT", while mask 0 forwards the
         * caller's values unchanged.
         */
        public static Object disableDisplayMroDifference$default(MroCartApi api, String token, String accountId,
                String year, String month, String day, boolean flag, String fields, Continuation continuation,
                int mask, Object marker) {
            // A non-null marker means a call through a super reference, which this helper cannot
            // dispatch, so it throws instead of calling api.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disableDisplayMroDifference");
            }
            return api.disableDisplayMroDifference(token, accountId, year, month, day,
                    (mask & 0x20) != 0 ? true : flag, (mask & 0x40) != 0 ? "DEFAULT" : fields, continuation);
        }

        /**
         * Here fields is the sixth parameter, so bit 0x20 replaces it with "FULL"; other bits are
         * ignored because no other parameter is checked.
         */
        public static Object getDeliveriesMroCart$default(MroCartApi api, String token, String accountId,
                String year, String month, String day, String fields, Continuation continuation, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeliveriesMroCart");
            }
            return api.getDeliveriesMroCart(token, accountId, year, month, day,
                    (mask & 0x20) != 0 ? "FULL" : fields, continuation);
        }

        /**
         * fields sits third after token and accountId, so bit 4 selects "FULL"; for example mask 4
         * calls getMroCart(token, accountId, "FULL", continuation).
         */
        public static Object getMroCart$default(MroCartApi api, String token, String accountId, String fields,
                Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMroCart");
            }
            return api.getMroCart(token, accountId, (mask & 4) != 0 ? "FULL" : fields, continuation);
        }
    }
}
