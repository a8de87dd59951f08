/*
 * Wraps the delivery and cart network calls used to reschedule a delivery, turning each HTTP
 * response into a Result and exposing it as a flow that emits at most once. Each public method
 * builds a flow that calls a private suspend helper. The helper reads the authorization token and
 * account id from requestHelper, calls the API, and wraps a successful response with a non-null
 * body in Success; otherwise it maps the code and error body through ApiFailureMapper. Every
 * public flow goes through applyCommonSideEffects and then catch, so exceptions thrown upstream
 * are emitted as Failure instead of propagating. Rescheduling can also rewrite the stored active
 * cart with the new delivery date.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own: the token, account id and cart are read from requestHelper on every
 * call.
 */
class RescheduleDeliveryRepository(
    private val deliveriesServiceApi: DeliveryApi,
    private val cartServiceApi: CartService,
    private val requestHelper: RequestHelper
) {
    /**
     * Asks for the time intervals of the active cart on selectedDate, so an active cart must
     * already be stored when this runs.
     */
    private suspend fun fetchDeliveries(selectedDate: String): Result<Deliveries> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val latestAccountId = requestHelper.getAccountId()
        val cartId = requestHelper.getNonNullActiveCart().cartId
        val deliveries =
            deliveriesServiceApi.getTimeIntervals(authorizationToken, latestAccountId, cartId, selectedDate)
        // A successful status with a null body takes the failure branch, using the response's
        // status code.
        return if (deliveries.isSuccessful && deliveries.body() != null) {
            Success(DeliveriesRepository(deliveries.body()!!).map())
        } else {
            ApiFailureMapper(
                ApiFailure(
                    deliveries.code(), deliveries.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    private suspend fun fetchDeliverySchedules(
        year: String,
        month: String,
        day: String,
        selectedDate: String
    ): Result<Deliveries> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val latestAccountId = requestHelper.getAccountId()
        // Month and day are converted by DeliveryHelper before sending, while year and
        // selectedDate are passed through unchanged.
        val formattedMonth = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(month)
        val formattedDay = DeliveryHelper.INSTANCE.stripLeadingZero(day)
        val deliverySchedules = deliveriesServiceApi.getDeliveryDates(
            authorizationToken,
            latestAccountId,
            year,
            formattedMonth,
            formattedDay,
            selectedDate
        )
        return if (deliverySchedules.isSuccessful && deliverySchedules.body() != null) {
            Success(DeliveriesRepository(deliverySchedules.body()!!).map())
        } else {
            ApiFailureMapper(
                ApiFailure(
                    deliverySchedules.code(), deliverySchedules.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    /**
     * The flow is cold, so nothing is requested until it is collected, and each collection makes a
     * new request.
     */
    fun getDeliveries(selectedDate: String): Flow<Result<Deliveries>> =
        flow {
            emit(fetchDeliveries(selectedDate))
        }.applyCommonSideEffects().catch { e ->
            emit(Failure(e))
        }

    fun getNextDeliverySchedules(
        year: String,
        month: String,
        day: String,
        selectedDate: String
    ): Flow<Result<Deliveries>> =
        flow {
            // With no active delivery stored, the flow completes without emitting, so collectors
            // receive no Result at all rather than a Failure.
            requestHelper.getActiveDelivery() ?: return@flow
            emit(fetchDeliverySchedules(year, month, day, selectedDate))
        }.applyCommonSideEffects().catch { e ->
            emit(Failure(e))
        }

    fun postDeliverySchedules(selectedDate: String, fromTime: String, toTime: String): Flow<Result<Int>> =
        flow {
            // The cart id is read inside the flow at collection time, so any exception from it is
            // also turned into Failure by catch.
            val cartId = requestHelper.getNonNullActiveCart().cartId
            emit(processDeliverySchedules(selectedDate, fromTime, toTime, cartId))
        }.applyCommonSideEffects().catch { e ->
            emit(Failure(e))
        }

    private suspend fun processDeliverySchedules(
        selectedDate: String,
        fromTime: String,
        toTime: String,
        cartId: String
    ): Result<Int> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val latestAccountId = requestHelper.getAccountId()
        val deliverySchedules = cartServiceApi.postDeliverySchedules(
            authorizationToken,
            latestAccountId,
            cartId,
            selectedDate,
            fromTime,
            toTime
        )

        // On success only the HTTP status code is returned, and the body itself is discarded.
        return if (deliverySchedules.isSuccessful && deliverySchedules.body() != null) {
            Success(deliverySchedules.code())
        } else {
            ApiFailureMapper(
                ApiFailure(
                    deliverySchedules.code(), deliverySchedules.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    private suspend fun rescheduleDelivery(
        year: String,
        month: String,
        day: String,
        timeInterval: TimeInterval,
        refreshCart: Boolean
    ): Result<RescheduledDelivery> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val latestAccountId = requestHelper.getAccountId()

        val deliveryToSchedule = deliveriesServiceApi.rescheduleDelivery(
            authorizationToken,
            latestAccountId, year, month, day, timeInterval
        )

        // The status is checked before the cart is touched, so an unsuccessful reschedule leaves
        // the stored cart unchanged.
        if (!deliveryToSchedule.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    deliveryToSchedule.code(), deliveryToSchedule.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }

        // The cart is saved before the body check below, so this update persists even when the
        // null-body branch returns a failure.
        if (refreshCart) {
            val activeCart = requestHelper.getNonNullActiveCart()
            // The new cart date comes from timeInterval.toDate, not from the year, month and day
            // arguments sent to the API.
            val desiredDate = DeliveryHelper.INSTANCE.extractDatePart(timeInterval.toDate)
            // A new cart is built with the new delivery date; the remaining fields take their defaults
            requestHelper.saveActiveCart(
                ActiveCart(
                    desiredDate,
                    activeCart.cartId,
                    activeCart.entries,
                    activeCart.promotionCancellation
                )
            )
        }

        // A null body after a successful status is mapped as a failure using that status code.
        return if (deliveryToSchedule.body() != null) {
            Success(RescheduledDeliveryRepository(deliveryToSchedule.body()!!).map())
        } else {
            ApiFailureMapper(
                ApiFailure(
                    deliveryToSchedule.code(), deliveryToSchedule.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    /**
     * Public entry for rescheduling; refreshCart decides whether the stored active cart takes the
     * new date.
     */
    fun rescheduleDeliveryDate(
        year: String,
        month: String,
        day: String,
        timeInterval: TimeInterval,
        refreshCart: Boolean
    ): Flow<Result<RescheduledDelivery>> =
        flow {
            emit(rescheduleDelivery(year, month, day, timeInterval, refreshCart))
        }.applyCommonSideEffects().catch { e ->
            emit(Failure(e))
        }
}
