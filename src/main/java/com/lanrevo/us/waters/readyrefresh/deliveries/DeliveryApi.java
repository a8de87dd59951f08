package com.lanrevo.us.waters.readyrefresh.deliveries;

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveries;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextDeliveries;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiOneTimeDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiRescheduleDelivery;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.TimeInterval;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call takes the raw Authorization value. Response-wrapped results do not throw on HTTP
 * errors, so callers must check the status.
 */
public interface DeliveryApi {

    /**
     * GET, POST, PUT and DELETE share this deliveries/{year}/{month}/{day} path. The verb
     * annotation alone picks read, create, reschedule or cancel, so changing it changes the
     * action.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    Object getDeliveryDetails(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        @Query("fields") String fields,
        @Query("orderId") String orderId,
        Continuation<? super Response<ApiDeliveryDetails>> continuation
    );

    @POST("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    Object createDelivery(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        Continuation<? super Response<Object>> continuation
    );

    /**
     * The date travels both in the path and as the selectedDate query, and the two are independent
     * arguments.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}/deliveryDates")
    Object getDeliveryDates(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        @Query("selectedDate") String startDate,
        Continuation<? super Response<ApiDeliveries>> continuation
    );

    /**
     * Unlike cancelDelivery, this targets one request by its rmsServiceRequestId rather than by
     * date.
     */
    @DELETE("readyrefresh/accounts/{accountId}/deliveries/{rmsServiceRequestId}")
    Object cancelNextDelivery(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("rmsServiceRequestId") String id,
        @Query("fields") String fields,
        Continuation<? super Response<Object>> continuation
    );

    /**
     * Sits under the cart path yet returns ApiDeliveries, and selectedDate is sent exactly as the
     * caller formats it.
     */
    @GET("readyrefresh/accounts/{accountId}/carts/{cartId}/deliveryschedules/timeinterval")
    Object getTimeIntervals(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("cartId") String cartId,
        @Query("selectedDate") String date,
        Continuation<? super Response<ApiDeliveries>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/deliveries/schedule")
    Object getNewDeliverySchedules(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Query("startDate") String startDate,
        @Query("fields") String fields,
        Continuation<? super Response<ApiDeliveries>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/deliveries/next")
    Object getNextDeliveries(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Query("fields") String fields,
        Continuation<? super Response<ApiNextDeliveries>> continuation
    );

    @PUT("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    Object rescheduleDelivery(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        @Body TimeInterval timeInterval,
        Continuation<? super Response<ApiRescheduleDelivery>> continuation
    );

    /**
     * Both values go in the query string, not a body, so they appear in the request URL.
     */
    @POST("readyrefresh/accounts/{accountId}/deliveries/select")
    Object selectOneTimeDelivery(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Query("selectedDate") String selectedDate,
        @Query("deliveryTime") String deliveryTime,
        Continuation<? super Response<ApiOneTimeDelivery>> continuation
    );

    @DELETE("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    Object cancelDelivery(
        @Header("Authorization") String authToken,
        @Path("accountId") String accountId,
        @Path("year") String year,
        @Path("month") String month,
        @Path("day") String day,
        Continuation<? super Response<Object>> continuation
    );

    // Default-argument bridges: a set bit in mask means that parameter takes its default value.
    final class DefaultImpls {
        /**
         * fields is bit 8, the fourth parameter. Its default here is "DEFAULT", while the
         * detail-style calls default to "FULL".
         */
        public static Object cancelNextDelivery$default(DeliveryApi api, String authToken, String accountId,
                String id, String fields, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancelNextDelivery");
            }
            return api.cancelNextDelivery(authToken, accountId, id, (mask & 8) != 0 ? "DEFAULT" : fields, continuation);
        }

        /**
         * Bits by parameter: authToken 1, accountId 2, year 4, month 8, day 0x10, fields 0x20,
         * orderId 0x40.
         */
        public static Object getDeliveryDetails$default(DeliveryApi api, String authToken, String accountId,
                String year, String month, String day, String fields, String orderId, Continuation continuation,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeliveryDetails");
            }
            // For example, mask 0x60 sends fields=FULL and no orderId at all, because Retrofit
            // leaves a null query value out of the URL.
            return api.getDeliveryDetails(authToken, accountId, year, month, day,
                    (mask & 0x20) != 0 ? "FULL" : fields, (mask & 0x40) != 0 ? null : orderId, continuation);
        }

        /**
         * fields is bit 8 here and defaults to "DEFAULT".
         */
        public static Object getNewDeliverySchedules$default(DeliveryApi api, String authToken, String accountId,
                String startDate, String fields, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewDeliverySchedules");
            }
            return api.getNewDeliverySchedules(authToken, accountId, startDate, (mask & 8) != 0 ? "DEFAULT" : fields,
                    continuation);
        }

        /**
         * fields is bit 4 because this method has only three leading parameters. It defaults to
         * "FULL".
         */
        public static Object getNextDeliveries$default(DeliveryApi api, String authToken, String accountId,
                String fields, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNextDeliveries");
            }
            return api.getNextDeliveries(authToken, accountId, (mask & 4) != 0 ? "FULL" : fields, continuation);
        }
    }
}
