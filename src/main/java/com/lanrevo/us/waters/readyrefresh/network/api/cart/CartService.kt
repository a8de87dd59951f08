package com.lanrevo.us.waters.readyrefresh.network.api.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiAddProductToCartResponse
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiPlaceOrderResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit calls for one account's cart and its delivery scheduling; each is a suspend function
 * returning the raw Response, so callers check the status and read the body or error themselves.
 * The Authorization value is passed as given, and Retrofit leaves the header out when it is null.
 * Path values fill URL segments and a null one makes Retrofit throw while building the request; a
 * null query value is dropped from the URL. fields defaults to DEFAULT or FULL per call, and most
 * answers parse into ApiEditCartForDelivery.
 */
interface CartService {
    /**
     * Adds qty of the product code to the cart; a null frequency drops it from the query. The
     * answer parses into ApiAddProductToCartResponse rather than the cart model.
     */
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/entries")
    suspend fun addProductToCart(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Query("code") code: String?,
        @Query("qty") qty: Long,
        @Query("frequency") frequency: String?,
        @Query("fields") fields: String? = "DEFAULT"
    ): Response<ApiAddProductToCartResponse>

    /**
     * The body is untyped, so callers can rely only on the status.
     */
    @DELETE("readyrefresh/accounts/{accountId}/carts/{cartId}")
    suspend fun deleteCart(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<Any>

    /**
     * Same path as editProductQuantityInCart but DELETE; qty and frequency still go in the query.
     */
    @DELETE("readyrefresh/accounts/{accountId}/carts/{cartId}/entries/{entryNumber}")
    suspend fun deleteProductQuantityInCart(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Path("entryNumber") entryNumber: Int,
        @Query("qty") qty: Long,
        @Query("frequency") frequency: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiEditCartForDelivery>

    /**
     * qty is a Long, so it is always sent; entryNumber picks the cart entry in the path.
     */
    @PATCH("readyrefresh/accounts/{accountId}/carts/{cartId}/entries/{entryNumber}")
    suspend fun editProductQuantityInCart(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Path("entryNumber") entryNumber: Int,
        @Query("qty") qty: Long,
        @Query("frequency") frequency: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiEditCartForDelivery>

    /**
     * The query name is "setTaxtoZero" while the Kotlin name differs in case; both flags are
     * nullable and left out of the URL when null. fields has a default but comes before them, so
     * callers pass them by name.
     */
    @GET("readyrefresh/accounts/{accountId}/carts/{cartId}")
    suspend fun getCart(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Query("fields") fields: String? = "FULL",
        @Query("setTaxtoZero") setTaxToZero: Boolean?,
        @Query("removeOOSProduct") removeOutOfStockProduct: Boolean?
    ): Response<ApiEditCartForDelivery>

    /**
     * paymentId may be null, which drops it from the query. isTermsCheck and updateMasterCart are
     * always sent.
     */
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/placeorder")
    suspend fun placeOrder(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Query("fields") fields: String? = "DEFAULT",
        @Query("isTermsCheck") isTermsCheck: Boolean = true,
        @Query("paymentId") paymentId: String? = null,
        @Query("updateMasterCart") updateMasterCart: Boolean
    ): Response<ApiPlaceOrderResponse>

    /**
     * The delivery date travels as three separate path strings, and their format is not checked
     * here.
     */
    @PATCH("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    suspend fun editCartForNextDelivery(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiEditCartForDelivery>

    /**
     * The date and time window are path segments; Retrofit encodes each value, so a "/" inside one
     * is sent as %2F rather than splitting the path.
     */
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/deliveryschedules/{selectedDate}/{fromTime}/{toTime}")
    suspend fun postDeliverySchedules(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Path("selectedDate") selectedDate: String?,
        @Path("fromTime") fromTime: String?,
        @Path("toTime") toTime: String?,
        @Query("fields") fields: String? = "DEFAULT"
    ): Response<ApiEditCartForDelivery>
}

