/*
 * Exposes whether the device can use biometrics, plus two stored flags, "biometrics_permission"
 * and "biometrics_login", as cold flows backed by PreferenceStore. Each flow emits one value, and
 * its work runs only when the flow is collected. The setters emit Unit only after the put call
 * returns, so a collector can start its next step after the write.
 */
package com.lanrevo.us.waters.readyrefresh.features.auth.repository

import android.app.Application
import androidx.biometric.BiometricManager
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BiometricRepository(
    private val localStorage: PreferenceStore,
    private val context: Application
) {
    fun areBiometricsAvailable(): Flow<Boolean> = flow {
        val biometricManager = BiometricManager.from(context)
        // Any result other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
        // false.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> emit(true)
            else -> emit(false)
        }
    }

    fun getBiometricsPermission(): Flow<Boolean> = flow {
        // An unset permission flag reads as true, while the login flag below defaults to false.
        emit(
            localStorage.getBooleanSuspend(
                "biometrics_permission",
                true
            )
        )
    }

    fun getBiometricsPrompt(): Flow<Boolean> = flow {
        emit(getBiometricsLogin())
    }

    fun getBiometricsPromptResult(): Flow<Success<Boolean>> = flow {
        emit(Success(getBiometricsLogin()))
    }

    private suspend fun getBiometricsLogin(): Boolean =
        localStorage.getBooleanSuspend(
            "biometrics_login",
            false
        )

    fun setBiometricsPermission(permission: Boolean): Flow<Unit> = flow {
        localStorage.putBoolean(
            "biometrics_permission",
            permission
        )
        emit(Unit)
    }

    fun setBiometricsPrompt(enabled: Boolean): Flow<Unit> = flow {
        localStorage.putBoolean(
            "biometrics_login",
            enabled
        )
        emit(Unit)
    }
}
