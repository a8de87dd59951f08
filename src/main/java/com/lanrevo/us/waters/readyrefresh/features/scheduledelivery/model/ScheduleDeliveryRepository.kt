/*
 * Fetches delivery schedules and books one-time deliveries through the deliveries API, turning
 * each HTTP response into a Result. Each public flow method wraps a suspend worker in a flow,
 * applies the common side effects and emits any thrown error as a Failure, so collectors get a
 * Result instead of an exception. A successful booking then rewrites local state: it clears the
 * stored delivery state and replaces the active cart and the active delivery. The new delivery's
 * next date comes from getNextDeliveryDate, which reads the stored active delivery and so must run
 * before that delivery is overwritten.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model

import androidx.annotation.VisibleForTesting
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiOneTimeDelivery
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.DeliveriesRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScheduleDeliveryRepository(
    private val deliveriesServiceApi: DeliveryApi,
    private val requestHelper: RequestHelper,
    private val localStorage: PreferenceStore
) {

    @VisibleForTesting
    suspend fun fetchNewDeliverySchedules(startDate: String): Result<Deliveries> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val deliveriesResponse = deliveriesServiceApi.getNewDeliverySchedules(
            authorizationToken,
            accountId,
            startDate
        )

        // A non-successful response becomes a mapped failure built from its status code and error
        // body, with a new message-less Exception as the cause.
        if (!deliveriesResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    deliveriesResponse.code(),
                    deliveriesResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }

        // A successful response whose body is null is also a failure, built from the same code and
        // error body.
        val deliveries: ApiDeliveries = deliveriesResponse.body()
            ?: return ApiFailureMapper(
                ApiFailure(
                    deliveriesResponse.code(),
                    deliveriesResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()

        // The API model is converted into the Deliveries model before it is wrapped in Success.
        return Success(DeliveriesRepository(deliveries).map())
    }

    /**
     * The flow is cold, so every collection sends a new request. Because catch comes after
     * applyCommonSideEffects, it also catches errors raised by those side effects.
     */
    fun getNewDeliverySchedules(startDate: String) : Flow<Result<Deliveries>> {
        return flow {
            emit(fetchNewDeliverySchedules(startDate))
        }.applyCommonSideEffects().catch { throwable ->
            emit(Failure(throwable))
        }
    }

    /**
     * @return The earlier of the active delivery's next delivery date and the date built from the passed in values;
     * the active delivery's date on a tie, the built date when there is no active delivery date
     */
    @VisibleForTesting
    suspend fun getNextDeliveryDate(
        currentDeliveryDate: String,
        currentDeliveryDay: String,
        currentDeliveryMonth: String,
        currentDeliveryYear: String,
    ): NextDeliveryDate {
        // When called from scheduleOneTimeDelivery, this still returns the delivery stored before
        // the booking, because the new one is saved afterwards.
        val delivery = requestHelper.getActiveDelivery()

        val currentDelDate = delivery?.nextDeliveryDate

        // The candidate date is built only from the passed-in values. It is never marked as
        // skipped.
        var newDelDate = NextDeliveryDate(
            month = currentDeliveryMonth,
            formattedDate = DeliveryHelper.INSTANCE.toMonthName(currentDeliveryDate),
            day = currentDeliveryDay,
            year = currentDeliveryYear,
            hasStatusSkipped = false
        )

        if (currentDelDate != null) {
            // Both dates parse their day with toInt, so a non-numeric day throws
            // NumberFormatException; on the scheduleDelivery path the flow's catch emits that as a
            // Failure.
            val currentDate =
                DeliveryHelper.INSTANCE.buildDate(currentDelDate.day.toInt(), currentDelDate.year, currentDelDate.month)
            val selectedDate =
                DeliveryHelper.INSTANCE.buildDate(newDelDate.day.toInt(), newDelDate.year, newDelDate.month)

            // The candidate wins only when the stored date is strictly later. With a stored day of
            // 12 and a candidate of 10, the candidate is kept; with 10 against 12, or equal dates,
            // the stored date is kept.
            newDelDate = if (currentDate.after(selectedDate)) newDelDate else currentDelDate

            return newDelDate
        } else {
            return newDelDate
        }
    }

    fun scheduleDelivery(
        month: String,
        day: String,
        year: String,
        deliveryTime: String,
        deliveryDate: String,
        arrivingFrom: String,
        arrivingTo: String
    ): Flow<Result<OneTimeDelivery>> {
        // Arguments are passed by position. deliveryTime becomes the slot, and arrivingFrom and
        // arrivingTo fill the two trailing parameters, which are saved as arrivingFromDate and
        // arrivingToDate.
        return flow {
            emit (
                scheduleOneTimeDelivery(
                    month,
                    day,
                    year,
                    deliveryTime,
                    deliveryDate,
                    arrivingFrom,
                    arrivingTo
                )
            )
        }.applyCommonSideEffects().catch { throwable ->
            emit(Failure(throwable))
        }
    }


    @VisibleForTesting
    suspend fun scheduleOneTimeDelivery(
        currentDeliveryMonth: String,
        currentDeliveryDay: String,
        currentDeliveryYear: String,
        currentSlot: String,
        currentDeliveryDate: String,
        nextDeliveryDefaultDay: String,
        nextDeliveryDefaultMonth: String
    ) : Result<OneTimeDelivery> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        // The API receives a dash-formatted date built from month, day and year. The unformatted
        // currentDeliveryDate is what gets stored locally.
        val deliveryDate = DeliveryHelper.INSTANCE.toDashDate(
            currentDeliveryMonth,
            currentDeliveryDay,
            currentDeliveryYear
        )

        val oneTimeDeliveryResponse = deliveriesServiceApi.selectOneTimeDelivery(
            authorizationToken,
            accountId,
            deliveryDate,
            currentSlot
        )

        if (!oneTimeDeliveryResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    oneTimeDeliveryResponse.code(),
                    oneTimeDeliveryResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }

        val apiOneTimeDelivery: ApiOneTimeDelivery = oneTimeDeliveryResponse.body()
            ?: return ApiFailureMapper(
                ApiFailure(
                    oneTimeDeliveryResponse.code(),
                    oneTimeDeliveryResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()

        // The stored delivery state is overwritten with an empty string, and only after the API
        // reports success with a body.
        localStorage.putString("delivery_state", "")
        val oneTimeDelivery = OneTimeDeliveryMapper(apiOneTimeDelivery).map()
        // The promotion cancellation is read from the cart that is about to be replaced, so it
        // carries over into the new cart. It is null when there is no active cart.
        val promotionCancellation = requestHelper.getActiveCart()?.promotionCancellation
        // This must come before saveActiveDelivery below; reversing the order would compare the
        // new date with itself.
        val nextDeliveryDate =
            getNextDeliveryDate(
                currentDeliveryDate = currentDeliveryDate,
                currentDeliveryDay = currentDeliveryDay,
                currentDeliveryMonth = currentDeliveryMonth,
                currentDeliveryYear = currentDeliveryYear
            )

        // The cart is keyed by a date built from year, month and day. Its interval times are
        // converted from 12-hour to 24-hour format, so "02:30 PM" becomes "14:30".
        requestHelper.saveActiveCart(
            ActiveCart(
                DeliveryHelper.INSTANCE.toDateKey(currentDeliveryYear, currentDeliveryMonth, currentDeliveryDay),
                oneTimeDelivery.cartId,
                LocalCartEntries(deliveryDate = currentDeliveryDate),
                promotionCancellation,
                DateFormatter.convertDateFormat("hh:mm a", "HH:mm", oneTimeDelivery.deliveryFromIntervalTime),
                DateFormatter.convertDateFormat("hh:mm a", "HH:mm", oneTimeDelivery.deliveryToIntervalTime)
            )
        )

        // Replaces the whole active delivery. Products are emptied, and the delivery is marked as a
        // one-time delivery that is not the next recurring one.
        requestHelper.saveActiveDelivery(
            ActiveDelivery(
                isNextDeliveryActive = false,
                arrivingFromDate = nextDeliveryDefaultDay,
                arrivingToDate = nextDeliveryDefaultMonth,
                deliveryDate = currentDeliveryDate,
                year = currentDeliveryYear,
                month = currentDeliveryMonth,
                day = currentDeliveryDay,
                products = listOf(),
                nextDeliveryDate = nextDeliveryDate,
                delivery = null,
                isOneTimeDelivery = true,
            )
        )

        // Success is returned only after the cart and the delivery have both been saved.
        return Success(oneTimeDelivery)
    }
}
