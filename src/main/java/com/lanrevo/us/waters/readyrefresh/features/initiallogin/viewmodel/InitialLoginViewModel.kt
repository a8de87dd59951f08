/*
 * Records whether this is the user's first login and decides whether to offer biometric login,
 * posting the answer to loginResult. Both public methods share one job field: each calls
 * cancelIfActive on it and then stores its new coroutine there. Both coroutines run in
 * viewModelScope, which ends when the ViewModel is cleared.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.InitialLoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InitialLoginViewModel(
    private val initialLoginRepository: InitialLoginRepository,
    private val biometricRepository: BiometricRepository
) : ViewModel() {

    /**
     * Holds the most recent coroutine started by either public method.
     */
    private var job: Job? = null

    private val mutableLoginResult: MutableLiveData<Result<Boolean>> =
        MutableLiveData()

    val loginResult: LiveData<Result<Boolean>> get() = mutableLoginResult

    /**
     * Calls login repo method to set isFirstTimeLogin.
     */
    fun setIsFirstTimeLogin(isFirstTimeLogin: Boolean) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // A collect with no action runs the flow only for its side effects and ignores
            // anything it emits.
            initialLoginRepository.setFirstTimeLogin(isFirstTimeLogin).collect()
        }
    }

    /**
     * Checks if we should show biometrics login
     */
    fun shouldShowBiometricsLogin() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // These collects are nested, so the prompt flow is read only after availability emits
            // true. The user flow is read only after the prompt emits true. The outer flow waits
            // until each inner lambda finishes.
            biometricRepository.areBiometricsAvailable().collect { enabled ->
                if (enabled) {
                    biometricRepository.getBiometricsPrompt().collect { show ->
                        if (show) {
                            // A user name with length 3 posts Success(true), and an empty one
                            // posts Success(false). If either earlier flow emits false, nothing is
                            // posted.
                            initialLoginRepository.getCurrentUser().collect { userName ->
                                mutableLoginResult.value = Success(userName.count() > 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
