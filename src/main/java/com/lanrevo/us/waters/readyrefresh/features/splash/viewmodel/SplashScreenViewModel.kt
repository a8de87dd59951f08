/*
 * Drives the splash screen's startup decisions by chaining repository flows and publishing each
 * outcome as a Result<SplashViewState> through the inherited mutableResult. The normal path starts
 * in setBiometricsAuthenticationStatus, which may read the stored password. It then runs
 * checkForInitialLoginState, checkUserSession and checkAccountSelected, each launched from the
 * step before it. After a biometric login, processBiometricsLoginResult reads the OAuth result
 * and, on a non-empty token, loads accounts and sends the FCM token. The private fields carry
 * values between these steps and are copied into every emitted state, including the one built by
 * getTokenData.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountAccessException
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.main.TokenRefreshViewModel
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepository
import com.lanrevo.us.waters.readyrefresh.features.splash.view.SplashViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    private val splashScreenRepository: SplashScreenRepository,
    private val biometricRepository: BiometricRepository,
    private val loginRepository: LoginRepository,
    private val selectAccountRepository: SelectAccountRepository,
    private val fcmTokenUpdateRepository: FcmTokenUpdateRepository
) : TokenRefreshViewModel<SplashViewState>(loginRepository) {

    /**
     * Single handle shared by every viewModelScope launch here; each method cancels it with
     * cancelIfActive before assigning its own coroutine, so only the most recently started step is
     * tracked.
     */
    private var job: Job? = null

    /**
     * Defaults to true until getFirstTimeLoginResult() reports otherwise.
     */
    private var isFirstLaunch = true
    /**
     * Starts empty and is set either from the stored login result or from a non-empty OAuth access
     * token.
     */
    private var accessToken = ""
    private var accountId = ""
    /**
     * Becomes true only when biometrics are available, the prompt flag is true and getCurrentUser
     * emits a non-empty string.
     */
    private var hasPassword = false
    /**
     * Filled from the account fetch; only its size and first entry are used, to auto-select a lone
     * account.
     */
    private var accounts = listOf<Account>()


    /**
     * Exposes the inherited mutableResult as read-only LiveData so observers cannot push states.
     */
    fun getSplashLiveData(): LiveData<Result<SplashViewState>> {
        return mutableResult
    }

    /**
     * The three collects run one after another because each collect suspends until its flow
     * completes, so biometric permission is re-enabled only after the credentials are removed.
     */
    fun logout() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.logout().collect()
            loginRepository.removeUserCredentials().collect()
            biometricRepository.setBiometricsPermission(true).collect()
        }
    }

    /**
     * Called after biometric authentication; every OAuth emission, including Loading, is forwarded
     * to processOauthResult.
     */
    fun processBiometricsLoginResult() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.getOauth().collect { result ->
                processOauthResult(result)
            }
        }
    }

    /**
     * Entry point of the startup chain; the availability flag decides whether the password check
     * runs before the login-state checks.
     */
    fun setBiometricsAuthenticationStatus() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            biometricRepository.areBiometricsAvailable().collect { biometricsAreAvailable ->
                shouldShowBiometricsLogin(biometricsAreAvailable)
            }
        }
    }

    private fun checkForInitialLoginState() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            splashScreenRepository
                .getFirstTimeLoginResult()
                .collect { result ->
                    isFirstLaunch = result.data
                    // A first launch publishes an empty token, an empty account and all flags
                    // false, and skips the session and account checks.
                    if (isFirstLaunch) {
                        mutableResult.value = Success(SplashViewState(isFirstLaunch, "", "", false, false, false))
                    } else {
                        checkUserSession()
                    }
                }
        }
    }

    private fun checkUserSession() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            splashScreenRepository
                .getIsLoggedInResult()
                .collect { result ->
                    accessToken = result.data
                    checkAccountSelected()
                }
        }
    }

    private fun checkAccountSelected() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // When the account id lookup throws AccountAccessException, a state is still
            // published, with accountId unchanged (empty unless set earlier), so the splash flow
            // always gets an answer.
            try {
                splashScreenRepository.getAccountIdResult()
                    .collect { result ->
                        accountId = result.data
                        mutableResult.value = Success(
                            SplashViewState(isFirstLaunch, accessToken, accountId, hasPassword, false, false)
                        )
                    }
            } catch (ex: AccountAccessException) {
                Log.e("Ready Refresh", "Empty account id caught in checkAccountSelected()", ex)
                mutableResult.value = Success(
                    SplashViewState(isFirstLaunch, accessToken, accountId, hasPassword, false, false)
                )
            }

        }
    }

    /**
     * Unlike the stored-session path, the state published here has hasPassword false and its last
     * flag true.
     */
    private fun getAccounts() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            selectAccountRepository
                .getAccountsWithCustomerTypeAsync()
                .collect { result ->
                    if (result is Success) {
                        AnalyticsTracker.trackLogin(result.data.customerType, true)
                        accounts = result.data.accounts
                        // Auto-selects only when there is exactly one account: a list of one sets
                        // and persists its id, while a list of two leaves accountId as it was.
                        if (accounts.size == 1) {
                            accountId = accounts[0].accountId
                            saveAccountId(accountId)
                        }
                        mutableResult.value = Success(
                            SplashViewState(isFirstLaunch, accessToken, accountId, false, false, true)
                        )
                    } else if (result is Failure) {
                        // Forwards the repository's exception unchanged so observers handle
                        // account-load errors like OAuth errors.
                        mutableResult.value = Failure(result.exception)
                    }
                }
        }
    }

    private fun processOauthResult(result: Result<Oauth>) {
        when (result) {
            is Loading -> mutableResult.value = Loading(result.isLoading)
            is Success -> {
                val oAuth = result.data
                // An empty token is not treated as a failure; the else branch publishes the
                // current state with the last flag true and skips the account fetch.
                if (oAuth.accessToken.isNotEmpty()) {
                    accessToken = oAuth.accessToken
                    getAccounts()
                    // Runs alongside getAccounts; it is not tied to the shared job, so replacing
                    // that job does not cancel it.
                    updateFcmTokenInServer()
                } else {
                    mutableResult.value = Success(
                        SplashViewState(isFirstLaunch, accessToken, accountId, false, false, true)
                    )
                }
            }
            is Failure -> mutableResult.value = Failure(result.exception)
        }
    }

    private fun saveAccountId(accountId: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            selectAccountRepository
                .saveAccountId(accountId)
                .collect()
        }
    }

    /**
     * The initial login-state check at the end runs whether or not biometrics are shown, and only
     * after the prompt and password flows finish, so hasPassword is already set when states are
     * built.
     */
    private fun shouldShowBiometricsLogin(shouldShow: Boolean) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            if (shouldShow) {
                biometricRepository.getBiometricsPrompt().collect { promptUser ->
                    if (promptUser) {
                        loginRepository.getCurrentUser()
                            .collect { password ->
                                hasPassword = password.isNotEmpty()
                            }
                    }
                }
            }
            checkForInitialLoginState()
        }
    }

    private fun updateFcmTokenInServer() {
        // Launched on GlobalScope with the IO dispatcher, so the update is not cancelled when the
        // view model is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            fcmTokenUpdateRepository.updateFcmTokenForCurrentUser(true)
        }
    }

    /**
     * Builds the state for the token-refresh base class from the current fields plus the inherited
     * isTokenValid, with the last flag fixed to true.
     */
    override fun getTokenData(): SplashViewState {
        return SplashViewState(
            isFirstLaunch,
            accessToken,
            accountId,
            hasPassword,
            isTokenValid,
            true
        )
    }
}
