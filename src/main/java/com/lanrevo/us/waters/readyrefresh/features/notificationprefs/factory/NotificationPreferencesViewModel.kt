/*
 * Publishes notification preference results to one LiveData that observers watch. Fetches and
 * updates stream each repository Result into it, and a token refresh writes either default
 * preferences or its own Loading and Failure states. Fetch and update share one job slot, so
 * starting either cancels the other, while token refresh runs in its own slot. When a fetch is
 * asked to update, each Success also copies the text and email delivery flags onto the stored
 * account.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreference
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferences
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationPreferencesViewModel(
    private val notificationPreferencesRepository: NotificationPreferencesRepository,
    private val loginRepository: LoginRepository,
    private val requestHelper: RequestHelper,
) : ViewModel() {

    /**
     * All three collectors write here, so observers see the last emission from whichever collector
     * ran most recently.
     */
    private val preferencesLiveData = MutableLiveData<Result<NotificationPreferences>>()
    val preferences: LiveData<Result<NotificationPreferences>>
        get() = preferencesLiveData

    private var preferencesJob: Job? = null
    private var refreshTokenJob: Job? = null

    fun fetchPreferences(shouldUpdate: Boolean = false) {
        preferencesJob.cancelIfActive()
        preferencesJob = viewModelScope.launch {
            // Each emission is published before the account sync, so observers get the result
            // whether or not an account is stored.
            notificationPreferencesRepository.getNotificationPreferences().collect { result ->
                preferencesLiveData.value = result

                // With shouldUpdate true, every emission is passed to
                // updateAccountNotificationStatus, which acts only on Success.
                if (shouldUpdate) {
                    updateAccountNotificationStatus(result)
                }
            }
        }
    }

    fun refreshToken() {
        refreshTokenJob.cancelIfActive()
        // This job slot is separate from preferencesJob, so a refresh can run alongside a fetch or
        // update, and both write preferencesLiveData.
        refreshTokenJob = viewModelScope.launch {
            loginRepository.refreshToken().collect { result ->
                if (result is Success) {
                    // A successful refresh publishes default preferences
                    preferencesLiveData.value = Success(NotificationPreferences())
                } else if (result is Loading || result is Failure) {
                    // Loading and Failure are republished as they are, so observers see refresh
                    // progress and errors; any other Result kind is dropped.
                    preferencesLiveData.value = result as Result<NotificationPreferences>
                }
            }
        }
    }

    private suspend fun updateAccountNotificationStatus(
        result: Result<NotificationPreferences>,
    ) {
        if (result !is Success) {
            return
        }

        // When no account is stored nothing is saved; otherwise only the text and email flags
        // change, taken from deliveryText and deliveryEmail.
        requestHelper.getAccount()?.let { account ->
            requestHelper.saveAccount(
                account.copy(
                    hasTextNotifications = result.data.deliveryText,
                    hasEmailNotifications = result.data.deliveryEmail,
                )
            )
        }
    }

    fun updatePreference(preference: NotificationPreference) {
        // Shares preferencesJob with fetchPreferences, so an update cancels a pending
        // fetch and a later fetch cancels a pending update; only the latest call keeps publishing.
        preferencesJob.cancelIfActive()
        preferencesJob = viewModelScope.launch {
            notificationPreferencesRepository.updatePreference(preference).collect { result ->
                preferencesLiveData.value = result
            }
        }
    }

    companion object {
        /** The Java callers' form of fetchPreferences(): bit 1 of mask means the default (false). */
        @JvmStatic
        fun fetchPreferences(viewModel: NotificationPreferencesViewModel, shouldUpdate: Boolean, mask: Int, marker: Any?) =
            viewModel.fetchPreferences(mask and 1 == 0 && shouldUpdate)
    }
}
