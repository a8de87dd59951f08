/*
 * Loads and saves three timeout values through TimeoutValuesRepository and posts them to observers
 * as a Success-wrapped TimeoutValuesViewState. Both operations collect a repository flow inside
 * viewModelScope and share one job field. Starting either call therefore first hands the other's
 * running work to cancelIfActive.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValues
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.TimeoutValuesViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TimeoutValuesViewModel(private val timeoutValuesRepository: TimeoutValuesRepository)
    : ViewModel() {
    /**
     * Private mutable holder; getViewState exposes it as read-only LiveData, so only this class
     * posts values.
     */
    private val viewState = MutableLiveData<Result<TimeoutValuesViewState>>()
    fun getViewState(): LiveData<Result<TimeoutValuesViewState>> = viewState
    private var job: Job? = null

    fun loadTimeoutValues() {
        job.cancelIfActive()

        job = viewModelScope.launch {
            timeoutValuesRepository.getTimeoutValues().collect {
                // Each emission replaces the whole view state, copying reAuthTime, idleSession and
                // rememberMeIdleSession from the emitted data.
                viewState.value = Success(TimeoutValuesViewState(it.data.reAuthTime, it.data.idleSession, it.data.rememberMeIdleSession))
            }
        }
    }

    fun saveTimeoutValues(reAuthTime: Long, idleSession: Long, rememberMeIdleSession : Long) {
        job.cancelIfActive()

        job = viewModelScope.launch {
            timeoutValuesRepository.setTimeoutValues(
                TimeoutValues(
                    reAuthTime = reAuthTime,
                    idleSession = idleSession,
                    rememberMeIdleSession = rememberMeIdleSession)
            ).collect {
                // Each emission posts this call's arguments rather than anything read from the
                // collected value.
                viewState.value = Success(TimeoutValuesViewState(reAuthTime, idleSession, rememberMeIdleSession))
            }
        }
    }
}
