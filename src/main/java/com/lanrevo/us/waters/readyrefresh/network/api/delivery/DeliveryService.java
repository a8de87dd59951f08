package com.lanrevo.us.waters.readyrefresh.network.api.delivery;

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiAllDeliveries;
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiPastDeliveries;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paged lists of future and past deliveries for one account.
 */
public interface DeliveryService {
    @GET("readyrefresh/accounts/{accountId}/deliveries/future")
    Object getFutureDeliveries(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("fields") String fields, Continuation<? super Response<ApiAllDeliveries>> continuation);

    @GET("readyrefresh/accounts/{accountId}/deliveries/past")
    Object getPastDeliveries(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("fields") String fields, Continuation<? super Response<ApiPastDeliveries>> continuation);

    // Fills in the default arguments selected by the mask before calling the service.
    final class Defaults {
        /**
         * Mask bits follow parameter order, with authorization as 1. Bit 8 sets pageSize to 10 and
         * bit 16 sets fields to "FULL", so mask 24 sets both. pageNumber has no default.
         */
        public static Object getFutureDeliveriesDefault(DeliveryService deliveryService, String authorization, String accountId, int pageNumber, int pageSize, String fields, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall always throws instead of calling the service.
            if (superCall == null) {
                if ((mask & 8) != 0) {
                    pageSize = 10;
                }
                if ((mask & 16) != 0) {
                    fields = "FULL";
                }
                return deliveryService.getFutureDeliveries(authorization, accountId, pageNumber, pageSize, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFutureDeliveries");
        }

        /**
         * Uses the same mask layout as getFutureDeliveriesDefault: bit 8 gives pageSize 10 and bit
         * 16 gives fields "FULL".
         */
        public static Object getPastDeliveriesDefault(DeliveryService deliveryService, String authorization, String accountId, int pageNumber, int pageSize, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                String resolvedFields;
                if ((mask & 8) != 0) {
                    pageSize = 10;
                }
                if ((mask & 16) != 0) {
                    resolvedFields = "FULL";
                } else {
                    resolvedFields = fields;
                }
                return deliveryService.getPastDeliveries(authorization, accountId, pageNumber, pageSize, resolvedFields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPastDeliveries");
        }
    }
}
