/*
 * Builds the account screen state by chaining loads and publishes the result through the state
 * LiveData. getAccount starts the chain: it loads the account and reads the active cart's
 * hasChanged flag when a delivery is active. It then loads the accounts count, the deliveries
 * (unless a one-time delivery is active) and the keep-me-logged-in result. The chain ends with the
 * biometrics status, which emits a Success AccountViewState. Each step stores its result in a
 * field and starts the next step in the shared job, so every snapshot holds the latest value of
 * every field. The keep-me-logged-in toggles and refreshToken emit snapshots from the same fields
 * outside that chain.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.account.view.AccountViewState
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountViewModel(
    private val accountRepository: AccountRepository,
    private val keepMeLoggedInRepository: KeepMeLoggedInRepository,
    private val loginRepository: LoginRepository,
    private val biometricRepository: BiometricRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val cartRepository: CartRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {

    /**
     * These fields keep their values between calls, so a later snapshot reuses results from
     * earlier loads even when the current path skips them.
     */
    private var account: Account? = null
    private var accountsNumber: Int = 0
    private var biometricsAllowed = false
    private var keepMeLoggedIn: Boolean? = null
    private var oauth: Oauth? = null
    private var cartHasChanged = false
    private var delivery: Delivery? = null

    /**
     * This job is shared by the load chain, removeUserCredentials, refreshToken, setDeliveryState,
     * discardCart and enablePromotionCancellationAlert, and each of them passes the previous one
     * to cancelIfActive. The toggles and the biometrics prompt setter use their own jobs, so they
     * are not tied to it.
     */
    private var job: Job? = null
    private var biometricsJob: Job? = null
    private var keepMeLoggedInJob: Job? = null

    private val _state = MutableLiveData<Result<AccountViewState>>()
    val state: LiveData<Result<AccountViewState>> get() = _state

    fun getAccount(refresh: Boolean = false) {

        job.cancelIfActive()
        job = viewModelScope.launch {
            accountRepository.getAccount(refresh).collect { it ->

                when (it) {
                    is Loading -> {
                        // Only the loading flag is published here; the stored fields are left as
                        // they are.
                        _state.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        account = it.data
                        // The body runs once for each emission of hasActiveDelivery. A null or
                        // false data value skips the cart read, but the next branch still runs
                        // every time.
                        nextDeliveryRepository.hasActiveDelivery().collect { deliveryActive ->
                            if (deliveryActive.data == true) {
                                requestHelper.getNonNullActiveCart().entries?.let {
                                    cartHasChanged = it.hasChanged
                                }
                            }
                            // A null account skips the accounts count and the delivery load and
                            // goes straight to keep-me-logged-in, so accountsNumber and delivery
                            // keep their earlier values.
                            if (account != null) {
                                loadAccountsNumber()
                            } else {
                                loadKeepMeLoggedIn()
                            }
                        }
                    }
                    is Failure -> {
                        _state.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    fun removeUserCredentials() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.removeUserCredentials().collect()
        }
    }

    private fun loadAccountsNumber() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            accountRepository.getAccountsNumber().collect { it ->
                accountsNumber = it.data as Int

                val hasOneTimeDelivery = requestHelper.isOneTimeDeliveryActive()

                // With a one-time delivery active the deliveries are not fetched, so delivery
                // stays null on a first run.
                if (hasOneTimeDelivery) {
                    loadKeepMeLoggedIn()
                } else {
                    loadDelivery()
                }
            }
        }
    }

    private fun loadDelivery() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.getDeliveries().collect { it ->

                when (it) {
                    is Loading -> {
                        _state.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        delivery = it.data
                        loadKeepMeLoggedIn()
                    }

                    is Failure -> {
                        // continue without delivery information
                        loadKeepMeLoggedIn()
                    }
                }
            }
        }
    }

    private fun loadKeepMeLoggedIn() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            keepMeLoggedInRepository.getKeepMeLoggedInResult().collect {
                // A null result becomes false. biometricsAllowed takes the keep-me-logged-in
                // result here, while keepMeLoggedIn is set later from the biometrics prompt
                // result.
                biometricsAllowed = it.data ?: false
                loadBiometricsStatus()
            }
        }
    }

    fun enableKeepMeLoggedIn() {
        keepMeLoggedInJob.cancelIfActive()
        keepMeLoggedInJob = viewModelScope.launch {
            keepMeLoggedInRepository.enableKeepMeLoggedIn().collect {
                biometricsAllowed = true
                // The seventh argument is true here, while the load chain passes false, so the
                // snapshots from the toggles can be told apart from those of the chain.
                _state.value =
                    Success(AccountViewState(account, accountsNumber, biometricsAllowed, keepMeLoggedIn, oauth, cartHasChanged,
                        true,
                    delivery))
            }
        }
    }

    fun disableKeepMeLoggedIn() {
        keepMeLoggedInJob.cancelIfActive()
        keepMeLoggedInJob = viewModelScope.launch {
            keepMeLoggedInRepository.disableKeepMeLoggedIn().collect {
                biometricsAllowed = false
                _state.value =
                    Success(AccountViewState(account, accountsNumber, biometricsAllowed, keepMeLoggedIn, oauth, cartHasChanged,
                        true,
                    delivery))
            }
        }
    }

    private fun loadBiometricsStatus() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            biometricRepository.areBiometricsAvailable().collect { available ->
                if (available) {
                    // The inner collect suspends until the prompt flow completes, so
                    // keepMeLoggedIn ends up with the data of its last emission before the state
                    // is published.
                    biometricRepository.getBiometricsPromptResult().collect { biometricStatus ->
                        keepMeLoggedIn = biometricStatus.data
                    }
                } else {
                    // When biometrics are unavailable the value is null, not false.
                    keepMeLoggedIn = null
                }
                // This is the last step of the chain and the only place it publishes a Success.
                _state.value =
                    Success(AccountViewState(account, accountsNumber, biometricsAllowed, keepMeLoggedIn, oauth, cartHasChanged,
                        false,
                    delivery))
            }
        }
    }

    fun setBiometricsAllowed(value: Boolean) {
        biometricsJob.cancelIfActive()
        biometricsJob = viewModelScope.launch {
            biometricRepository.setBiometricsPrompt(value).collect()
        }
    }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> {
                        _state.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        oauth = it.data
                        // The last two arguments are left out, so the AccountViewState defaults
                        // apply and the stored delivery is not passed.
                        _state.value =
                            Success(AccountViewState(account, accountsNumber, biometricsAllowed, keepMeLoggedIn, oauth, cartHasChanged))
                    }
                    is Failure -> {
                        _state.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    fun setDeliveryState(state: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.setDeliveryState(state).collect()
        }
    }

    fun discardCart() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // The flag is cleared before the repository call, so it is already false if
            // discardChanges throws.
            cartHasChanged = false
            cartRepository.discardChanges(false).collect()
        }
    }

    fun enablePromotionCancellationAlert() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // The null argument is passed to the repository as it stands.
            nextDeliveryRepository.resetPromotionCancellationAlert(null).collect()
        }
    }
}
