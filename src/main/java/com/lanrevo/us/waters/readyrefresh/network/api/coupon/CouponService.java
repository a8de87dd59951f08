package com.lanrevo.us.waters.readyrefresh.network.api.coupon;

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CouponService {
    /**
     * setTaxToZero is primitive here, so it is always sent, unlike the nullable flag on getCart.
     */
    @DELETE("readyrefresh/accounts/{accountId}/carts/{cartId}/coupons/{couponId}")
    Object deleteCartCoupon(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Path("couponId") String couponId, @Query("fields") String fields, @Query("setTaxtoZero") boolean setTaxToZero, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    /**
     * The delivery date is passed as three path strings, placed ahead of the voucher code.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveries/addCoupon/{year}/{month}/{day}/{voucherCode}")
    Object applyCoupon(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("year") String year, @Path("month") String month, @Path("day") String day, @Path("voucherCode") String voucherCode, @Query("fields") String fields, Continuation<? super Response<ApiDeliveryDetails>> continuation);

    @PUT("readyrefresh/accounts/{accountId}/carts/{cartId}/coupons/{couponId}")
    Object applyCartCoupon(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("cartId") String cartId, @Path("couponId") String couponId, @Query("fields") String fields, Continuation<? super Response<ApiEditCartForDelivery>> continuation);

    /**
     * This mirrors applyCoupon's path layout, so both take the same year, month, day and
     * voucherCode values.
     */
    @DELETE("readyrefresh/accounts/{accountId}/deliveries/removeCoupon/{year}/{month}/{day}/{voucherCode}")
    Object deleteCoupon(@Header("Authorization") String authorization, @Path("accountId") String accountId, @Path("year") String year, @Path("month") String month, @Path("day") String day, @Path("voucherCode") String voucherCode, @Query("fields") String fields, Continuation<? super Response<ApiDeliveryDetails>> continuation);

    // Fills in the default arguments selected by the mask before calling the service.
    final class Defaults {
        /**
         * Bit 16 (fields, the fifth parameter) defaults to "FULL". In this and every method below,
         * a non-null superCall throws instead of calling the service.
         */
        public static Object applyCartCouponDefault(CouponService couponService, String authorization, String accountId, String cartId, String couponId, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 16) != 0) {
                    fields = "FULL";
                }
                return couponService.applyCartCoupon(authorization, accountId, cartId, couponId, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyCartCoupon");
        }

        /**
         * Bit 64 is fields because year, month, day and voucherCode come first. It defaults to
         * "FULL".
         */
        public static Object applyCouponDefault(CouponService couponService, String authorization, String accountId, String year, String month, String day, String voucherCode, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 64) != 0) {
                    fields = "FULL";
                }
                return couponService.applyCoupon(authorization, accountId, year, month, day, voucherCode, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyCoupon");
        }

        /**
         * Bit 16 sets fields to "FULL" and bit 32 sets setTaxToZero to false; mask 48 applies
         * both. The ids never get a default.
         */
        public static Object deleteCartCouponDefault(CouponService couponService, String authorization, String accountId, String cartId, String couponId, String fields, boolean setTaxToZero, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 16) != 0) {
                    fields = "FULL";
                }
                if ((mask & 32) != 0) {
                    setTaxToZero = false;
                }
                return couponService.deleteCartCoupon(authorization, accountId, cartId, couponId, fields, setTaxToZero, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteCartCoupon");
        }

        /**
         * Uses the same layout as applyCouponDefault, where bit 64 gives fields "FULL".
         */
        public static Object deleteCouponDefault(CouponService couponService, String authorization, String accountId, String year, String month, String day, String voucherCode, String fields, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 64) != 0) {
                    fields = "FULL";
                }
                return couponService.deleteCoupon(authorization, accountId, year, month, day, voucherCode, fields, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteCoupon");
        }
    }
}
