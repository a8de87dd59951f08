/*
 * Loads three separate pieces of account data from AccountDetailsRepository: the username, the
 * commercial-customer flag and the account. Each runs in its own coroutine that collects a
 * repository flow, and whatever has arrived is merged into one AccountDetailsViewState published
 * through accountsState. The load methods can be called in any order, and each emission rebuilds
 * the state from the current fields, so fields not yet loaded show their defaults. editAccount
 * sends an edited AccountWsDTO and forwards its Loading and Failure results as they come,
 * replacing the account on Success.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountWsDTO
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.view.AccountDetailsViewState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountDetailsViewModel(
    private val accountDetailsRepository: AccountDetailsRepository
) : ViewModel() {

    /**
     * Written only from coroutines in viewModelScope, which runs on the main thread, so setting
     * value directly is allowed.
     */
    private val accountState = MutableLiveData<Result<AccountDetailsViewState>>()

    /**
     * These three fields hold the latest loaded values; each load updates only its own field, and
     * buildSuccess reads all three.
     */
    private var commercialCustomer: Boolean = false
    private var username: String = ""
    private var account: Account? = null

    /**
     * One job per operation, so calling a method again cancels and restarts only that operation's
     * collection.
     */
    private var usernameJob: Job? = null
    private var accountsJob: Job? = null
    private var accountJob: Job? = null
    private var editJob: Job? = null

    val accountsState: LiveData<Result<AccountDetailsViewState>>
        get() = accountState

    fun getUsername() {
        // Cancelling first keeps two collections from writing username at once when getUsername is
        // called again.
        usernameJob.cancelIfActive()
        usernameJob = viewModelScope.launch {
            accountDetailsRepository.getUsername().collect {
                username = it.data
                accountState.value = buildSuccess()
            }
        }
    }

    fun getAccounts() {
        accountsJob.cancelIfActive()
        accountsJob = viewModelScope.launch {
            accountDetailsRepository.getAccountsObject().collect {
                commercialCustomer = it.data.isCommercialCustomer
                accountState.value = buildSuccess()
            }
        }
    }

    fun getAccount() {
        accountJob.cancelIfActive()
        accountJob = viewModelScope.launch {
            accountDetailsRepository.getAccount().collect {
                account = it.data
                accountState.value = buildSuccess()
            }
        }
    }

    fun editAccount(account: AccountWsDTO) {
        editJob.cancelIfActive()
        editJob = viewModelScope.launch {
            accountDetailsRepository.editAccount(account).collect {
                when (it) {
                    is Loading -> {
                        accountState.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        // The parameter is also named account, so the qualifier is needed to
                        // update the field that later loads and buildSuccess reuse.
                        this@AccountDetailsViewModel.account = it.data
                        // Passes true as the fourth argument, which buildSuccess leaves out, so
                        // this state differs from the ones the load methods publish.
                        accountState.value = Success(
                            AccountDetailsViewState(
                                username,
                                this@AccountDetailsViewModel.account,
                                commercialCustomer,
                                true
                            )
                        )
                    }
                    is Failure -> {
                        accountState.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    private fun buildSuccess(): Success<AccountDetailsViewState> =
        Success(
            AccountDetailsViewState(
                username,
                account,
                commercialCustomer
            )
        )
}
