package com.lanrevo.us.waters.readyrefresh.network.api.coupon

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit calls that add and remove coupons, either on a cart by couponId or on a scheduled
 * delivery by date and voucherCode. Cart calls answer with the cart model ApiEditCartForDelivery,
 * delivery calls with ApiDeliveryDetails. Every call takes the Authorization value from the caller
 * and defaults fields to FULL; a null path value makes Retrofit throw while building the request.
 */
interface CouponService {
    /**
     * setTaxToZero is primitive here, so it is always sent, unlike the nullable flag on getCart.
     */
    @DELETE("readyrefresh/accounts/{accountId}/carts/{cartId}/coupons/{couponId}")
    suspend fun deleteCartCoupon(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Path("couponId") couponId: String?,
        @Query("fields") fields: String? = "FULL",
        @Query("setTaxtoZero") setTaxToZero: Boolean = false
    ): Response<ApiEditCartForDelivery>

    /**
     * The delivery date is passed as three path strings, placed ahead of the voucher code.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveries/addCoupon/{year}/{month}/{day}/{voucherCode}")
    suspend fun applyCoupon(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?,
        @Path("voucherCode") voucherCode: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiDeliveryDetails>

    /**
     * Same path as deleteCartCoupon but PUT, and without the tax flag.
     */
    @PUT("readyrefresh/accounts/{accountId}/carts/{cartId}/coupons/{couponId}")
    suspend fun applyCartCoupon(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Path("couponId") couponId: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiEditCartForDelivery>

    /**
     * This mirrors applyCoupon's path layout, so both take the same year, month, day and
     * voucherCode values.
     */
    @DELETE("readyrefresh/accounts/{accountId}/deliveries/removeCoupon/{year}/{month}/{day}/{voucherCode}")
    suspend fun deleteCoupon(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?,
        @Path("voucherCode") voucherCode: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiDeliveryDetails>
}

