/*
 * Drives the login screen. login sends the credentials to LoginRepository. On success the view
 * model records the last user, starts a new-user biometrics check, fetches accounts and sends an
 * FCM token update in the background. Every outcome goes out on one LiveData as a Result wrapping
 * a LoginViewState, and the keep-me-logged-in and biometrics-prompt checks publish there too. The
 * account fetch and the last-user save both join the new-user check job before acting. The mutable
 * fields oauth, accounts and the flags are shared by these coroutines and carried into each new
 * state.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginViewState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Takes its five repositories through the constructor and collects each repository flow in a
 * launched coroutine. It keeps a Job field per action, and cancelIfActive is called on that Job
 * before the action is launched again.
 */
class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val keepMeLoggedInRepository: KeepMeLoggedInRepository,
    private val selectAccountRepository: SelectAccountRepository,
    private val fcmTokenUpdateRepository: FcmTokenUpdateRepository,
    private val biometricRepository: BiometricRepository
) : ViewModel() {

    /**
     * currentJob is shared by login, the account fetch and the account-id save, so starting any
     * one of them cancels whichever of them is still running. The last-user save and the
     * biometrics check keep their own jobs.
     */
    private var currentJob: Job? = null
    private var newUserCheckJob: Job? = null
    private var lastUserJob: Job? = null
    private var logoutJob: Job? = null
    private var keepMeLoggedInJob: Job? = null
    private var enableKeepMeLoggedInJob: Job? = null
    private var disableKeepMeLoggedInJob: Job? = null
    private var biometricsPromptJob: Job? = null
    private var oauth: Oauth? = null
    private var keepMeLoggedIn: Boolean = false
    private var biometricsEnabled: Boolean = false
    private var accounts: List<Account> = listOf()
    /**
     * Starts true, but shouldRequestBiometrics sets it to false at the start of each successful
     * login, and only the new-user check can set it back to true.
     */
    private var shouldPromptBiometrics = true
    /**
     * The single stream of screen states. Each state is rebuilt from oauth, accounts and the
     * flags, so any field not passed takes the default that LoginViewState declares.
     */
    private val loginState = MutableLiveData<Result<LoginViewState>>()

    /**
     * Maps one emission of the credential flow onto loginState. Loading and Failure pass straight
     * through. Success stores the Oauth and, if the access token is non-empty, leaves the next
     * state to getAccounts. With an empty token such as "", no accounts are fetched, no FCM update
     * is sent, and the state is emitted at once with the accounts list as it currently stands.
     */
    private fun handleLoginResult(result: Result<Oauth>, username: String) {
        if (result is Loading) {
            loginState.value = Loading(result.isLoading)
        } else if (result is Success) {
            // Must run before setLastSignedInUser and getAccounts, since both of them join the
            // newUserCheckJob started here.
            shouldPromptBiometrics = shouldRequestBiometrics(username)
            setLastSignedInUser(username)
            oauth = result.data
            if (result.data.accessToken.isNotEmpty()) {
                getAccounts(shouldPromptBiometrics)
                updateFcmTokenInServer()
            } else {
                loginState.value = Success(LoginViewState(oauth, accounts, shouldRequestBiometrics = shouldPromptBiometrics))
            }
        } else if (result is Failure) {
            loginState.value = Failure(result.exception)
        }
    }

    private fun setLastSignedInUser(username: String) {
        lastUserJob.cancelIfActive()
        lastUserJob = viewModelScope.launch() {
            // Waits for the new-user check to finish before the last user is written.
            newUserCheckJob?.join()
            loginRepository.setLastUser(username).collect()
        }
    }

    // Returns the flag as it stands when the call ends; the launched coroutine may update it later.
    private fun shouldRequestBiometrics(userName: String): Boolean {
        shouldPromptBiometrics = false
        newUserCheckJob.cancelIfActive()
        // The flag becomes true only if the user is new, biometrics are available and the
        // permission flow reports that permission is needed; a false at any of these steps leaves
        // it false.
        newUserCheckJob = viewModelScope.launch() {
            loginRepository.isNewUser(userName).collect { isNewUser ->
                if (isNewUser) {
                    biometricRepository.areBiometricsAvailable().collect { biometricsAvailable ->
                        if (biometricsAvailable) {
                            biometricRepository.getBiometricsPermission().collect { isPermissionNeeded ->
                                shouldPromptBiometrics = isPermissionNeeded
                            }
                        }
                    }
                }
            }
        }
        return shouldPromptBiometrics
    }

    private fun updateFcmTokenInServer() {
        // Runs on the IO dispatcher in GlobalScope, so clearing the view model does not cancel it,
        // and no state is published for it.
        GlobalScope.launch(Dispatchers.IO) {
            fcmTokenUpdateRepository.updateFcmTokenForCurrentUser(true)
        }
    }

    private fun getAccounts(isNewUser: Boolean) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch() {
            newUserCheckJob?.join()
            selectAccountRepository.getAccountsWithCustomerTypeAsync().collect { result ->
                if (result is Loading)
                    loginState.value = Loading(result.isLoading)
                else if (result is Success) {

                    // A log-in with a password, never with biometrics.
                    AnalyticsTracker.trackLogin(result.data.customerType, false)
                    // Stored so that later states from keepMeLoggedIn and checkBiometricsPrompt
                    // carry the same list.
                    accounts = result.data.accounts
                    // The new-user check is awaited above, so shouldPromptBiometrics holds its result.
                    loginState.value = Success(LoginViewState(oauth, accounts, shouldRequestBiometrics = shouldPromptBiometrics))
                } else if (result is Failure) {
                    loginState.value = Failure(result.exception)
                }
            }
        }
    }

    fun getLoginState(): LiveData<Result<LoginViewState>> = loginState

    /**
     * Logs out and then sets the biometrics permission back to true; both flows run in that order
     * within one coroutine.
     */
    fun logout() {
        logoutJob.cancelIfActive()
        logoutJob = viewModelScope.launch() {
            loginRepository.logout().collect()
            biometricRepository.setBiometricsPermission(true).collect()
        }
    }

    /**
     * Only the repository flow is collected; the saved id is not reflected in loginState.
     */
    fun saveAccountId(accountId: String) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch() {
            selectAccountRepository.saveAccountId(accountId).collect()
        }
    }

    fun keepMeLoggedIn() {
        keepMeLoggedInJob.cancelIfActive()
        keepMeLoggedInJob = viewModelScope.launch() {
            // Each emitted result updates the flag and republishes a state in which
            // shouldRequestBiometrics and isBiometricPromptEnabled are not passed.
            keepMeLoggedInRepository.getKeepMeLoggedInResult().collect { result ->
                keepMeLoggedIn = result.data
                loginState.value = Success(LoginViewState(oauth, accounts, keepMeLoggedIn = keepMeLoggedIn))
            }
        }
    }

    fun disableKeepMeLoggedIn() {
        disableKeepMeLoggedInJob.cancelIfActive()
        disableKeepMeLoggedInJob = viewModelScope.launch() {
            keepMeLoggedInRepository.disableKeepMeLoggedIn().collect()
        }
    }

    fun enableKeepMeLoggedIn() {
        enableKeepMeLoggedInJob.cancelIfActive()
        enableKeepMeLoggedInJob = viewModelScope.launch() {
            keepMeLoggedInRepository.enableKeepMeLoggedIn().collect()
        }
    }

    fun setBiometricsPrompt(shouldPrompt: Boolean) {
        biometricsPromptJob.cancelIfActive()
        // Launched in GlobalScope, so the two writes continue after the view model is cleared. The
        // permission is set to false before the prompt choice is stored. checkBiometricsPrompt
        // replaces the same biometricsPromptJob and can cancel this run.
        biometricsPromptJob = GlobalScope.launch() {
            biometricRepository.setBiometricsPermission(false).collect()
            biometricRepository.setBiometricsPrompt(shouldPrompt).collect()
        }
    }

    fun checkBiometricsPrompt() {
        biometricsPromptJob.cancelIfActive()
        biometricsPromptJob = viewModelScope.launch {
            // If biometrics are unavailable, the prompt setting is never read and
            // biometricsEnabled keeps its last value: false unless an earlier check set it.
            biometricRepository.areBiometricsAvailable().collect { biometricsAvailable ->
                if (biometricsAvailable) {
                    biometricRepository.getBiometricsPrompt().collect { biometricsPrompt ->
                        biometricsEnabled = biometricsPrompt
                    }
                }
            }
            // This state is built after the collection above has finished, so biometricsEnabled
            // holds the result of this check.
            loginState.value = Success(LoginViewState(oauth, accounts, keepMeLoggedIn = keepMeLoggedIn, shouldRequestBiometrics = shouldPromptBiometrics, isBiometricPromptEnabled = biometricsEnabled))
        }
    }

    /**
     * Starts the login flow. It shares currentJob with getAccounts and saveAccountId, and each
     * emission of the credential flow is passed to handleLoginResult.
     */
    fun login(username: String, password: String) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch() {
            loginRepository.getOauthWithCredentials(username, password).collect { resultOauth ->
                handleLoginResult(resultOauth, username)
            }
        }
    }
}
