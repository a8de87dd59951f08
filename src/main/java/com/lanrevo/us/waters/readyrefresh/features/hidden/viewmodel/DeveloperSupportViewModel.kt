/*
 * Loads and saves two developer settings, the detailed-error flag and the protected-screens flag,
 * through the repository. Both loads keep the latest value in their own field and publish one
 * Success state built from both fields. So every published state pairs the value just received
 * with whatever the other field last held. Saves only run the repository flow and publish nothing,
 * so the LiveData changes only when a load emits.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.DeveloperSupportViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeveloperSupportViewModel(
    private val developerSupportRepository: DeveloperSupportRepository
) : ViewModel() {
    /**
     * Each of the four calls keeps its own job, so starting a load or save cancels only an earlier
     * run of that same call.
     */
    private var job: Job? = null
    private var saveDetailedErrorStateJob: Job? = null
    private var saveShouldDisableProtectedScreensJob: Job? = null
    private var loadShouldDisableProtectedScreensJob: Job? = null
    private val errorState = MutableLiveData<Result<DeveloperSupportViewState>>()
    val errorStateLiveData: LiveData<Result<DeveloperSupportViewState>> = errorState
    /**
     * Starts false, so any state published before the first detailed-error emission carries false
     * for this flag.
     */
    var detailedErrorState = false
    var shouldDisableProtectedScreens = false

    /**
     * The collect suspends until the repository flow completes or the job is cancelled, and it
     * publishes once per emitted value. For example, if this emits true before the
     * protected-screens load emits, the state is (true, false) first.
     */
    fun loadDetailedErrorState() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            developerSupportRepository.getDetailedErrorState()
                .collect {
                    detailedErrorState = it
                    // viewModelScope runs on the main dispatcher, so assigning value directly is
                    // allowed here.
                    errorState.value = Success(
                        DeveloperSupportViewState(
                            detailedErrorState,
                            shouldDisableProtectedScreens
                        )
                    )
                }
        }
    }

    fun saveDetailedErrorState(isDetailedErrorMode: Boolean) {
        saveDetailedErrorStateJob.cancelIfActive()
        saveDetailedErrorStateJob = viewModelScope.launch {
            // The empty collect() drives the returned flow and throws its values away, so this
            // launch publishes nothing.
            developerSupportRepository.setDetailedErrorState(isDetailedErrorMode)
                .collect()
        }
    }

    fun saveShouldDisableProtectedScreens(shouldDisableProtectedScreen: Boolean) {
        saveShouldDisableProtectedScreensJob.cancelIfActive()
        saveShouldDisableProtectedScreensJob = viewModelScope.launch {
            // As with the other save, the result is discarded and no state is published.
            developerSupportRepository.setShouldDisableProtectedScreens(shouldDisableProtectedScreen)
                .collect()
        }
    }

    fun loadShouldDisableProtectedScreens() {
        loadShouldDisableProtectedScreensJob.cancelIfActive()
        loadShouldDisableProtectedScreensJob = viewModelScope.launch {
            // Mirrors loadDetailedErrorState. When this emits true while the detailed flag is
            // still false, the state becomes (false, true).
            developerSupportRepository.getShouldDisableProtectedScreens()
                .collect {
                    shouldDisableProtectedScreens = it
                    errorState.value = Success(
                        DeveloperSupportViewState(
                            detailedErrorState,
                            shouldDisableProtectedScreens
                        )
                    )
                }
        }
    }
}
