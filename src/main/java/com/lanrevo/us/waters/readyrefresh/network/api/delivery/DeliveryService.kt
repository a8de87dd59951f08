/*
 * Retrofit calls for the paged future and past delivery lists of one account, each returning the
 * raw Response for the caller to check.
 */
package com.lanrevo.us.waters.readyrefresh.network.api.delivery

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiAllDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiPastDeliveries
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paged lists of future and past deliveries for one account.
 */
interface DeliveryService {
    /**
     * pageNumber has no default and must be given; pageSize defaults to 10, and the body parses
     * into ApiAllDeliveries.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/future")
    suspend fun getFutureDeliveries(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiAllDeliveries>

    /**
     * Same paging parameters as the future list, but the body parses into a different model,
     * ApiPastDeliveries.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/past")
    suspend fun getPastDeliveries(
        @Header("Authorization") authorization: String?,
        @Path("accountId") accountId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiPastDeliveries>
}

