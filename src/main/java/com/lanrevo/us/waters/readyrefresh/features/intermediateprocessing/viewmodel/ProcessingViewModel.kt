/*
 * Validates a token string through ProcessingRepository and passes each Loading, Success or
 * Failure state it emits on to processingResult. Each new call to validateToken calls
 * cancelIfActive on the stored job and then launches a fresh coroutine in viewModelScope.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepository
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProcessingViewModel(private val processingRepository: ProcessingRepository) : ViewModel() {

    private var job: Job? = null

    private val mutableProcessingResult =
        MutableLiveData<Result<OnlineRegistrationWsDTO>>()

    val processingResult: LiveData<Result<OnlineRegistrationWsDTO>> get() = mutableProcessingResult

    /**
     * Setting value directly works here because viewModelScope collects on the main dispatcher.
     */
    private fun updateResult(result: Result<OnlineRegistrationWsDTO>) {
        mutableProcessingResult.value = result
    }

    /**
     * Validate a token string
     */
    fun validateToken(validateToken: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // Each emission is rebuilt as a new Result of the same kind. It copies isLoading, data
            // or exception, so observers see every state in the order the repository emits them.
            processingRepository.validateToken(validateToken).collect { result ->
                when (result) {
                    is Loading -> updateResult(Loading(result.isLoading))
                    is Success -> updateResult(Success(result.data))
                    is Failure -> updateResult(Failure(result.exception))
                }
            }
        }
    }
}
