/*
 * Reads and replaces server overrides and publishes them as a view state whose Boolean is true
 * only after an update has finished. Both methods share one job, so an update cancels a running
 * load, and a load cancels a running update. An update stores the selected map, logs out, removes
 * stored credentials, waits, then publishes true with the map cached by the last load.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.ServerOverridesViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ServerOverridesViewModel(
    private val serverOverridesRepository: ServerOverridesRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    private var job: Job? = null
    private val overridesState = MutableLiveData<Result<ServerOverridesViewState>>()
    val overridesStateLiveData: LiveData<Result<ServerOverridesViewState>> = overridesState
    /**
     * Starts empty and is replaced only when loadCurrentOverrides emits. An update publishes this
     * cached map, not the map it was given.
     */
    private var overrides: Map<String, String> = mapOf()

    fun loadCurrentOverrides() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            serverOverridesRepository.getOverrides()
                .collect {
                    // Each emission replaces the cache and publishes it with the completed flag
                    // false.
                    overrides = it
                    overridesState.value = Success(
                        ServerOverridesViewState(
                            false,
                            overrides
                        )
                    )
                }
        }
    }

    fun updateOverrides(selectedOverrides: Map<String, String>) {
        job.cancelIfActive()
        // Each collect suspends until its flow finishes. So logout starts only after the overrides
        // are saved, and credentials are removed only after logout.
        job = viewModelScope.launch {
            serverOverridesRepository.setOverrides(selectedOverrides)
                .collect()
            // clear existing user credentials
            loginRepository.logout()
                .collect()
            loginRepository.removeUserCredentials().collect()
            delay(200) // wait a bit before publishing the completed state
            // The flag true marks that the whole save, logout and credential removal sequence ran
            // without the job being cancelled.
            overridesState.value = Success(
                ServerOverridesViewState(
                    true,
                    overrides
                )
            )
        }
    }
}
