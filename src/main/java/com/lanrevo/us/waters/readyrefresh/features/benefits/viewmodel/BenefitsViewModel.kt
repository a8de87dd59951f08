/*
 * Exposes benefits screen state as one LiveData of Result. Creation loads the account, keeps its
 * delivery email and publishes the membership data. loadSubtopics later overwrites the same
 * LiveData with Loading, Success or Failure from the subtopics flow for a topic, and it reuses
 * that stored email.
 */
package com.lanrevo.us.waters.readyrefresh.features.benefits.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view.BenefitsViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BenefitsViewModel(
    private val requestHelper: RequestHelper,
    private val customerSupportRepository: CustomerSupportRepository
) : ViewModel() {

    private var subtopicsJob: Job? = null
    private val benefitsState = MutableLiveData<Result<BenefitsViewState>>()
    /**
     * Stays empty until init finds an account email, so any subtopic state built before that
     * carries an empty email.
     */
    private var email: String = ""

    init {
        viewModelScope.launch {
            // A null account publishes nothing.
            requestHelper.getAccount()?.let { account ->
                email = account.deliveryAddress.email ?: ""
                benefitsState.value = Success(
                    BenefitsViewState(
                        account.membershipData
                    )
                )
            }
        }
    }

    fun loadSubtopics(topicId: String) {
        // The earlier job goes to cancelIfActive first, and the new job is stored for the next
        // call.
        subtopicsJob.cancelIfActive()
        subtopicsJob = viewModelScope.launch {
            customerSupportRepository.getCustomerSupportSubtopics(topicId).collect { result ->
                when (result) {
                    is Loading -> benefitsState.value = Loading(result.isLoading)
                    is Success -> {
                        val subtopics = result.data
                        // Carries only subtopics and email, not the membership data from init; the
                        // list is null when topicId or its subtopics are missing from the response
                        // map.
                        benefitsState.value = Success(
                            BenefitsViewState(
                                customerSupportSubtopics = subtopics.subtopics?.get(topicId)?.subtopics,
                                email = email
                            )
                        )
                    }
                    is Failure -> benefitsState.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Observers receive both the init state and every subtopic result through this one stream.
     */
    fun getBenefitsLiveData(): LiveData<Result<BenefitsViewState>> {
        return benefitsState
    }

}
