/*
 * Loads customer support topics and refreshes the OAuth token, publishing each outcome through one
 * LiveData of Result values that wrap a view state. Both loaders share one job slot, so starting
 * either cancels whichever request is still running. Cached fields hold the latest topics,
 * subtopics, email, token and auto-pay flag, and each Success emits a state built from all of
 * them. Loading and Failure are forwarded without changing the cached fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsModel
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CustomerSupportViewModel(
    private val customerSupportRepository: CustomerSupportRepository,
    private val loginRepository: LoginRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {
    /**
     * Only one request runs at a time; each loader cancels the previous job before replacing it.
     */
    private var job: Job? = null
    private var topics: LinkedHashMap<String, String>? = null
    private var subtopics: LinkedHashMap<String, CSSubtopicsModel>? = null
    private var oauth: Oauth? = null
    private var autoPayEnabled = false
    /**
     * Written with value rather than postValue, which works because viewModelScope collects on the
     * main dispatcher.
     */
    private val stateLiveData = MutableLiveData<Result<CustomerSupportViewState>>()
    private var email = ""

    /**
     * Fields that have not loaded yet stay null here, so the view must tolerate missing topics or
     * token.
     */
    private fun createViewState() = CustomerSupportViewState(topics, subtopics, email, oauth,autoPayEnabled)

    val getStateLiveData: LiveData<Result<CustomerSupportViewState>>
        get() = stateLiveData

    fun getCustomerSupportTopics() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            customerSupportRepository.getCustomerSupportTopics().collect {
                when (it) {
                    is Loading -> stateLiveData.value = Loading(it.isLoading)
                    is Success -> {
                        topics = it.data.topics
                        subtopics = it.data.subtopics
                        val account = requestHelper.getAccount()
                        // Keep the current email when the account has none
                        email = account?.deliveryAddress?.email ?: email
                        // With atYourService true, autoPay false gives true and autoPay true gives
                        // false; a null account or atYourService false always gives false.
                        autoPayEnabled = if (account != null && account.atYourService) {
                            !account.autoPay
                        } else {
                            false
                        }
                        stateLiveData.value = Success(createViewState())
                    }
                    is Failure -> stateLiveData.value = Failure(it.exception)
                }
            }
        }
    }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> stateLiveData.value = Loading(it.isLoading)
                    is Success -> {
                        // Only the token changes here; previously loaded topics and email carry
                        // into the new state.
                        oauth = it.data
                        stateLiveData.value = Success(createViewState())
                    }
                    is Failure -> stateLiveData.value = Failure(it.exception)
                }
            }
        }
    }
}
