/*
 * Drives the home screen. It loads the next delivery, alerts, cart, account balance and token
 * state through repositories and `RequestHelper`, and publishes everything as `Loading`, `Success`
 * or `Failure` results on one `LiveData`. Most operations run on a single shared `deliveryJob`, so
 * starting one cancels whichever delivery-related coroutine was still running. Fields hold the
 * last known delivery, cart and alert values, so later posts can rebuild a full `HomeViewState`.
 * Task objects such as `GetDelivery` and `GetAlerts` are handed the view model itself, which is
 * why much of that state is internal.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlert
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlertsRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NotificationPermissionRepository
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository
import com.lanrevo.us.waters.readyrefresh.analytics.events.Analytics
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Takes the repositories and request helper by constructor. Several of them are internal so the
 * task objects given this instance can reach them.
 */
class HomeViewModel(
        private val whatsNewRepository: WhatsNewRepository,
        internal val nextDeliveryRepository: NextDeliveryRepository,
        private val loginRepository: LoginRepository,
        internal val cartRepository: CartRepository,
        private val notificationPermissionRepository: NotificationPermissionRepository,
        internal val accountAlertsRepository: AccountAlertsRepository,
        internal val requestHelper: RequestHelper) : ViewModel() {

    /**
     * Shared by nearly every delivery, cart and alert operation: each one cancels the previous job
     * before storing its own.
     */
    private var deliveryJob: Job? = null
    /**
     * Kept separate from `deliveryJob` so a delivery reload never cancels a pending delivery-state
     * write.
     */
    private var stateJob: Job? = null
    /**
     * Used only by the notification-permission read and write, which cancel each other but no
     * other work.
     */
    private var permissionJob: Job? = null
    /**
     * Last delivery cached for analytics, promotion alerts and state rebuilding. It is null until
     * something assigns it, and the methods that read it skip or degrade their work while it is
     * null.
     */
    internal var delivery: Delivery? = null
    /**
     * Set only by a successful `refreshToken` and reused whenever the full state is rebuilt in
     * `refreshAccountBalance`.
     */
    private var oauth: Oauth? = null

    internal var hasActiveDelivery = false
    internal var isEditingDelivery = false
    internal var isEditingNonActiveDelivery = false
    internal var itemCount = 0
    internal var cartChanged = false
    /**
     * Updated only from the current-account flow in `refreshAccountBalance`.
     */
    private var overdueBalance = 0.0f
    internal var displayPromotionCancellation: Boolean = false
    private var displayNotificationPrompt: Boolean = false
    internal var accountAlerts: AccountAlerts? = null
    /**
     * One stream for loading flags, failures and states. Some posts carry every cached field,
     * others carry a single flag and leave the rest at `HomeViewState` defaults.
     */
    internal val homeViewStateLiveData: MutableLiveData<Result<HomeViewState>> = MutableLiveData()
    private val sheetInfoLiveData: MutableLiveData<SheetInfo> = MutableLiveData()

    //OneTimeDelivery Params
    private var deliveryDateLabel: String = ""
    /**
     * Held as "hh:mm a" text, for example "14:30" becomes "02:30 PM".
     */
    private var arrivingFromTime: String = ""
    private var arrivingToTime: String = ""
    internal var deliveryDateValue: String = ""
    private var nextDeliveryYear: String = ""
    internal var loadingState = false

    /**
     * Each emission of the delete flow triggers a full reload with delivery and alerts refreshed.
     */
    private fun deleteActiveDelivery() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            nextDeliveryRepository.deleteActiveFutureDelivery().collect {
                loadHomeData(true, true)
            }
        }
    }

    /**
     * The three flags are passed straight to `GetDelivery`, which decides what to refetch. With
     * all defaults, nothing is forced to refresh.
     */
    fun loadHomeData(refreshDelivery: Boolean = false,
                             refreshAlerts: Boolean = false,
                             refreshCart: Boolean = false) {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            GetDelivery(this@HomeViewModel, refreshDelivery, refreshAlerts, refreshCart).run()
        }
    }

    /**
     * A part that is not all digits, such as "1a", counts as 0 instead of failing.
     */
    private fun parseVersionNumber(version: String): Int {
        return version.replace(".", "").toIntOrNull() ?: 0
    }

    /**
     * Fills the one-time delivery fields from the active cart, then always moves on to the alert
     * refresh, even when there is no cart.
     */
    private fun loadOneTimeDeliveryInfo() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {

            // With no active cart, the count, label and time fields keep whatever values they had
            // before.
            requestHelper.getActiveCart()?.let {
                it.entries?.let { entries ->
                    cartChanged = entries.hasChanged
                    itemCount = entries.totalItems
                }
                // Cart dates arrive as "yyyy:MM:dd" and are shown as weekday, month name and
                // two-digit day.
                deliveryDateLabel = DateFormatter.formatDate(it.deliveryDate, "EEEE, MMMM dd", "yyyy:MM:dd")
                nextDeliveryYear = DateFormatter.getDatePart(it.deliveryDate, Calendar.YEAR, "yyyy:MM:dd").toString()
                arrivingFromTime = DateFormatter.convertDateFormat("HH:mm", "hh:mm a", it.arrivingFromDate)
                arrivingToTime = DateFormatter.convertDateFormat("HH:mm", "hh:mm a", it.arrivingToDate)
            }

            refreshDeliveryState()
        }
    }


    /**
     * Compares against the fixed app version part by part. If the last shown version is 4.0.9,
     * then 4.1.1 is newer and the app counts as outdated.
     */
    private fun isAppVersionOutdated(): Boolean {
        // Missing parts on either side count as 0, so a last shown version of "4.1" gives [4,1,0]
        // against [4,1,1] and is outdated, while "4.1.1" compares equal everywhere and is not.
        val appVersion = "4.1.1".split(".").map { parseVersionNumber(it) }
        val version = whatsNewRepository.getLastDisplayVersion().split(".").map { parseVersionNumber(it) }
        // The first differing part decides the result. The elvis turns "all parts equal" into 0
        // before the `> 0` test.
        return (0 until maxOf(appVersion.size, version.size))
                .map { (appVersion.getOrNull(it) ?: 0).compareTo(version.getOrNull(it) ?: 0) }
                .firstOrNull { it != 0 } ?: 0 > 0
    }

    /**
     * Forwards loading and failure results as they are. Only success records analytics and starts
     * the delete-and-reload chain.
     */
    fun cancelNextDelivery(deliveryId: String?) {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            nextDeliveryRepository.cancelNextDelivery(deliveryId).collect { result ->
                when (result) {
                    is Loading -> {
                        homeViewStateLiveData.postValue(Loading(result.isLoading))
                    }
                    is Success -> {
                        delivery?.also { nextDelivery ->
                            val month = DeliveryHelper.INSTANCE.toMonthNumber(nextDelivery.month)
                            // Built as day-month-year with a two-digit day and the numeric month,
                            // for example day "5" in March gives "05-3-…" or "05-03-…" depending
                            // on `toMonthNumber`.
                            val deliveryDate = "${DeliveryHelper.INSTANCE.padTwoDigits(nextDelivery.day)}-$month-${nextDelivery.year}"
                            val deliveryTime = "${nextDelivery.arrivingFromDate}-${nextDelivery.arrivingToDate}"

                            Analytics.trackCancelDelivery(dayOfMonth = nextDelivery.day,
                                    month = month,
                                    year = nextDelivery.year,
                                    deliveryDate = deliveryDate,
                                    deliveryTimeSlot = deliveryTime)
                            deliveryDateValue = DeliveryHelper.INSTANCE.toMonthDay(nextDelivery.deliveryDate)
                        }
                        // Runs even when no delivery was cached, in which case analytics and
                        // `deliveryDateValue` are skipped.
                        deleteActiveDelivery()
                    }
                    is Failure -> {
                        homeViewStateLiveData.postValue(Failure(result.exception))
                    }
                }
            }
        }
    }

    /**
     * Suspends until the account flow completes and posts a complete state for each emission,
     * combining the new overdue balance with every cached field. It reads `result.data` directly,
     * so each emission must carry data.
     */
    suspend fun refreshAccountBalance() {
        nextDeliveryRepository.getCurrentAccount().collect { result ->
            overdueBalance = result.data.overdueBalance
            homeViewStateLiveData.postValue(Success(HomeViewState(
                    delivery = delivery,
                    oauth = oauth,
                    isMRODelivery = hasActiveDelivery,
                    isMROCustomer = isEditingDelivery,
                    isAYSCustomer = isEditingNonActiveDelivery,
                    totalItems = itemCount,
                    hasChanged = cartChanged,
                    overdueBalance = overdueBalance,
                    alerts = accountAlerts,
                    isCartCleared = displayPromotionCancellation,
                    isOneTimeDelivery = displayNotificationPrompt,

                    deliveryDate = deliveryDateLabel,
                    arrivingFromDate = arrivingFromTime,
                    arrivingToDate = arrivingToTime,
                    oneTimeDeliveryDate = deliveryDateValue,
                    oneTimeDeliveryYear = nextDeliveryYear
            )))
        }
    }

    /**
     * Clears delivery, cart and frequency in that order, inside one job, so a later delivery
     * operation cancels any clears not yet done.
     */
    fun cleanupActiveDeliveryAndAccountCarts() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            requestHelper.clearActiveDelivery()
            requestHelper.clearActiveCart()
            requestHelper.clearSelectedFrequency()
        }
    }

    /**
     * The branches exclude each other: if a card both will expire soon and has expired, only the
     * "expires" alert is added.
     */
    suspend fun createExpiringCCAlerts() {

        val expCC = requestHelper.getWillExpireSoonCC()
        val expiredCC = requestHelper.getHasExpiredCC()

        when {
            // The alert is added only when the cached list really is mutable. A null or read-only
            // list gets nothing, and each call appends another copy.
            expCC -> {
                (accountAlerts?.accountAlerts as? MutableList)?.add(AccountAlert(
                        alert = "Update your payment method before it expires.",
                        alertDetails = null,
                        alertType = "PAYMENT"
                ))
            }
            expiredCC -> {
                (accountAlerts?.accountAlerts as? MutableList)?.add(AccountAlert(
                        alert = "Your card has expired. Please update your payment method.",
                        alertDetails = null,
                        alertType = "PAYMENT"
                ))
            }
        }
    }

    /**
     * Does nothing without a cached delivery. Otherwise it builds the date key from that
     * delivery's year, month and day and drains the reset flow, ignoring its results.
     */
    fun disablePromotionCancellationAlert() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            delivery?.let { deliveryIndex ->
                val promotionAlert = PromotionCancellation(displayPromotionCancellation = false,
                        deliveryDate = DeliveryHelper.INSTANCE.toDateKey(deliveryIndex.year, deliveryIndex.month, deliveryIndex.day))
                nextDeliveryRepository.resetPromotionCancellationAlert(promotionAlert).collect()
            }
        }
    }

    /**
     * An empty date is passed through unchanged to `DiscardChanges`.
     */
    fun scheduleOneTimeDelivery(oneTimeDeliveryDate: String = "") {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            DiscardChanges(this@HomeViewModel, oneTimeDeliveryDate).run()
        }
    }

    /**
     * Skips the work once a sheet with a plan name has been posted. The launch is not tied to any
     * job, so repeated calls before the first post each start their own load.
     */
    fun getAccountPlanData() {
        sheetInfoLiveData.value?.let {
            if (it.planName != null) {
                return
            }
        }

        viewModelScope.launch {
            val isVersionOutdated = isAppVersionOutdated()
            val isSheetOneTime = requestHelper.getOneTimeSheetFlag()
            val account = requestHelper.getAccount()
            // Falls back to an empty string when the account, membership or plan data is missing.
            val planName = account?.membershipData?.planData?.planName ?: ""
            sheetInfoLiveData.postValue(SheetInfo(isVersionOutdated, isSheetOneTime, planName))

        }
    }

    /**
     * Runs the alert task on `deliveryJob`, replacing any delivery load still in progress.
     */
    fun refreshDeliveryState() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            GetAlerts(this@HomeViewModel).run()
        }
    }

    fun getHomeViewState(): LiveData<Result<HomeViewState>> = homeViewStateLiveData

    /**
     * Resets the one-time date and the promotion flag first, so neither path starts from stale
     * values. It then picks the one-time cart path or the regular delivery load.
     */
    fun getDeliveryType(refreshDelivery: Boolean = false,
                        refreshAlerts: Boolean = false,
                        refreshCart: Boolean = false) {
        deliveryJob.cancelIfActive()

        deliveryJob = viewModelScope.launch {
            // This value later feeds `HomeViewState.isOneTimeDelivery` in `refreshAccountBalance`.
            displayNotificationPrompt = requestHelper.isOneTimeDeliveryActive()
            deliveryDateValue = ""
            displayPromotionCancellation = false

            if (displayNotificationPrompt) {
                loadOneTimeDeliveryInfo()
            } else {
                loadHomeData(refreshDelivery = refreshDelivery, refreshAlerts = refreshAlerts, refreshCart = refreshCart)
            }
        }

    }

    /**
     * Posts a loading state, then shows the prompt only if permission was never requested. A
     * stored "requested" answer just ends the loading state.
     */
    fun getDisplayNotificationPermissionPrompt() {
        permissionJob.cancelIfActive()
        permissionJob = viewModelScope.launch {
            homeViewStateLiveData.postValue(Loading(true))

            notificationPermissionRepository.wasNotificationPermissionRequested().collect { result ->
                if (!result) {
                    // Set synchronously on the main dispatcher of `viewModelScope`, so observers
                    // get the end of loading before the posted prompt state.
                    homeViewStateLiveData.value = Loading(false)
                    //Show the notification prompt if it wasn't already viewed.
                    homeViewStateLiveData.postValue(Success(HomeViewState(displayNotificationPermissionPrompt = !result)))
                } else {
                    homeViewStateLiveData.postValue(Loading(false))
                }
            }
        }
    }

    /**
     * Only queries the repository when a delivery is cached. Each emission posts a state carrying
     * just the alert flag.
     */
    fun getDisplayPromotionCancellationAlert() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            delivery?.let {
                nextDeliveryRepository.getDisplayPromotionCancellationAlert().collect { result ->
                    val displayAlert = result.data.displayPromotionCancellation
                    homeViewStateLiveData.postValue(Success(HomeViewState(displayPromotionCancellationAlert = displayAlert)))
                }
            }
        }
    }

    fun getSheetInfo(): LiveData<SheetInfo> = sheetInfoLiveData

    /**
     * On success it stores the new token and posts a state with the delivery, token and cart
     * fields. Balance, alerts and one-time fields are not included in this post.
     */
    fun refreshToken() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            loginRepository.refreshToken().collect { result ->
                when (result) {
                    is Loading -> {
                        homeViewStateLiveData.postValue(Loading(result.isLoading))
                    }
                    is Success -> {
                        oauth = result.data
                        homeViewStateLiveData.postValue(Success(HomeViewState(delivery = delivery,
                                oauth = oauth,
                                isMRODelivery = hasActiveDelivery,
                                isMROCustomer = isEditingDelivery,
                                isAYSCustomer = isEditingNonActiveDelivery,
                                totalItems = itemCount,
                                hasChanged = cartChanged)))
                    }
                    is Failure -> {
                        homeViewStateLiveData.postValue(Failure(result.exception))
                    }
                }
            }
        }
    }

    /**
     * Drains the flow only for its side effect; emissions are ignored.
     */
    fun setDeliveryState(state: String) {
        stateJob.cancelIfActive()
        stateJob = viewModelScope.launch {
            cartRepository.setDeliveryState(state).collect()
        }
    }

    /**
     * Always clears the flag to false, whatever its current value.
     */
    fun setIsEditingNonActiveDelivery() {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            requestHelper.setIsEditingNonActiveDelivery(false)
        }
    }

    /**
     * Recording the prompt as requested is what makes `getDisplayNotificationPermissionPrompt`
     * stop showing it.
     */
    fun setNotificationPermissionPromptDisplayed() {
        permissionJob.cancelIfActive()
        permissionJob = viewModelScope.launch {
            notificationPermissionRepository.setNotificationPermissionRequested(true).collect()
        }
    }

    /**
     * Reports analytics and reloads delivery and alerts after a successful skip. Loading and
     * failure results are forwarded unchanged.
     */
    fun skipNextDelivery(year: String,
                         month: String,
                         day: String) {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            nextDeliveryRepository.skipNextDelivery(year, month, day).collect { result ->
                when (result) {
                    is Loading -> {
                        homeViewStateLiveData.postValue(Loading(result.isLoading))
                    }
                    is Success -> {
                        // Built from the arguments, not the cached delivery: day "5" and month "3"
                        // become "05-03-" followed by the year.
                        val deliveryDate = "${DeliveryHelper.INSTANCE.padTwoDigits(day)}-${DeliveryHelper.INSTANCE.padTwoDigits(month)}-$year"
                        // When no delivery is cached, the time slot text and the analytics fields
                        // carry nulls.
                        val deliveryTime = "${delivery?.arrivingFromDate}-${delivery?.arrivingToDate}"
                        Analytics.trackSkipDelivery(delivery?.day,
                                delivery?.month,
                                delivery?.year,
                                delivery?.orderType,
                                deliveryDate,
                                deliveryTime)

                        loadHomeData(true, true)
                    }
                    is Failure -> {
                        homeViewStateLiveData.postValue(Failure(result.exception))
                    }
                }
            }
        }
    }

    /**
     * Delegates the whole unskip flow to `UnskipNextDeliveryTask` on the shared delivery job.
     */
    fun changeNextDeliveryDate(year: String, month: String, day: String) {
        deliveryJob.cancelIfActive()
        deliveryJob = viewModelScope.launch {
            UnskipNextDeliveryTask(this@HomeViewModel, year, month, day).unskip()
        }
    }
}
