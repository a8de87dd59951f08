/*
 * Drives the main screen's session and cache state by building CartState snapshots from fields it
 * fills in and publishing them through mutableResult. Calling keepMeLoggedIn starts a chain of
 * coroutines that reads the keep-logged-in flag, the logged-in user id, the timeout values, the
 * active cart and the protected-screens flag, with each stage launching the next. The chain ends
 * either by publishing a snapshot or by handing off to getEndTime. Each operation keeps its Job in
 * a field and cancels the previous Job in that field before launching, so repeated calls replace
 * earlier ones rather than stacking. fetchMainScreensContent separately refreshes the main
 * screens' content in a fixed sequence, guarded by a flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.main

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountAccessException
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.view.CartState
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Extends TokenRefreshViewModel with CartState as its published payload; loginRepository is only
 * passed to the base class and is not kept here.
 */
class MainActivityViewModel(
    private val keepMeLoggedInRepository: KeepMeLoggedInRepository,
    private val fcmTokenUpdateRepository: FcmTokenUpdateRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val productsRepository: ProductsRepository,
    private val browseRepository: BrowseRepository,
    private val accountRepository: AccountRepository,
    private val accountBalanceRepository: PaymentRepository,
    private val paymentHistoryRepository: PaymentHistoryRepository,
    private val invoicesRepository: InvoicesRepository,
    private val splashScreenRepository: SplashScreenRepository,
    private val developerSupportRepository: DeveloperSupportRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val timeoutValuesRepository: TimeoutValuesRepository,
    private val requestHelper: RequestHelper,
    loginRepository: LoginRepository
) : TokenRefreshViewModel<CartState>(loginRepository) {

    /**
     * Each Job field belongs to a group of operations, and methods that share a field cancel one
     * another; for example enablePromotionCancellationAlert, setSessionExpired, keepMeLoggedIn and
     * checkUserSession all use sessionJob.
     */
    private var sessionJob: Job? = null
    private var endTimeJob: Job? = null
    private var accountCartJob: Job? = null
    private var deleteDeliveryJob: Job? = null
    private var fcmTokenJob: Job? = null
    private var oneTimeDeliveryJob: Job? = null
    private var protectedScreensJob: Job? = null
    private var expiredCardsJob: Job? = null

    private var keepMeLoggedIn: Boolean = false
    /**
     * Zero unless getEndTime is publishing; getEndTime sets it only for the one snapshot it sends.
     */
    private var endTime: Long = 0
    private var cartEntries: LocalCartEntries? = null
    private var isOneTimeDelivery = false
    private var protectedScreensDisabled = false
    /**
     * True while fetchMainScreensContent runs its refresh sequence, so a second call during that
     * time skips the refresh.
     */
    private var mainScreensRefreshing = false

    private var idleSessionTimeout: Long = 0
    private var rememberMeIdleTimeout: Long = 0

    private var sessionUserId: String = ""


    /**
     * Every publish in this class goes through this method, so observers see the field values as
     * they are at call time, plus isTokenValid from the base class.
     */
    override fun getTokenData(): CartState = CartState(
        keepMeLoggedIn,
        endTime,
        cartEntries,
        sessionUserId,
        isOneTimeDelivery,
        isTokenValid,
        protectedScreensDisabled,
        idleSessionTimeout,
        rememberMeIdleTimeout
    )

    fun getEndTime() {
        endTimeJob.cancelIfActive()
        endTimeJob = viewModelScope.launch {
            keepMeLoggedInRepository.getEndTime().collect { res ->
                endTime = res.data
                mutableResult.value = Success(getTokenData())
                // Reset right after publishing, so later snapshots from getIsOneTimeDelivery or
                // shouldDisableProtectedScreens carry 0 instead of repeating this end time.
                endTime = 0
            }
        }
    }

    fun enablePromotionCancellationAlert() {
        sessionJob.cancelIfActive()
        sessionJob = viewModelScope.launch {
            // The flow runs only for its effect and its values are ignored. Because it uses
            // sessionJob, starting it cancels a session check that is in progress.
            nextDeliveryRepository.resetPromotionCancellationAlert(null).collect()
        }
    }

    fun deleteActiveDelivery() {
        deleteDeliveryJob.cancelIfActive()
        deleteDeliveryJob = viewModelScope.launch {
            // Clears the active delivery, then the active cart, then the selected frequency, one
            // after another in the same coroutine.
            requestHelper.clearActiveDelivery()
            requestHelper.clearActiveCart()
            requestHelper.clearSelectedFrequency()
        }
    }

    fun setEndTime(time: Long) {
        // Shares endTimeJob with getEndTime, so starting a write cancels a pending read of the end
        // time.
        endTimeJob.cancelIfActive()
        endTimeJob = viewModelScope.launch {
            keepMeLoggedInRepository.setEndTime(time).collect()
        }
    }

    fun setSessionExpired() {
        sessionJob.cancelIfActive()
        sessionJob = viewModelScope.launch {
            keepMeLoggedInRepository.setSessionExpired().collect()
            // Runs only after the expired flag has been stored, because collect suspends until
            // that flow completes. The clearing then runs in its own deleteDeliveryJob.
            deleteActiveDelivery()
        }
    }

    /**
     * Entry point of the session chain. With mustRefreshProtectedScreens true the chain ends in
     * getEndTime; otherwise it publishes the snapshot directly.
     */
    fun keepMeLoggedIn(mustRefreshProtectedScreens: Boolean = false) {
        sessionJob.cancelIfActive()
        sessionJob = viewModelScope.launch {
            keepMeLoggedInRepository.getKeepMeLoggedInResult().collect {
                keepMeLoggedIn = it.data
                checkUserSession(mustRefreshProtectedScreens)
            }
        }
    }

    private fun checkUserSession(mustRefreshProtectedScreens: Boolean) {
        // Reuses sessionJob, so launching here cancels the keepMeLoggedIn coroutine that made the
        // call.
        sessionJob.cancelIfActive()
        sessionJob = viewModelScope.launch {
            splashScreenRepository.getIsLoggedInResult().collect {
                sessionUserId = it.data
                fetchTimeoutValues(mustRefreshProtectedScreens)
            }
        }
    }

    /**
     * Get the current timeout values
     */
    private fun fetchTimeoutValues(mustRefreshProtectedScreens: Boolean) {
        // fetchTimeoutValues and getAccountCart share accountCartJob, so the cart read launched
        // from this collection replaces it in the same way.
        accountCartJob.cancelIfActive()
        accountCartJob = viewModelScope.launch {
            timeoutValuesRepository.getTimeoutValues().collect {
                idleSessionTimeout = it.data.idleSession
                rememberMeIdleTimeout = it.data.rememberMeIdleSession
                getAccountCart(mustRefreshProtectedScreens)
            }
        }
    }

    fun getExpiredCreditCards() {
        expiredCardsJob.cancelIfActive()
        expiredCardsJob = viewModelScope.launch {
            // The emitted values are discarded; collecting only makes the repository run its
            // check.
            paymentMethodRepository.hasExpiringCreditCards().collect {
            }
        }
    }

    fun updateFcmTokenInServer() {
        fcmTokenJob.cancelIfActive()
        fcmTokenJob = viewModelScope.launch {
            fcmTokenUpdateRepository.updateFcmTokenForCurrentUser()
        }
    }

    private fun getAccountCart(mustRefreshProtectedScreens: Boolean) {
        accountCartJob.cancelIfActive()
        accountCartJob = viewModelScope.launch {
            val cart = requestHelper.getActiveCart()
            // When there is no active cart, cartEntries becomes null in the next snapshot.
            cartEntries = cart?.entries
            shouldDisableProtectedScreens(mustRefreshProtectedScreens)
        }
    }

    fun getIsOneTimeDelivery() {
        oneTimeDeliveryJob.cancelIfActive()
        oneTimeDeliveryJob = viewModelScope.launch {
            // Publishes right away with the updated flag; endTime in this snapshot is whatever the
            // field holds, normally 0.
            isOneTimeDelivery = requestHelper.isOneTimeDeliveryActive()
            mutableResult.value = Success(getTokenData())
        }
    }

    /**
     * Checks whether protected screens are currently disabled
     */
    private fun shouldDisableProtectedScreens(mustRefreshProtectedScreens: Boolean) {
        protectedScreensJob.cancelIfActive()
        protectedScreensJob = viewModelScope.launch {
            developerSupportRepository.getProtectedScreensDisabled().collect {
                protectedScreensDisabled = it
                // When true, getEndTime publishes instead, so the snapshot also carries the stored
                // end time. Each new protected-screens value leads to another publish.
                if (mustRefreshProtectedScreens) {
                    getEndTime()
                } else {
                    mutableResult.value = Success(getTokenData())
                }
            }
        }
    }

    fun fetchMainScreensContent(
        forceFetchNextDelivery: Boolean,
        forceFetchAccountInfo: Boolean
    ) {
        Log.i("Ready Refresh", "--- fetchMainScreensContent ---")
        viewModelScope.launch {
            val shouldFetchMainScreens = requestHelper.getShouldFetchMainScreens()
            var accountId = ""
            try {
                // If the account id can't be read, accountId stays empty and the refresh below is
                // skipped.
                accountId = requestHelper.getAccountId()
            } catch (e: AccountAccessException) {
                Log.e("Ready Refresh", "Empty account id caught in fetchMainScreensContent()", e)
            }
            Log.i("Ready Refresh", "--- shouldFetchMainScreens $shouldFetchMainScreens accountId $accountId---")
            // All three conditions must hold: the stored flag asks for a fetch, an account id
            // exists, and no refresh is already running. viewModelScope runs on the main
            // dispatcher, so this check and the assignment below happen without another call
            // interleaving.
            if (shouldFetchMainScreens && accountId.isNotEmpty() && !mainScreensRefreshing) {
                mainScreensRefreshing = true
                Log.i("Ready Refresh", "--- areMainScreenRefreshing ${mainScreensRefreshing} ---")
                // This local shadows the field of the same name, so the snapshot's
                // isOneTimeDelivery is not changed here.
                val isOneTimeDelivery = requestHelper.isOneTimeDeliveryActive()
                // Deliveries are refetched only when forced and no one-time delivery is active.
                // For example, forceFetchNextDelivery true with a one-time delivery active skips
                // the fetch.
                if (!isOneTimeDelivery && forceFetchNextDelivery) {
                    Log.i("Ready Refresh", "--- getDeliveries(forceFetchDelivery = true) ---")
                    nextDeliveryRepository.getDeliveries(forceFetchNextDelivery).collect()
                }
                if (forceFetchAccountInfo) {
                    Log.i("Ready Refresh", "--- getAccount(true) ---")
                    accountRepository.getAccount(true)
                        .collect {}
                }
                // Each collect suspends until its flow completes, so the repositories below
                // refresh one at a time in this order and their emitted values are discarded.
                Log.i("Ready Refresh", "--- getBuyAgainProductList(true) ---")
                browseRepository.getBuyAgainProductList(true)
                    .collect {
                    }
                Log.i("Ready Refresh", "--- getCategoriesProducts(true) ---")
                productsRepository.getCategoriesProducts("New", "", "", true)
                    .collect {
                    }
                Log.i("Ready Refresh", "--- getProductsNavigation(true) ---")
                productsRepository.getProductsNavigation(
                    categoriesOnly = true,
                    forceRefresh = true
                )
                    .collect { }
                Log.i("Ready Refresh", "--- getBestSellerProducts(true) ---")
                browseRepository.getBestSellerProducts(true)
                    .collect {
                    }
                Log.i("Ready Refresh", "--- getAccountForPayments(true) ---")
                accountBalanceRepository.getAccountForPayments(refresh = true).collect {
                }
                Log.i("Ready Refresh", "--- getAccountBalance(true) ---")
                accountBalanceRepository.getAccountBalance(refresh = true).collect {
                }
                Log.i("Ready Refresh", "--- getPaymentHistory(true) ---")
                paymentHistoryRepository.getPaymentHistory(forceRefresh = true).collect {
                }
                Log.i("Ready Refresh", "--- getInvoices(true) ---")
                invoicesRepository.getInvoices(forceRefresh = true).collect {
                }
                Log.i("Ready Refresh", "--- setShouldFetchMainScreens(false) ---")
                // The stored flag is cleared only after every refresh above has finished, so later
                // calls skip the refresh until the flag is set again.
                requestHelper.setFetchMainScreens(false)
                mainScreensRefreshing = false
                Log.i("Ready Refresh", "--- areMainScreenRefreshing ${mainScreensRefreshing} ---")
            }
        }
    }
}
