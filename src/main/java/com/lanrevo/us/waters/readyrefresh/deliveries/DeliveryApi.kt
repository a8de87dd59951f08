/*
 * Retrofit calls for an account's deliveries: reading details, dates, time intervals, schedules
 * and the next deliveries, and creating, rescheduling, selecting and cancelling them. Most calls
 * address one delivery by its date, split into year, month and day path segments. The same date
 * path serves GET, POST, PUT and DELETE. Every call returns the whole Response, so a non-2xx
 * status comes back as a value rather than an exception.
 */
package com.lanrevo.us.waters.readyrefresh.deliveries

import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiOneTimeDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiRescheduleDelivery
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.TimeInterval
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryApi {
    /**
     * fields defaults to FULL and orderId to null; Retrofit leaves a null query parameter out of
     * the URL, so the order is sent only when given.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    suspend fun getDeliveryDetails(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?,
        @Query("fields") fields: String? = "FULL",
        @Query("orderId") orderId: String? = null
    ): Response<ApiDeliveryDetails>

    /**
     * Same path as getDeliveryDetails, but POST creates the delivery; the Unit result means only
     * the status is used.
     */
    @POST("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    suspend fun createDelivery(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?
    ): Response<Unit>

    /**
     * The startDate argument is sent under the query name selectedDate, beside the date already in
     * the path.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}/deliveryDates")
    suspend fun getDeliveryDates(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?,
        @Query("selectedDate") startDate: String?
    ): Response<ApiDeliveries>

    /**
     * Unlike cancelDelivery, this addresses the delivery by its service request id rather than by
     * date; fields defaults to DEFAULT.
     */
    @DELETE("readyrefresh/accounts/{accountId}/deliveries/{rmsServiceRequestId}")
    suspend fun cancelNextDelivery(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("rmsServiceRequestId") id: String?,
        @Query("fields") fields: String? = "DEFAULT"
    ): Response<Unit>

    /**
     * Keyed by cart rather than by delivery date; the date goes only in the selectedDate query.
     */
    @GET("readyrefresh/accounts/{accountId}/carts/{cartId}/deliveryschedules/timeinterval")
    suspend fun getTimeIntervals(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("cartId") cartId: String?,
        @Query("selectedDate") date: String?
    ): Response<ApiDeliveries>

    @GET("readyrefresh/accounts/{accountId}/deliveries/schedule")
    suspend fun getNewDeliverySchedules(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Query("startDate") startDate: String?,
        @Query("fields") fields: String? = "DEFAULT"
    ): Response<ApiDeliveries>

    /**
     * fields defaults to FULL here, while getNewDeliverySchedules and cancelNextDelivery default
     * to DEFAULT.
     */
    @GET("readyrefresh/accounts/{accountId}/deliveries/next")
    suspend fun getNextDeliveries(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Query("fields") fields: String? = "FULL"
    ): Response<ApiNextDeliveries>

    /**
     * The path date picks the delivery to move; the new time interval travels as the JSON body.
     */
    @PUT("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    suspend fun rescheduleDelivery(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?,
        @Body timeInterval: TimeInterval?
    ): Response<ApiRescheduleDelivery>

    @POST("readyrefresh/accounts/{accountId}/deliveries/select")
    suspend fun selectOneTimeDelivery(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Query("selectedDate") selectedDate: String?,
        @Query("deliveryTime") deliveryTime: String?
    ): Response<ApiOneTimeDelivery>

    /**
     * DELETE on the same date path that getDeliveryDetails, createDelivery and rescheduleDelivery
     * use.
     */
    @DELETE("readyrefresh/accounts/{accountId}/deliveries/{year}/{month}/{day}")
    suspend fun cancelDelivery(
        @Header("Authorization") authToken: String?,
        @Path("accountId") accountId: String?,
        @Path("year") year: String?,
        @Path("month") month: String?,
        @Path("day") day: String?
    ): Response<Unit>
}

