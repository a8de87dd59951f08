/*
 * Drives a customer-support message screen by collecting flows from the repositories and mapping
 * each Loading, Success or Failure emission onto one LiveData of view state. refreshToken and
 * sendMessage share a single job, so starting either cancels whatever the other was still
 * collecting. A successful send reads the account's delivery email and caches it, and a later
 * successful token refresh reuses that cached email. The view state's flag is true after a send
 * and false after a refresh.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.ContactUsWsDTO
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepository
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerSupportMessageViewModel(
    private val customerSupportMessageRepository: CustomerSupportMessageRepository,
    private val loginRepository: LoginRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {

    /**
     * Shared by both methods; it holds whichever collection was started last.
     */
    private var job: Job? = null
    private val mutableState = MutableLiveData<Result<CustomerSupportMessageViewState>>()
    /**
     * Stays null until a send succeeds with a non-null account, so states built before then carry
     * an empty string.
     */
    private var email: String? = null

    /**
     * Exposes the mutable state as read-only LiveData, so only this class can post new states.
     */
    val viewState: LiveData<Result<CustomerSupportMessageViewState>>
        get() {
            return mutableState
        }

    fun refreshToken() {
        // Cancels any in-flight send or refresh first, so emissions from two flows never
        // interleave in mutableState.
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> mutableState.value =
                        Loading(it.isLoading)
                    is Success -> {
                        // Uses the email cached by sendMessage; a refresh never reads the account
                        // itself.
                        mutableState.value =
                            Success(CustomerSupportMessageViewState(false, email.orEmpty()))
                    }
                    is Failure -> mutableState.value =
                        Failure(it.exception)
                }
            }
        }
    }

    fun sendMessage(contactUsWsDTO: ContactUsWsDTO) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            customerSupportMessageRepository
                .sendMessage(contactUsWsDTO).collect {
                    when (it) {
                        is Loading ->
                            mutableState.value =
                                Loading(it.isLoading)
                        is Success -> {
                            val account = requestHelper.getAccount()
                            // With no account, email keeps whatever value a previous send cached.
                            if(account != null){
                                email = account.deliveryAddress.email
                            }
                            mutableState.value =
                                Success(CustomerSupportMessageViewState(true, email.orEmpty()))
                        }
                        is Failure ->
                            mutableState.value =
                                Failure(it.exception)
                    }
                }
        }
    }
}
