/*
 * Reads the stored username and writes the "first_time_login" flag through PreferenceStore, each
 * as a cold single-value flow that touches storage only when collected.
 */
package com.lanrevo.us.waters.readyrefresh.features.auth.repository

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InitialLoginRepository(private val localStorage: PreferenceStore) {

    fun getCurrentUser(): Flow<String> = flow {
        // A missing username comes back as an empty string rather than null.
        emit(
            localStorage.getEncryptedStringSuspend(
                "username",
                ""
            )
        )
    }

    fun setFirstTimeLogin(value: Boolean): Flow<Unit> {
        return flow {
            localStorage.putBoolean(
                "first_time_login",
                value
            )
            emit(Unit)
        }
    }
}
