/*
 * Turns repository flows for loading accounts, refreshing the token, clearing cached screen data
 * and saving an account id into one LiveData stream of Result<AccountsViewData> for a screen to
 * observe. Each action calls cancelIfActive on the previous job before launching and storing its
 * own in viewModelScope, so only the newest job is held. The accounts and oauth fields keep the
 * latest values from loads and token refreshes, and every Success built here joins both. A token
 * refresh therefore resends the last accounts, and a load resends the last token. setValue needs
 * the main thread, which viewModelScope's dispatcher provides.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountsession

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.view.AccountsViewData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountSelectViewModel(
    private val selectAccountRepository: SelectAccountRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    /**
     * Holds only the most recently launched job, because each action overwrites it.
     */
    private var job: Job? = null
    private val resultsLiveData: MutableLiveData<Result<AccountsViewData>> = MutableLiveData()
    val results: LiveData<Result<AccountsViewData>>
        get() = resultsLiveData

    /**
     * Empty until a load succeeds; refreshToken and clearMainScreensData reuse it in their
     * results.
     */
    private var accounts: List<Account> = emptyList()
    /**
     * Null until refreshToken succeeds, so earlier results carry a null oauth.
     */
    private var oauth: Oauth? = null

    fun clearMainScreensData() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            Log.i("Delivery App", "--- deleteMainScreensPersistedData ---")
            selectAccountRepository.deleteMainScreensPersistedData().collect {
                // Set once per emission of the delete flow. The true flag is set only here,
                // telling this result apart from load and refresh results.
                resultsLiveData.setValue(Success(AccountsViewData(accounts, oauth, true)))
            }
        }
    }

    /**
     * refresh is passed straight to getLocalAccounts; a Failure replaces the last value, so the
     * list is gone from the stream until the next Success.
     */
    fun loadAccounts(refresh: Boolean = false) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            selectAccountRepository.getLocalAccounts(refresh).collect { result ->
                when (result) {
                    // The accounts follow the closing Loading again, so that a screen that starts
                    // observing after the load has ended still gets them.
                    is Loading -> resultsLiveData.value.let { last ->
                        resultsLiveData.setValue(Loading(result.isLoading))
                        // Example: with Success(A) showing, Loading(false) publishes
                        // Loading(false) and then Success(A) again; if the last value was a
                        // Failure, only Loading(false) stays.
                        if (!result.isLoading && last is Success) resultsLiveData.setValue(last)
                    }
                    is Success -> {
                        // Stored so that later token-refresh and clear results carry this list.
                        accounts = result.data.accounts
                        resultsLiveData.setValue(Success(AccountsViewData(accounts, oauth, false)))
                    }
                    is Failure -> {
                        resultsLiveData.setValue(Failure(result.exception))
                    }
                }
            }
        }
    }

    /**
     * Results that are neither Success nor Failure match no branch and are not published.
     */
    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect { result ->
                when (result) {
                    is Success -> {
                        oauth = result.data
                        resultsLiveData.setValue(Success(AccountsViewData(accounts, oauth, false)))
                    }
                    is Failure -> resultsLiveData.setValue(Failure(result.exception))
                }
            }
        }
    }

    /**
     * Publishes nothing: collect() with no action only runs the save flow to its end.
     */
    fun saveAccountId(accountId: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            selectAccountRepository.saveAccountId(accountId).collect()
        }
    }
}
