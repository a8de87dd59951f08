/*
 * Declares Retrofit GET endpoints for cooler limits, per account and date or per cart, and for one
 * product's details. Each is a suspend function whose Response the caller checks.
 */
package com.lanrevo.us.waters.readyrefresh.api.coolerlimits

import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiCoolerLimits
import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiProductDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CoolerLimitsApi {

    /**
     * selectedDate has no default and is always sent. fields is sent as FULL unless the caller
     * gives another value.
     */
    @GET("readyrefresh/accounts/{accountId}/coolerLimits")
    suspend fun getAccountCoolerProductLimit(
        @Header("Authorization") authorization: String,
        @Path("accountId") accountNumber: String,
        @Query("selectedDate") deliveryDate: String,
        @Query("fields") fields: String = "FULL"
    ): Response<ApiCoolerLimits>

    /**
     * Retrofit rejects a null path value with IllegalArgumentException, so productId must be
     * non-null despite its type.
     */
    @GET("readyrefresh/accounts/{accountId}/products/{productCode}")
    suspend fun getProductDetails(
        @Header("Authorization") authorization: String,
        @Path("accountId") accountNumber: String,
        @Path("productCode") productId: String?
    ): Response<ApiProductDetails>

    @GET("readyrefresh/accounts/{accountId}/carts/{cartId}/coolerLimits")
    suspend fun getCartCoolerLimits(
        @Header("Authorization") authorization: String,
        @Path("accountId") accountNumber: String,
        @Path("cartId") cartId: String
    ): Response<ApiCoolerLimits>
}
