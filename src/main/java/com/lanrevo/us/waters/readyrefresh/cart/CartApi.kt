/*
 * Retrofit calls for empty-bottle returns: one adds an empty bottle to an account's cart, the
 * other schedules an empty-bottle pickup for a date. Both send the token as the Authorization
 * header and return the whole Response.
 */
package com.lanrevo.us.waters.readyrefresh.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextDeliveries
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartApi {
    @POST("readyrefresh/accounts/{accountId}/carts/{cartId}/addEmptyBottleToCart")
    suspend fun addEmptyBottleToCart(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?
    ): Response<ApiEditCartForDelivery>

    /**
     * The date travels as three path segments, and Retrofit fails the call before sending if any
     * of them is null.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveries/emptyBottle/{year}/{month}/{day}")
    suspend fun scheduleEmptyBottlePickup(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?
    ): Response<ApiNextDeliveries>
}

