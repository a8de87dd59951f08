/*
 * Loads the account used for payment methods and, for a master account, its payment methods and
 * session settings, then publishes the progress and results through one LiveData of
 * Result<PaymentMethodsUiState>. The loading runs as a chain: each step is launched from the
 * previous step's collect and stores what it reads in a private field. The steps run in this
 * order: payment methods, keep-me-logged-in flag, biometrics flag, login time, then timeout
 * values. Each launching method calls cancelIfActive on the shared job field before putting its
 * own coroutine there. The UI state is built from whatever the fields hold at that moment.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view.PaymentMethodsUiState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PaymentMethodsViewModel constructor(
    private val accountRepository: AccountRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val loginRepository: LoginRepository,
    private val keepMeLoggedInRepository: KeepMeLoggedInRepository,
    private val biometricRepository: BiometricRepository,
    private val timeoutValuesRepository: TimeoutValuesRepository,
    private val localStorage: PreferenceStore
) : ViewModel() {

    /**
     * Shared by every launching method, so it refers only to the most recently started step.
     */
    private var job: Job? = null
    /**
     * Set on each Success from getAccountForPaymentMethods. While it is null, isAtYourService
     * returns false.
     */
    private var account: Account? = null
    private var keepMeLoggedIn = false
    private var loginTime = 0L
    private var biometricsLogin = false
    private var reAuthTime = 0L

    /**
     * Receives Loading, Failure and Success from every step and from refreshToken. Callers read it
     * only through getPaymentMethodsResult, typed as read-only LiveData.
     */
    private val paymentMethodsResult = MutableLiveData<Result<PaymentMethodsUiState>>()

    /**
     * Stays empty unless the account is a master account and its payment methods load
     * successfully.
     */
    private var paymentMethods: List<PaymentMethod> = emptyList()

    fun getPaymentMethods() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            accountRepository.getAccountForPaymentMethods().collect {
                when (it) {
                    is Loading -> paymentMethodsResult.value = Loading(it.isLoading)
                    is Success -> {
                        account = it.data
                        // A non-master account skips the rest of the chain and is published at
                        // once. The list, flags and times keep their defaults, such as an empty
                        // list, false and 0.
                        if (it.data.isMasterAccount) {
                            getPaymentMethodsInternal()
                        } else {
                            paymentMethodsResult.value = Success(buildViewState())
                        }
                    }
                    is Failure -> paymentMethodsResult.value = Failure(it.exception)
                }
            }
        }
    }

    private fun getPaymentMethodsInternal() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            paymentMethodRepository.getPaymentMethods().collect {
                when (it) {
                    is Loading -> paymentMethodsResult.value = Loading(it.isLoading)
                    is Success -> {
                        paymentMethods = it.data
                        // The payment methods are not published here. Success is emitted only
                        // after the chain reaches getSessionTime.
                        checkKeepMeLoggedIn()
                    }
                    is Failure -> paymentMethodsResult.value = Failure(it.exception)
                }
            }
        }
    }

    /**
     * On Success it republishes a state built from the current fields. The token result itself is
     * not stored.
     */
    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> paymentMethodsResult.value = Loading(it.isLoading)
                    is Success -> paymentMethodsResult.value = Success(buildViewState())
                    is Failure -> paymentMethodsResult.value = Failure(it.exception)
                }
            }
        }
    }

    fun getPaymentMethodsResult(): LiveData<Result<PaymentMethodsUiState>> {
        return paymentMethodsResult
    }

    /**
     * Stores the current epoch milliseconds under "login_time". Because it also replaces job,
     * calling it can cancel a step that is still in flight.
     */
    fun setLoginTime() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            localStorage.putLong("login_time", System.currentTimeMillis())
        }
    }

    private fun checkKeepMeLoggedIn() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            keepMeLoggedInRepository.getKeepMeLoggedInResult().collect {
                // This and the following chain steps read it.data without a when, unlike the
                // earlier steps, so each emission is used as if it carries data.
                keepMeLoggedIn = it.data
                checkBiometricsLogin()
            }
        }
    }

    private fun checkBiometricsLogin() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            biometricRepository.getBiometricsPromptResult().collect {
                biometricsLogin = it.data
                getLoginTime()
            }
        }
    }

    private fun getLoginTime() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            keepMeLoggedInRepository.getLoginTime().collect {
                loginTime = it.data
                getSessionTime()
            }
        }
    }

    private fun getSessionTime() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            timeoutValuesRepository.getTimeoutValues().collect {
                reAuthTime = it.data.reAuthTime
                // This is the last step in the chain. For example, a master account with two
                // payment methods yields a Success holding both methods, plus the flags, login
                // time and reAuthTime read along the way.
                paymentMethodsResult.value = Success(buildViewState())
            }
        }
    }

    /**
     * Takes a snapshot of the fields in constructor order, so any value not fetched yet appears at
     * its default.
     */
    private fun buildViewState(): PaymentMethodsUiState {
        return PaymentMethodsUiState(
                paymentMethods,
                account,
                isAtYourService(),
                keepMeLoggedIn,
                biometricsLogin,
                loginTime,
                reAuthTime
        )
    }

    private fun isAtYourService(): Boolean {
        // Returns false when no account has loaded yet.
        return account?.atYourService ?: false
    }
}
