package com.lanrevo.us.waters.readyrefresh.network.api.cart;

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiAddProductToCartResponse;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiPlaceOrderResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CartService {
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/entries")
    Object addProductToCart(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Query("code") String code, @Query("qty") long qty, @Query("frequency") String frequency, @Query("fields") String fields, Continuation<? super Response<ApiAddProductToCartResponse>> continuation);

    @DELETE("readyrefresh/accounts/{accountId}/carts/{cartId}")
    Object deleteCart(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Query("fields") String fields, Continuation<? super Response<Object>> continuation);

    @DELETE("readyrefresh/accounts/{accountId}/carts/{cartId}/entries/{entryNumber}")
    Object deleteProductQuantityInCart(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Path("entryNumber") int entryNumber, @Query("qty") long qty, @Query("frequency") String frequency, @Query("fields") String fields, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    @PATCH("readyrefresh/accounts/{accountId}/carts/{cartId}/entries/{entryNumber}")
    Object editProductQuantityInCart(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Path("entryNumber") int entryNumber, @Query("qty") long qty, @Query("frequency") String frequency, @Query("fields") String fields, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    @GET("readyrefresh/accounts/{accountId}/carts/{cartId}")
    Object getCart(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Query("fields") String fields, @Query("setTaxtoZero") Boolean setTaxToZero, @Query("removeOOSProduct") Boolean removeOutOfStockProduct, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    /**
     * paymentId may be null, which drops it from the query. isTermsCheck and updateMasterCart are
     * always sent.
     */
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/placeorder")
    Object placeOrder(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Query("fields") String fields, @Query("isTermsCheck") boolean isTermsCheck, @Query("paymentId") String paymentId, @Query("updateMasterCart") boolean updateMasterCart, Continuation<? super Response<ApiPlaceOrderResponse>> continuation);

    /**
     * The delivery date travels as three separate path strings, and their format is not checked
     * here.
     */
    @PATCH("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    Object editCartForNextDelivery(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("year") String year, @Path("month") String month, @Path("day") String day, @Query("fields") String fields, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/deliveryschedules/{selectedDate}/{fromTime}/{toTime}")
    Object postDeliverySchedules(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Path("selectedDate") String selectedDate, @Path("fromTime") String fromTime, @Path("toTime") String toTime, @Query("fields") String fields, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    // Fills in the default arguments selected by the mask before calling the service.
    final class Defaults {
        /**
         * Mask bits follow parameter order, with authorization as 1. Only bit 64 (fields) has a
         * default, and it is "DEFAULT" rather than the "FULL" that most other calls use.
         */
        public static Object addProductToCartDefault(CartService cartService, String authorization, String accountId, String cartId, String code, long qty, String frequency, String fields, Continuation continuation, int mask, Object superCall) {
            // Here and in every method below, a non-null superCall throws instead of calling the
            // service.
            if (superCall == null) {
                if ((mask & 64) != 0) {
                    fields = "DEFAULT";
                }
                return cartService.addProductToCart(authorization, accountId, cartId, code, qty, frequency, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addProductToCart");
        }

        /**
         * Only bit 8 (fields) is defaulted, to "FULL"; the ids are always taken as given.
         */
        public static Object deleteCartDefault(CartService cartService, String authorization, String accountId, String cartId, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 8) != 0) {
                    fields = "FULL";
                }
                return cartService.deleteCart(authorization, accountId, cartId, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteCart");
        }

        /**
         * Bit 64 defaults fields to "FULL". entryNumber, qty and frequency always come from the
         * caller.
         */
        public static Object deleteProductQuantityInCartDefault(CartService cartService, String authorization, String accountId, String cartId, int entryNumber, long qty, String frequency, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 64) != 0) {
                    fields = "FULL";
                }
                return cartService.deleteProductQuantityInCart(authorization, accountId, cartId, entryNumber, qty, frequency, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteProductQuantityInCart");
        }

        /**
         * Bit 32 is fields here because the date takes three parameters. It defaults to "FULL".
         */
        public static Object editCartForNextDeliveryDefault(CartService cartService, String authorization, String accountId, String year, String month, String day, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 32) != 0) {
                    fields = "FULL";
                }
                return cartService.editCartForNextDelivery(authorization, accountId, year, month, day, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: editCartForNextDelivery");
        }

        /**
         * Uses the same layout as deleteProductQuantityInCartDefault, where bit 64 sets fields to
         * "FULL".
         */
        public static Object editProductQuantityInCartDefault(CartService cartService, String authorization, String accountId, String cartId, int entryNumber, long qty, String frequency, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 64) != 0) {
                    fields = "FULL";
                }
                return cartService.editProductQuantityInCart(authorization, accountId, cartId, entryNumber, qty, frequency, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: editProductQuantityInCart");
        }

        /**
         * Bit 8 defaults fields to "FULL". The two boxed flags have no default and pass through as
         * given, null included.
         */
        public static Object getCartDefault(CartService cartService, String authorization, String accountId, String cartId, String fields, Boolean setTaxToZero, Boolean removeOutOfStockProduct, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 8) != 0) {
                    fields = "FULL";
                }
                return cartService.getCart(authorization, accountId, cartId, fields, setTaxToZero, removeOutOfStockProduct, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCart");
        }

        /**
         * Bit 8 sets fields to "DEFAULT", bit 16 sets isTermsCheck to true, and bit 32 sets
         * paymentId to null; mask 56 applies all three. updateMasterCart has no default.
         */
        public static Object placeOrderDefault(CartService cartService, String authorization, String accountId, String cartId, String fields, boolean isTermsCheck, String paymentId, boolean updateMasterCart, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                fields = (mask & 8) != 0 ? "DEFAULT" : fields;
                isTermsCheck = (mask & 16) != 0 ? true : isTermsCheck;
                // When bit 32 is set, the null paymentId means that query parameter is left out of
                // the request.
                return cartService.placeOrder(authorization, accountId, cartId, fields, isTermsCheck, (mask & 32) != 0 ? null : paymentId, updateMasterCart, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: placeOrder");
        }

        /**
         * Bit 64 defaults fields to "DEFAULT". The date and time-window path values have no
         * default.
         */
        public static Object postDeliverySchedulesDefault(CartService cartService, String authorization, String accountId, String cartId, String selectedDate, String fromTime, String toTime, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 64) != 0) {
                    fields = "DEFAULT";
                }
                return cartService.postDeliverySchedules(authorization, accountId, cartId, selectedDate, fromTime, toTime, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postDeliverySchedules");
        }
    }
}
