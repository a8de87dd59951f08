/*
 * Drives a screen listing future and past deliveries, publishing loading, success and failure
 * states from every operation through one LiveData. A first load resolves the account, then the
 * active cart (entries, one-time-delivery flag, pickup label), then the current delivery, and
 * finally a page of future or past deliveries. Once the account is cached, later refreshes go
 * straight to the page request. Cancel, skip and unskip call the delivery repository, record
 * analytics, and reload either the list alone or, when the changed date is the cart's date, the
 * delivery first. Each step runs in a Job field that is cancelled before it is replaced.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepository
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view.DeliveryListViewData
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.PagedDeliveries
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Every published DeliveryListViewData is built from the private fields below, so it reflects
 * whatever earlier steps of the chain have stored so far.
 */
class AllDeliveriesViewModel(
    private val allDeliveriesRepository: AllDeliveriesRepository,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val cartRepository: CartRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {

    /**
     * Shared by the list loads, cancel, skip, unskip, deleteActiveDelivery and
     * setEditingNonActiveDelivery, so starting any one of them cancels whichever of the others is
     * still running.
     */
    private var loadJob: Job? = null
    private var accountCartJob: Job? = null
    private var discardCartJob: Job? = null
    /**
     * Shared by fetchAccount and setDeliveryState, so each call replaces the other's in-flight
     * job.
     */
    private var accountJob: Job? = null
    private var refreshTokenJob: Job? = null
    private var deliveryJob: Job? = null

    /**
     * Once set by fetchAccount it is never cleared here, so refreshDeliveries only runs the
     * account and cart chain while this is null.
     */
    private var account: Account? = null

    private var cartEntries: LocalCartEntries? = null

    /**
     * Only reassigned when an active cart exists, so a null cart keeps the value from the previous
     * read.
     */
    private var cartActive: Boolean = false

    /**
     * Set only when getDelivery succeeds; a failed delivery request leaves the previous value in
     * place.
     */
    private var delivery: Delivery? = null

    /**
     * One counter for loading signals from all jobs, since they all report through the same
     * LiveData.
     */
    private var loadingCount = 0

    private val deliveriesResult = MutableLiveData<Result<DeliveryListViewData>>()
    val deliveriesLiveData: LiveData<Result<DeliveryListViewData>>
        get() = deliveriesResult

    /**
     * Overwritten with the data from getAccountsNumber, and this value, not the requested page, is
     * the one placed into published view data.
     */
    private var pageNumber: Int = 1

    private var pickupTime: String = ""

    /**
     * A null cartEntries counts as unchanged.
     */
    private val isCartChanged: Boolean
        get() = cartEntries?.hasChanged == true

    /**
     * Prefers the loaded account's id and falls back to requestHelper, whose result may be null
     * and is passed on to the repositories as is.
     */
    private suspend fun getAccountId(): String? {
        account?.accountId?.let {
            return it
        }
        return requestHelper.getAccountId()
    }

    fun cancelDelivery(
        year: String,
        month: String,
        day: String,
        deliveryId: String?,
        orderTime: String
    ) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Every emission goes through the when, so the Loading start and end both reach the
            // shared counter before Success is handled.
            nextDeliveryRepository.cancelNextDelivery(deliveryId).collect {
                when (it) {
                    is Loading -> updateLoading(it)
                    is Success -> {
                        // Builds the analytics date as padded day, padded month and year joined by
                        // hyphens, which is a different layout from the key used for the cart
                        // comparison below.
                        val deliveryDate = DeliveryHelper.INSTANCE.padTwoDigits(day) + "-" + DeliveryHelper.INSTANCE.padTwoDigits(month) + "-" + year
                        AnalyticsTracker.trackCancelDelivery(day, month, year, deliveryDate, orderTime)
                        // A null active cart gives null on the left, which compares unequal to any
                        // non-null key, so without a cart only the list is reloaded.
                        val hasChange = requestHelper.getActiveCart()?.deliveryDate == DeliveryHelper.INSTANCE.toDateKey(year, month, day)
                        if (hasChange) {
                            // The cancelled date is the cart's date, so the active future delivery
                            // is removed and the delivery is re-read before the list.
                            deleteActiveDelivery(true)
                        } else {
                            // Page 0 with noChanged set to true; this reuses loadJob, which at
                            // this point is the job running this collector.
                            getFutureDeliveries(0, true)
                        }
                    }
                    is Failure -> deliveriesResult.value = Failure(it.exception)
                }
            }
        }
    }

    private fun deleteActiveDelivery(isCanceled: Boolean) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Any emission of the delete flow, whatever its type, starts getDelivery, and each new
            // call replaces the previous deliveryJob.
            nextDeliveryRepository.deleteActiveFutureDelivery().collect {
                // Forces a refresh and marks the request as cancelled; isCanceled lands in the
                // isEdit slot and ends up as the noChanged flag of the future list.
                getDelivery(true, 0, true, true, isCanceled)
            }
        }
    }

    fun discardCart(refresh: Boolean) {
        discardCartJob.cancelIfActive()
        discardCartJob = viewModelScope.launch {
            cartRepository.discardChanges(refresh).collect {
                when (it) {
                    is Success -> {
                        // Publishes an empty page with the cart-changed flag fixed to false, so
                        // the observer sees the current account, cart and delivery state without a
                        // list reload.
                        deliveriesResult.value = Success(
                            DeliveryListViewData(
                                PagedDeliveries(
                                    emptyList(),
                                    -1,
                                    false
                                ),
                                account, pageNumber, false, cartActive, pickupTime, delivery, false)
                        )
                    }
                    is Loading -> {
                        updateLoading(it)
                    }
                    is Failure -> deliveriesResult.value = Failure(it.exception)
                }
            }
        }
    }

    private fun fetchAccount(refresh: Boolean, pageNumber: Int) {
        accountJob.cancelIfActive()
        accountJob = viewModelScope.launch {
            accountRepository.getAccount().collect {
                when (it) {
                    is Success -> {
                        // Cached here so later refreshDeliveries calls skip this chain.
                        this@AllDeliveriesViewModel.account = it.data
                        // Runs nested in the account collector; each value it emits starts
                        // getAccountCart again, replacing the previous accountCartJob.
                        accountRepository.getAccountsNumber().collect { response ->
                            this@AllDeliveriesViewModel.pageNumber = response.data

                            // The parameter pageNumber, not the field just assigned, is passed on,
                            // so the requested page is kept for the list request.
                            getAccountCart(refresh, pageNumber)
                        }
                    }
                    is Failure -> {
                        deliveriesResult.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    private fun getAccountCart(
        refresh: Boolean,
        pageNumber: Int
    ) {
        accountCartJob.cancelIfActive()
        accountCartJob = viewModelScope.launch {
            // The cart is read before any list request so isCartChanged, cartActive and pickupTime
            // are set when the view data is built.
            val cart = requestHelper.getActiveCart()
            if (cart != null) {
                cartEntries = cart.entries
                cartActive = requestHelper.isOneTimeDeliveryActive()
                if (cartActive) {
                    // Reads parts 1 and 2 of the split, so a one-time delivery date must yield at
                    // least three parts; part 1 becomes a month name and part 2 a day without
                    // leading zero, joined by a space.
                    val result = HtmlTextUtils.INSTANCE.splitByPattern(cart.deliveryDate, ":")
                    pickupTime = DeliveryHelper.INSTANCE.toMonthName(result[1]) + " " + DeliveryHelper.INSTANCE.stripLeadingZero(result[2])
                }
            }
            // With a one-time delivery active the delivery request is skipped and the list is
            // loaded directly; otherwise the delivery is fetched first.
            if (cartActive) {
                if (refresh) {
                    getFutureDeliveries(pageNumber, false)
                } else {
                    getPastDeliveries(pageNumber)
                }
            } else {
                getDelivery(
                    refresh,
                    pageNumber,
                    false,
                    false,
                    false
                )
            }
        }
    }

    /**
     * refresh picks future (true) or past (false) deliveries, and isEdit is passed as the
     * noChanged flag of the future list.
     */
    private fun getDelivery(
        refresh: Boolean,
        pageNumber: Int,
        forceRefresh: Boolean,
        isCanceled: Boolean,
        isEdit: Boolean
    ) {
        deliveryJob.cancelIfActive()

        deliveryJob = viewModelScope.launch {
            nextDeliveryRepository.getDeliveries(forceRefresh, isCanceled).collect {
                when (it) {
                    is Loading -> {
                        updateLoading(it)
                    }
                    is Success -> {
                        delivery = it.data
                        // The list is loaded on both Success and Failure, so a failed delivery
                        // request does not block the list; it only keeps the older delivery value.
                        if (!refresh) {
                            getPastDeliveries(pageNumber)
                        } else {
                            getFutureDeliveries(pageNumber, isEdit)
                        }
                    }
                    is Failure -> {
                        if (!refresh) {
                            getPastDeliveries(pageNumber)
                        } else {
                            getFutureDeliveries(pageNumber, isEdit)
                        }
                    }
                }
            }
        }
    }

    /**
     * With defaults it loads page 0 of future deliveries; past deliveries need refresh set to
     * false.
     */
    fun refreshDeliveries(refresh: Boolean = true, pageNumber: Int = 0) {
        if (account == null) {
            // The first call goes through account, cart and delivery before the list, while later
            // calls reuse the stored cart state and delivery.
            fetchAccount(refresh, pageNumber)
        } else {
            if (refresh) {
                getFutureDeliveries(pageNumber, false)
            } else {
                getPastDeliveries(pageNumber)
            }
        }
    }

    private fun getFutureDeliveries(pageNumber: Int, noChanged: Boolean) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // The account id is resolved inside the coroutine because getAccountId suspends when
            // no account is loaded yet.
            allDeliveriesRepository.getFutureDeliveries(pageNumber, getAccountId()).collect {
                when (it) {
                    is Loading -> {
                        updateLoading(it)
                    }
                    is Success -> {
                        // The requested page only selects what is fetched; the view data carries
                        // the pageNumber field and the current cart and delivery fields.
                        deliveriesResult.value =
                            Success(
                                DeliveryListViewData(
                                    it.data,
                                    account,
                                    this@AllDeliveriesViewModel.pageNumber,
                                    isCartChanged,
                                    cartActive,
                                    pickupTime,
                                    delivery,
                                    noChanged
                                )
                            )
                    }
                    is Failure -> deliveriesResult.value = Failure(it.exception)
                }
            }
        }
    }

    private fun getPastDeliveries(pageNumber: Int) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            allDeliveriesRepository.getPastDeliveries(pageNumber, getAccountId()).collect {
                when (it) {
                    is Loading -> {
                        updateLoading(it)
                    }
                    is Success -> {
                        // Same shape as the future list, but noChanged is always false here.
                        deliveriesResult.value =
                            Success(
                                DeliveryListViewData(
                                    it.data,
                                    account,
                                    this@AllDeliveriesViewModel.pageNumber,
                                    isCartChanged,
                                    cartActive,
                                    pickupTime,
                                    delivery,
                                    false
                                )
                            )
                    }
                    is Failure -> deliveriesResult.value = Failure(it.exception)
                }
            }
        }
    }

    // Counts pending requests; the end of loading is only published once all of them finished.
    private fun updateLoading(result: Loading) {
        // A start is published every time. For example, two starts give a count of 2, the first
        // end gives 1 and publishes nothing, and the second end gives 0 and publishes
        // Loading(false).
        if (result.isLoading) {
            loadingCount++
            deliveriesResult.value =
                Loading(result.isLoading)
        } else {
            loadingCount--
            if (loadingCount == 0) {
                deliveriesResult.value =
                    Loading(result.isLoading)
            }
        }
    }

    fun refreshToken() {
        refreshTokenJob.cancelIfActive()
        refreshTokenJob = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> {
                        updateLoading(it)
                    }
                    is Success -> {
                        // On success an empty page is published with the current state so the
                        // observer gets a Success after the token refresh; no list is reloaded
                        // here.
                        deliveriesResult.value = Success(DeliveryListViewData(
                            PagedDeliveries(emptyList(), -1, false),
                            account, pageNumber, isCartChanged, cartActive, pickupTime, delivery, false))
                    }
                    is Failure -> {
                        deliveriesResult.value =
                            Failure(it.exception)
                    }
                }
            }
        }
    }

    fun setDeliveryState(state: String) {
        accountJob.cancelIfActive()
        accountJob = viewModelScope.launch {
            // Collected only for its side effect; the emitted values are ignored.
            cartRepository.setDeliveryState(state).collect()
        }
    }

    fun setEditingNonActiveDelivery(delivery: Delivery) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Only emissions whose data is an ActiveDelivery are used; the flag is true when the
            // given delivery's date differs from the active one.
            allDeliveriesRepository.getActiveDelivery().collect {
                val data = it.data
                if (data is ActiveDelivery) {
                    requestHelper.setIsEditingNonActiveDelivery(data.deliveryDate != delivery.deliveryDate)
                }
            }
        }
    }

    fun skipDelivery(
        year: String,
        month: String,
        day: String,
        orderType: String,
        orderTime: String
    ) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Same flow as cancelDelivery, but the analytics event also carries orderType.
            nextDeliveryRepository.skipNextDelivery(year, month, day).collect {
                when (it) {
                    is Loading -> updateLoading(it)
                    is Success -> {
                        val deliveryDate = DeliveryHelper.INSTANCE.padTwoDigits(day) + "-" + DeliveryHelper.INSTANCE.padTwoDigits(month) + "-" + year
                        AnalyticsTracker.trackSkipDelivery(day, month, year, orderType, deliveryDate, orderTime)
                        // When the skipped date is the cart's date, the cart state is set to
                        // skipped before the delivery is re-read with a forced refresh and the
                        // cancelled flag.
                        val hasChanged = requestHelper.getActiveCart()?.deliveryDate == DeliveryHelper.INSTANCE.toDateKey(year, month, day)
                        if (!hasChanged) {
                            getFutureDeliveries(0, false)
                        } else {
                            // Collected to completion before getDelivery starts, so the state is
                            // stored before the delivery is re-read.
                            cartRepository.setDeliveryState("skipped").collect()
                            getDelivery(true, 0, true, true, false)
                        }
                    }
                    is Failure -> deliveriesResult.value = Failure(it.exception)
                }
            }
        }
    }

    fun unSkipDelivery(
        year: String,
        month: String,
        day: String,
        orderType: String,
        orderTime: String
    ) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            nextDeliveryRepository.unskipNextDelivery(year, month, day).collect {
                when (it) {
                    is Loading -> updateLoading(it)
                    is Success -> {
                        val deliveryDate = DeliveryHelper.INSTANCE.padTwoDigits(day) + "-" + DeliveryHelper.INSTANCE.padTwoDigits(month) + "-" + year
                        AnalyticsTracker.trackUnskipDelivery(day, month, year, orderType, deliveryDate, orderTime)
                        // Mirrors skipDelivery: only a match with the cart's date re-reads the
                        // delivery.
                        val hasChanged = requestHelper.getActiveCart()?.deliveryDate == DeliveryHelper.INSTANCE.toDateKey(year, month, day)
                        if (!hasChanged) {
                            getFutureDeliveries(0, false)
                        } else {
                            // Writes an empty state in place of "skipped" before the forced
                            // delivery reload.
                            cartRepository.setDeliveryState("").collect()
                            getDelivery(true, 0, true, true, false)
                        }
                    }
                    is Failure -> deliveriesResult.value = Failure(it.exception)
                }
            }
        }
    }
}
