/*
 * Drives the delivery instructions screen. Each public method starts a coroutine in viewModelScope
 * that collects a repository flow. It maps that flow's Loading, Success and Failure results into
 * one LiveData of DeliveryInstructionsViewState. The three methods share one job slot and the
 * instructions cached from the last successful load. Refresh and update results reuse that cache
 * instead of fetching again.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructions
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeliveryInstructionsViewModel(
    private val deliveryInstructionsRepository: DeliveryInstructionsRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Holds the coroutine of whichever method ran last. Each method passes the previous job to
     * cancelIfActive before replacing it, so all three share this one slot.
     */
    private var job: Job? = null

    private val viewState = MutableLiveData<Result<DeliveryInstructionsViewState>>()

    /**
     * Set only by a successful load and null until then. A token refresh or update that succeeds
     * first therefore emits a view state with null instructions.
     */
    private var deliveryInstructions: DeliveryInstructions? = null

    fun getViewStateLiveData(): LiveData<Result<DeliveryInstructionsViewState>> = viewState

    fun loadDeliveryInstructions() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            deliveryInstructionsRepository.getDeliveryInstructions()
                .collect { result ->
                    when (result) {
                        is Loading -> viewState.value = Loading(result.isLoading)
                        is Success -> {
                            // Cached here so refreshToken and updateDeliveryInstructions can emit
                            // the same data again without loading it.
                            deliveryInstructions = result.data
                            viewState.value = Success(
                                DeliveryInstructionsViewState(
                                    deliveryInstructions, false
                                )
                            )
                        }
                        is Failure -> viewState.value = Failure(result.exception)
                    }
                }
        }
    }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // A successful refresh emits the cached instructions again with the updated flag
            // false. Loading and Failure are passed through as in the other methods.
            loginRepository.refreshToken()
                .collect { result ->
                    when (result) {
                        is Loading -> viewState.value = Loading(result.isLoading)
                        is Success -> viewState.value =
                            Success(
                                DeliveryInstructionsViewState(
                                    deliveryInstructions,
                                    false
                                )
                            )
                        is Failure -> viewState.value = Failure(result.exception)
                    }
                }
        }
    }

    fun updateDeliveryInstructions(instructions: DefaultDeliverySpecificInstructionsWsDTO) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            deliveryInstructionsRepository.updateDeliveryInstructions(instructions)
                .collect { result ->
                    when (result) {
                        is Loading -> viewState.value = Loading(result.isLoading)
                        is Success -> {
                            // Only this method sets the flag to true. The cache is not replaced
                            // with the submitted instructions, so the state still carries the last
                            // loaded data.
                            viewState.value = Success(
                                DeliveryInstructionsViewState(
                                    deliveryInstructions, true
                                )
                            )
                        }
                        is Failure -> viewState.value = Failure(result.exception)
                    }
                }
        }
    }
}
