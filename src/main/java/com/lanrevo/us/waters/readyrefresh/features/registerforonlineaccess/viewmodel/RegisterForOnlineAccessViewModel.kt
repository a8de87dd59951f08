/*
 * Runs the online access email check for the screen and publishes each result through LiveData.
 * verifyEmail starts one coroutine that collects the repository flow and maps each Result into a
 * view state result. A new call cancels the previous job, so only the latest request keeps
 * updating the LiveData.
 */
package com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepository
import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegisterForOnlineAccessViewModel (private val registerForOnlineAccessRepository: RegisterForOnlineAccessRepository) : ViewModel()
{

    /**
     * Mutable backing field, exposed read-only through resultLiveData.
     */
    private val resultData = MutableLiveData<Result<RegisterForOnlineAccessViewState>>()
    /**
     * Holds the running collection so the next verifyEmail call can cancel it.
     */
    private var emailJob: Job? = null
    val resultLiveData: LiveData<Result<RegisterForOnlineAccessViewState>>
        get() = resultData

    fun verifyEmail(email: String) {
        // Cancelling first stops a slower earlier request from overwriting results for the newer
        // email.
        emailJob.cancelIfActive()

        emailJob = viewModelScope.launch {
            registerForOnlineAccessRepository.verifyEmail(email).collect {
                // Direct value assignment works because viewModelScope collects on the main
                // thread; results other than Loading or Success are treated as Failure and keep
                // their exception.
                resultData.value = when (it) {
                    is Loading -> Loading(it.isLoading)
                    is Success -> Success(RegisterForOnlineAccessViewState(true))
                    else -> Failure((it as Failure).exception)
                }
            }
        }
    }
}
