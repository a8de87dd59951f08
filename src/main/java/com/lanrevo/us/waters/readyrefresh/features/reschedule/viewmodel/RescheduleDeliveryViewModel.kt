/*
 * Drives the reschedule-delivery screen. Each public call launches one coroutine on viewModelScope
 * that collects a repository flow and folds its results into a single RescheduleDeliveryViewState.
 * That state is published through resultLiveData as Loading, Success or Failure. Every entry point
 * first passes currentJob to cancelIfActive, resets loadingCount and stores its new job, so only
 * the latest job keeps publishing. Successful steps chain into later ones: rescheduleDeliveryDate
 * leads to fetchNextDelivery, which leads to getCartDeliverySchedules or
 * fetchNextDeliverySchedules, and checkCartState may also end in fetchNextDeliverySchedules. Local
 * cart and active-delivery records are read and written through requestHelper along the way.
 */
package com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduledDelivery
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.TimeInterval
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view.RescheduleDeliveryViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RescheduleDeliveryViewModel(
    private val rescheduleDeliveryRepository: RescheduleDeliveryRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val loginRepository: LoginRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {

    /**
     * This is the single output channel for the screen. getResultLiveData exposes it read-only and
     * getCurrentResult reads its latest value.
     */
    private val resultLiveData = MutableLiveData<Result<RescheduleDeliveryViewState?>>()
    /**
     * This is the one working state. Each success branch replaces it with a copy whose arguments
     * are, in order, deliveries, nextDelivery, rescheduledDelivery, oauth, rescheduled,
     * isFutureDelivery and activeOneTimeDeliveryDate. viewModelScope runs on the main thread, so
     * these writes and the LiveData.value assignments happen there.
     */
    private var state = RescheduleDeliveryViewState()
    /**
     * Balance of Loading(true) minus Loading(false) results seen by updateLoading since the
     * current job was launched.
     */
    private var loadingCount = 0
    /**
     * Holds the job of the latest call. Each entry point replaces it, so only that call's results
     * keep reaching resultLiveData.
     */
    private var currentJob: Job? = null

    /**
     * Collects the token refresh flow. On success it keeps the returned Oauth in state and
     * publishes the whole state. A failure publishes only the exception and leaves state
     * unchanged.
     */
    fun refreshToken() {
        currentJob.cancelIfActive()
        // Reset here because a previous job's unbalanced Loading(true) results would otherwise
        // keep the count above zero and hide this job's final Loading(false).
        loadingCount = 0
        currentJob = viewModelScope.launch {
            loginRepository.refreshToken()
                .collect { result: Result<Oauth> ->
                    when (result) {
                        is Loading -> updateLoading(result)
                        is Success<Oauth> -> {
                            // result.data fills the oauth slot, and all other fields are carried
                            // over as they were.
                            state = state.copy(state.deliveries, state.nextDelivery, state.rescheduledDelivery, result.data, state.rescheduled, state.isFutureDelivery, state.activeOneTimeDeliveryDate)
                            resultLiveData.value = Success(state)
                        }
                        is Failure -> {
                            resultLiveData.value = Failure(result.exception)
                        }
                    }
                }
        }
    }

    /**
     * Decides between the local cart and the server. When the locally stored cart entries were
     * changed and belong to deliveryDate, it publishes state at once. Otherwise it loads schedules
     * for the given date through fetchNextDeliverySchedules, passing selectedDate as its cartId.
     */
    fun checkCartState(
        selectedDate: String,
        isNextDelivery: Boolean,
        deliveryDate: String,
        deliveryYear: String,
        deliveryMonth: String,
        deliveryDay: String
    ) {
        currentJob.cancelIfActive()
        loadingCount = 0
        currentJob = viewModelScope.launch {
            val cart = requestHelper.getNonNullActiveCart()
            AnalyticsTracker.trackActiveCartEntries(cart.entries, "RescheduleDeliveryViewModel.checkCartState")
            val localEntries = requestHelper.getNonNullLocalCartEntries()
            val activeOneTimeDeliveryDate = getActiveOneTimeDeliveryDate()
            // Both conditions must hold. A changed cart for another date, or an unchanged cart,
            // takes the server path.
            if (localEntries.hasChanged && localEntries.deliveryDate == deliveryDate) {
                // rescheduled becomes true only when the screen already shows a future delivery
                // and this call is not for the next delivery. For example, isFutureDelivery true
                // and isNextDelivery false gives true, while isNextDelivery true always gives
                // false.
                state = state.copy(state.deliveries, state.nextDelivery, state.rescheduledDelivery, state.oauth, state.isFutureDelivery && !isNextDelivery, state.isFutureDelivery, activeOneTimeDeliveryDate)
                // No flow runs here to end the loading: a job cancelled above (a token refresh
                // whose success led here) never published its Loading(false).
                resultLiveData.value = Loading(false)
                resultLiveData.value = Success(state)
            } else {
                // Starts its own job after passing currentJob, which is this very coroutine, to
                // cancelIfActive. It is the last step in this branch, so no later work here is
                // lost.
                fetchNextDeliverySchedules(
                    selectedDate,
                    isNextDelivery,
                    deliveryYear,
                    deliveryMonth,
                    deliveryDay
                )
            }
        }
    }

    /**
     * Returns the stored active delivery's month, day and year joined by slashes, but only when
     * that delivery is flagged as one-time. A missing delivery, or a null or false flag, gives
     * null.
     */
    internal suspend fun getActiveOneTimeDeliveryDate(): String? {
        val activeDelivery = requestHelper.getActiveDelivery()
        if (activeDelivery?.isOneTimeDelivery == true) {
            return "${activeDelivery.month}/${activeDelivery.day}/${activeDelivery.year}"
        }
        return null
    }

    /**
     * Posts the chosen date and time window, then mirrors the change locally. The stored active
     * delivery gets the new raw time strings, the formatted date and the date parts.
     * updateActiveDelivery then rewrites the active cart and publishes state.
     */
    fun scheduleDelivery(
        selectedDate: String,
        year: String,
        month: String,
        day: String,
        fromTime: String,
        toTime: String
    ) {
        currentJob.cancelIfActive()
        loadingCount = 0
        currentJob = viewModelScope.launch {
            // Both times are parsed with the pattern h:mma, so inputs are a clock time with an AM
            // or PM suffix and no space. The raw strings, not the parsed values, are what get
            // saved locally.
            val fromDate = DeliveryHelper.INSTANCE.parseHourOfDay("h:mma", fromTime)
            val toDate = DeliveryHelper.INSTANCE.parseHourOfDay("h:mma", toTime)
            rescheduleDeliveryRepository.postDeliverySchedules(
                selectedDate = selectedDate,
                fromTime = fromDate,
                toTime = toDate
            ).collect { result: Result<Int> ->
                when (result) {
                    is Loading -> updateLoading(result)
                    is Success -> {
                        // Deliveries are cleared so the next merge starts from the server's list,
                        // and rescheduled is set true.
                        state = state.copy(null, state.nextDelivery, state.rescheduledDelivery, state.oauth, true, state.isFutureDelivery, state.activeOneTimeDeliveryDate)
                        // Judging by the patterns here and in rescheduleDeliveryDate, selectedDate
                        // is read as MM-dd-yyyy and rewritten as weekday, month name and two-digit
                        // day.
                        val deliveryDate = DateFormatter.formatDate(selectedDate, "EEEE, MMMM dd", "MM-dd-yyyy")
                        // With no stored active delivery, this step is skipped without any error.
                        requestHelper.getActiveDelivery()
                            ?.let {
                                requestHelper.saveActiveDelivery(
                                    it.copy(
                                        arrivingFromDate = fromTime,
                                        arrivingToDate = toTime,
                                        deliveryDate = deliveryDate,
                                        year = year,
                                        month = month,
                                        day = day
                                    )
                                )
                            }
                        // Success(state) is published only inside updateActiveDelivery. When no
                        // active cart is stored, the screen receives no Success for this call.
                        updateActiveDelivery(day, month, year, fromTime, toTime, deliveryDate)
                    }
                    is Failure -> {
                        resultLiveData.value = Failure(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the stored active cart from several parts: a date key built from year, month and
     * day, the same cart id and promotion cancellation, entries carrying the formatted
     * deliveryDate, and the arrival window. The two time parameters receive the raw fromTime and
     * toTime strings from scheduleDelivery.
     */
    internal suspend fun updateActiveDelivery(day: String, month: String, year: String, startDateFromInMilli: String, endDateToInMilli: String, deliveryDate: String) {
        val activeCart = requestHelper.getActiveCart()
        if (activeCart != null) {
            requestHelper.saveActiveCart(
                ActiveCart(
                    deliveryDate = DeliveryHelper.INSTANCE.toDateKey(year, month, day),
                    cartId = activeCart.cartId,
                    entries = activeCart.entries?.copy(deliveryDate = deliveryDate),
                    promotionCancellation = activeCart.promotionCancellation,
                    arrivingFromDate = startDateFromInMilli,
                    arrivingToDate = endDateToInMilli
                )
            )
            resultLiveData.value = Success(state)
        }
    }

    /**
     * Loads the deliveries for selectedDate, merges them into state, refreshes the one-time
     * delivery date and publishes the result.
     */
    fun getCartDeliverySchedules(selectedDate: String) {
        currentJob.cancelIfActive()
        loadingCount = 0
        currentJob = viewModelScope.launch {
            rescheduleDeliveryRepository.getDeliveries(selectedDate)
                .collect { result: Result<Deliveries> ->
                    when (result) {
                        is Loading -> updateLoading(result)
                        is Success -> {
                            // Read before the merge, so the published copy carries the one-time
                            // date as it stands at this success.
                            val activeOneTimeDeliveryDate = getActiveOneTimeDeliveryDate()
                            mergeDeliveries(result.data)
                            state = state.copy(state.deliveries, state.nextDelivery, state.rescheduledDelivery, state.oauth, state.rescheduled, state.isFutureDelivery, activeOneTimeDeliveryDate)
                            resultLiveData.value = Success(state)
                        }
                        is Failure -> {
                            resultLiveData.value = Failure(result.exception)
                        }
                    }
                }
        }
    }

    /**
     * Loads schedules for cartId starting at the given year, month and day, and merges them like
     * getCartDeliverySchedules. isNextDelivery only affects rescheduled, which becomes
     * isFutureDelivery && !isNextDelivery. Callers that omit it therefore keep rescheduled equal
     * to isFutureDelivery.
     */
    internal fun fetchNextDeliverySchedules(
        cartId: String,
        isNextDelivery: Boolean = false,
        year: String,
        month: String,
        day: String
    ) {
        currentJob.cancelIfActive()
        loadingCount = 0
        currentJob = viewModelScope.launch {
            rescheduleDeliveryRepository
                .getNextDeliverySchedules(year, month, day, cartId)
                .collect { result: Result<Deliveries> ->
                    when (result) {
                        is Loading -> updateLoading(result)
                        is Success -> {
                            mergeDeliveries(result.data)
                            state = state.copy(state.deliveries, state.nextDelivery, state.rescheduledDelivery, state.oauth, state.isFutureDelivery && !isNextDelivery, state.isFutureDelivery, state.activeOneTimeDeliveryDate)
                            resultLiveData.value = Success(state)
                        }
                        is Failure -> {
                            resultLiveData.value = Failure(result.exception)
                        }
                    }
                }
        }
    }

    /**
     * Sends a new time window for a delivery. From the old and new dates, it then works out
     * whether the moved delivery is the next one or should become the active one, and hands these
     * flags to fetchNextDelivery.
     */
    fun rescheduleDeliveryDate(
        year: String,
        month: String,
        day: String,
        timeInterval: TimeInterval,
        selectedDate: String,
        deliveryDate: String,
        orderTime: String,
        orderNumber: String?
    ) {
        currentJob.cancelIfActive()
        loadingCount = 0
        currentJob = viewModelScope.launch {
            val activeDelivery = requestHelper.getActiveDelivery()
            // True only when the delivery being moved has the same date string as the stored
            // active delivery. With no stored delivery it is false.
            val isActiveDelivery = deliveryDate == activeDelivery?.deliveryDate
            rescheduleDeliveryRepository.rescheduleDeliveryDate(
                year,
                month,
                day,
                timeInterval,
                isActiveDelivery
            )
                .collect { result: Result<RescheduledDelivery> ->
                    when (result) {
                        is Loading -> updateLoading(result)
                        is Success -> {
                            // The response is kept as rescheduledDelivery, deliveries are cleared
                            // for the later merge, and rescheduled is set true.
                            state = state.copy(null, state.nextDelivery, result.data, state.oauth, true, state.isFutureDelivery, state.activeOneTimeDeliveryDate)
                            // fromDate is read as a date part, a space and a time, where the date
                            // part is year, month and day joined by colons. Index access throws if
                            // the date part has fewer than three fields.
                            val datePart = timeInterval.fromDate.split(" ")[0]
                            val dt = datePart.split(":")
                            val currentYear = dt[0]
                            val monthInDigit = dt[1]
                            val currentDay = dt[2]
                            // The same date part is rewritten as dd-MM-yyyy for analytics.
                            val currentDate =
                                DateFormatter.formatDate(
                                    datePart,
                                    "dd-MM-yyyy",
                                    "yyyy:MM:dd"
                                )
                            // Reports the old date from the arguments and the new date from
                            // timeInterval, together with orderNumber and orderTime.
                            AnalyticsTracker.trackRescheduleDelivery(
                                day,
                                month,
                                year,
                                currentDay,
                                monthInDigit,
                                currentYear,
                                orderNumber,
                                currentDate,
                                orderTime
                            )
                            val activeDeliveryDate = activeDelivery?.deliveryDate
                            val nextDeliveryDate = activeDelivery?.nextDeliveryDate?.formattedDate
                            // True when the stored active delivery is itself the next delivery.
                            // With no stored delivery, both sides are null, so this is true.
                            val isNextDeliveryActiveDelivery =
                                activeDeliveryDate == nextDeliveryDate

                            // Compares the original date against the next delivery date.
                            // newTimeStatus then does the same for the new date. The code reads 0 as
                            // matching the next delivery and 1 as later. A move from 1 to -1 is
                            // treated as a later delivery brought ahead of the next one.
                            val timeStatus = DeliveryHelper.INSTANCE.getTimeStatus(
                                year,
                                DeliveryHelper.INSTANCE.toMonthName(month),
                                day,
                                activeDelivery?.nextDeliveryDate
                            )
                            val newTimeStatus =
                                DeliveryHelper.INSTANCE.getTimeStatus(
                                    currentYear,
                                    DeliveryHelper.INSTANCE.toMonthName(monthInDigit),
                                    currentDay,
                                    activeDelivery?.nextDeliveryDate
                                )
                            // Example: an old date with status 1 and a new date with status -1
                            // gives isNextDelivery false and futureIsNowNext true. If the active
                            // delivery is also the next delivery, shouldBecomeActiveDelivery is
                            // true as well.
                            val isNextDelivery = timeStatus == 0
                            val futureIsNowNext = timeStatus == 1 && newTimeStatus == -1
                            val shouldBecomeActiveDelivery =
                                futureIsNowNext && isNextDeliveryActiveDelivery

                            Log.i(
                                "DeliveryApp",
                                "initialStatus $timeStatus  currentStatus - $newTimeStatus  isNextDelivery $isNextDelivery " +
                                        "isActiveDelivery  $isActiveDelivery futureIsNowNext $futureIsNowNext " +
                                        "isNextDeliveryActiveDelivery $isNextDeliveryActiveDelivery " +
                                        "shouldBecomeActiveDelivery $shouldBecomeActiveDelivery"
                            )

                            // The new date parts are passed, so the next step loads the delivery
                            // at its new date. selectedDate is forwarded as the cart id.
                            fetchNextDelivery(
                                cartId = selectedDate,
                                year = currentYear,
                                month = monthInDigit,
                                day = currentDay,
                                isNextDelivery = isNextDelivery || futureIsNowNext,
                                isActiveDelivery = isActiveDelivery || shouldBecomeActiveDelivery
                            )
                        }
                        is Failure -> {
                            resultLiveData.value = Failure(result.exception)
                        }
                    }
                }
        }
    }

    /**
     * Loads the delivery for the given date and stores it as nextDelivery. It sets
     * isFutureDelivery from the date's status against the stored next delivery date, then reloads
     * schedules without publishing in between.
     */
    private fun fetchNextDelivery(
        cartId: String,
        year: String,
        month: String,
        day: String,
        isNextDelivery: Boolean,
        isActiveDelivery: Boolean
    ) {
        currentJob.cancelIfActive()
        loadingCount = 0
        currentJob = viewModelScope.launch {
            nextDeliveryRepository
                .fetchDeliveriesForDate(
                    year = year,
                    month = month,
                    day = day,
                    isNextDelivery = isNextDelivery,
                    isNeedToUpdateLocalDelivery = isActiveDelivery
                )
                .collect { result: Result<Delivery> ->
                    when (result) {
                        is Loading -> updateLoading(result)
                        is Success -> {
                            // Read at success time rather than reused from rescheduleDeliveryDate.
                            val activeDelivery = requestHelper.getActiveDelivery()
                            val timeStatus = DeliveryHelper.INSTANCE.getTimeStatus(
                                year,
                                DeliveryHelper.INSTANCE.toMonthName(month),
                                day,
                                activeDelivery?.nextDeliveryDate
                            )
                            // Only status 1, which the code reads as later than the next delivery,
                            // counts as future. Both 0 and -1 give false.
                            state = state.copy(state.deliveries, result.data, state.rescheduledDelivery, state.oauth, state.rescheduled, timeStatus == 1, state.activeOneTimeDeliveryDate)
                            val cart = requestHelper.getNonNullActiveCart()
                            // A stored cart with a non-empty id, together with the active flag,
                            // loads that cart's schedules. Every other case, including an empty
                            // cart id, loads next-delivery schedules with isNextDelivery false, so
                            // rescheduled equals isFutureDelivery.
                            if (cart.cartId.isNotEmpty() && isActiveDelivery) {
                                getCartDeliverySchedules(cartId)
                            } else {
                                fetchNextDeliverySchedules(cartId, false, year, month, day)
                            }
                        }
                        is Failure -> {
                            resultLiveData.value = Failure(result.exception)
                        }
                    }
                }
        }
    }

    // Adds to the current deliveries those whose date is not listed yet
    private fun mergeDeliveries(deliveries: Deliveries) {
        // The existing list is changed in place, so it must be mutable. Each added delivery joins
        // the list that firstOrNull searches, so a second incoming entry with the same date is
        // also skipped. When state has no deliveries yet, the incoming set is taken whole,
        // duplicates included.
        val stateDeliveries = state.deliveries
        val deliveryList = stateDeliveries?.deliveries
        if (deliveryList != null) {
            deliveries.deliveries.forEach { delivery ->
                val found = deliveryList.firstOrNull { it.deliveryDate == delivery.deliveryDate }
                if (found == null) {
                    deliveryList.add(delivery)
                }
            }
        }
        // Keeps stateDeliveries, now extended, when present; otherwise it uses the incoming set.
        state = state.copy(stateDeliveries ?: deliveries, state.nextDelivery, state.rescheduledDelivery, state.oauth, state.rescheduled, state.isFutureDelivery, state.activeOneTimeDeliveryDate)
    }

    /**
     * Publishes Loading(true) on every start but Loading(false) only when the count falls back to
     * zero. For example, the sequence true, true, false, false gives counts 1, 2, 1, 0, and only
     * the last false reaches the UI.
     */
    private fun updateLoading(progressIndicator: Loading) {
        if (progressIndicator.isLoading) {
            loadingCount++
            resultLiveData.value = Loading(progressIndicator.isLoading)
        } else {
            // A false with no earlier true drives the count to -1 and publishes nothing.
            loadingCount--
            if (loadingCount == 0) {
                resultLiveData.value = Loading(progressIndicator.isLoading)
            }
        }
    }

    fun getResultLiveData(): LiveData<Result<RescheduleDeliveryViewState?>> {
        return resultLiveData
    }

    /**
     * Returns the stored value only when it is a Failure. A Loading or Success value, or no value
     * at all, yields a Success built from the current state instead.
     */
    fun getCurrentResult(): Result<RescheduleDeliveryViewState?> {
        val result = resultLiveData.value
        return (result as? Failure)
            ?: Success(state.copy(state.deliveries, state.nextDelivery, state.rescheduledDelivery, state.oauth, state.rescheduled, state.isFutureDelivery, state.activeOneTimeDeliveryDate))
    }
}
