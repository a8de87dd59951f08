/*
 * Wraps three lookups as cold flows that each emit one Success per collection: an account id via
 * RequestHelper, and a first-login flag and stored login via PreferenceStore.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SplashScreenRepository(
        private val localStorage: PreferenceStore,
        private val requestHelper: RequestHelper
) {

    fun getAccountIdResult(): Flow<Success<String>> =
            flow {
                val value = requestHelper.getAccountId()
                emit(Success(value))
            }

    fun getFirstTimeLoginResult(): Flow<Success<Boolean>> =
            flow {
                // Defaults to true, so a device with no stored flag is treated as a first login.
                val value = localStorage.getBooleanSuspend("first_time_login", true)
                emit(Success(value))
            }

    fun getIsLoggedInResult(): Flow<Success<String>> =
            flow {
                // A missing session flag reads as false, so the flow then emits an empty string.
                val session = localStorage.getBooleanSuspend("session", false)
                // The stored login is only read while a session is active
                val value = if (!session) "" else localStorage.getEncryptedStringSuspend("login", "")
                emit(Success(value))
            }
}
