/*
 * Changes the username and then refreshes the login token, reporting both stages through one
 * LiveData. `changeUsername` collects the repository's edit flow, and on its `Success` calls
 * `reLogin`, which collects the token refresh flow. `Loading` and `Failure` from either stage are
 * re-wrapped and published as they arrive, but `Success` is published only after the refresh
 * succeeds. Both methods share `job`, handing it to `cancelIfActive` before launching a
 * replacement.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.changeusername.view.ChangeUsernameViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChangeUsernameViewModel(
    private val accountDetailsRepository: AccountDetailsRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Single stream for both stages, so an observer cannot tell an edit failure from a refresh
     * failure.
     */
    private val result = MutableLiveData<Result<ChangeUsernameViewState>>()
    private var job: Job? = null

    /**
     * Returned as `LiveData`, so only this class can set values.
     */
    fun getResult() : LiveData<Result<ChangeUsernameViewState>> {
        return result
    }

    fun changeUsername(username: String) {
        job.cancelIfActive()
        // `viewModelScope` runs on the main dispatcher by default, which setting `value` directly
        // needs.
        job = viewModelScope.launch {
            accountDetailsRepository.editUsername(
                username = username
            ).collect { result ->
                when (result) {
                    is Loading -> this@ChangeUsernameViewModel.result.value = Loading(result.isLoading)
                    is Success -> {
                        // The edit's `Success` payload is discarded and nothing is published yet,
                        // so observers keep seeing the last `Loading` state.
                        reLogin()
                    }
                    is Failure -> this@ChangeUsernameViewModel.result.value = Failure(result.exception)
                }
            }
        }
    }

    private fun reLogin() {
        // Called from inside the edit coroutine's collect, so `job` here still refers to that edit
        // coroutine.
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect { result ->
                when (result) {
                    is Loading -> this@ChangeUsernameViewModel.result.value = Loading(result.isLoading)
                    is Success -> {
                        // This is the only place a `Success` is published.
                        this@ChangeUsernameViewModel.result.value = Success(ChangeUsernameViewState(true))
                    }
                    is Failure -> this@ChangeUsernameViewModel.result.value = Failure(result.exception)
                }
            }
        }

    }
}
