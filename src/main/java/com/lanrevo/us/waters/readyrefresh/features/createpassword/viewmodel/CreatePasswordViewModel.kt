/*
 * Runs a create-password request and a following login, and turns repository flows into LiveData
 * for the screen. createPassword publishes its results on resultLiveData. login passes each OAuth
 * result to processLogin, which saves the username, keeps the token and, when an access token is
 * present, loads accounts and updates the FCM token. Account and login states go out on
 * loginState. Before launching, each operation cancels the previous job stored in its field.
 */
package com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginViewState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CreatePasswordViewModel(
    private val createPasswordRepository: CreatePasswordRepository,
    private val loginRepository: LoginRepository,
    private val fcmTokenUpdateRepository: FcmTokenUpdateRepository,
    private val selectAccountRepository: SelectAccountRepository,
    private val keepMeLoggedInRepository: KeepMeLoggedInRepository
) : ViewModel() {

    /**
     * Each field holds the newest run of one operation, so repeated calls leave only that run
     * alive.
     */
    private var createPasswordJob: Job? = null
    private var enableKeepMeLoggedInJob: Job? = null
    private var saveLastUserJob: Job? = null
    /**
     * Shared by login, loading accounts and saving the account id, so
     * starting any of these cancels whichever of them is still running.
     */
    private var currentJob: Job? = null

    /**
     * Set by processLogin and reused in every LoginViewState, including the ones loadAccounts
     * builds later.
     */
    private var oauth: Oauth? = null
    /**
     * Only createPassword writes here, wrapping each emission as Result<Any>.
     */
    private var genericResult = MutableLiveData<Result<Any>>()
    private val loginStateLiveData = MutableLiveData<Result<LoginViewState>>()
    /**
     * Starts empty, so a login without an access token publishes whatever a previous load stored,
     * or an empty list.
     */
    private var accounts: List<Account> = emptyList()

    val resultLiveData: LiveData<Result<Any>>
      get() = genericResult

    val loginState: LiveData<Result<LoginViewState>>
      get() = loginStateLiveData

    /**
     * Launched in GlobalScope rather than viewModelScope, so it is not cancelled when the
     * ViewModel is cleared. No job field tracks it.
     */
    private fun updateFcmTokenInServer() {
      GlobalScope.launch(Dispatchers.IO) {
        fcmTokenUpdateRepository.updateFcmTokenForCurrentUser(true)
      }
    }

    /**
     * Assigning value must happen on the main thread. viewModelScope launches on the main
     * dispatcher by default.
     */
    private fun setGenericResult(result: Result<Any>) {
      genericResult.value = result
    }

    /**
     * On Success it sends the customer type to AnalyticsTracker, stores the accounts and publishes
     * them with the saved oauth. processLogin therefore sets oauth before it calls this.
     */
    private fun loadAccounts() {
      currentJob.cancelIfActive()
      currentJob = viewModelScope.launch {
        selectAccountRepository.getAccountsWithCustomerTypeAsync().collect { result ->
          when (result) {
            is Loading -> loginStateLiveData.value = Loading(result.isLoading)
            is Success -> {
              AnalyticsTracker.trackLogin(result.data.customerType, false)
              accounts = result.data.accounts
              loginStateLiveData.value = Success(LoginViewState(oauth, accounts, keepMeLoggedIn = false))
            }
            is Failure -> loginStateLiveData.value = Failure(result.exception)
          }
        }
      }
    }

    /**
     * For example, a Success whose access token is not empty publishes nothing here; loginState
     * gets its Success later from loadAccounts. With an empty token, Success is published at once
     * with the current accounts.
     */
    private fun processLogin(result: Result<Oauth>, username: String) {
      when (result) {
        is Loading -> loginStateLiveData.value = Loading(result.isLoading)
        is Success -> {
          // Saved in its own job, so loadAccounts below does not cancel it.
          saveLastSignedInUser(username)
          oauth = result.data

          // Accounts are only loaded once a real access token was issued
          if (result.data.accessToken.isNotEmpty()) {
            loadAccounts()
            updateFcmTokenInServer()
          } else {
            loginStateLiveData.value = Success(LoginViewState(oauth, accounts, keepMeLoggedIn = false))
          }
        }
        is Failure -> loginStateLiveData.value = Failure(result.exception)
      }
    }

    /**
     * collect() with no action only runs the flow for its side effect, and nothing is published.
     */
    private fun saveLastSignedInUser(username: String) {
      saveLastUserJob.cancelIfActive()
      saveLastUserJob = viewModelScope.launch { loginRepository.setLastUser(username).collect() }
    }

    /**
     * A new call cancels a request that is still running, so only the latest attempt can update
     * resultLiveData.
     */
    fun createPassword(
        password: String,
        confirmationPassword: String,
        email: String,
        code: String?
    ) {
      createPasswordJob.cancelIfActive()
      createPasswordJob = viewModelScope.launch {
        createPasswordRepository.createPassword(
            password,
            confirmationPassword,
            email,
            code
        ).collect { result ->
          when (result) {
            is Loading -> setGenericResult(Loading(result.isLoading))
            is Success -> setGenericResult(Success(result.data))
            is Failure -> setGenericResult(Failure(result.exception))
          }
        }
      }
    }

    /**
     * The flow's emissions are ignored and nothing is published to either LiveData.
     */
    fun enableKeepMeLoggedIn() {
      enableKeepMeLoggedInJob.cancelIfActive()
      enableKeepMeLoggedInJob = viewModelScope.launch {
        keepMeLoggedInRepository.enableKeepMeLoggedIn().collect()
      }
    }

    /**
     * Uses the shared currentJob, so it cancels a running account load or account-id save.
     */
    fun login(username: String, password: String) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            loginRepository.getOauthWithCredentials(username, password).collect { result ->
                processLogin(result, username)
            }
        }
    }

    /**
     * Cancels any login or account load still in currentJob, and its result is not published.
     */
    fun saveAccountId(accountId: String) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            selectAccountRepository.saveAccountId(accountId).collect()
        }
    }
}
