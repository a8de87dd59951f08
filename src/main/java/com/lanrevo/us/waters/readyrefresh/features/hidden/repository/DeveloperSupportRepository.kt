/*
 * Keeps two boolean switches in PreferenceStore. Each method returns a cold Flow that does its
 * read or write only when collected and emits once. Getters pass false as the default. Setters
 * emit Unit once the write call returns.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.repository

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The developer support switches. "show_detailed_error" is the flag ErrorMessageHandler reads.
 */
class DeveloperSupportRepository(private val localStorage: PreferenceStore) {

    fun getDetailedErrorState(): Flow<Boolean> = flow {
        // Each collection reads the store again, so a collector sees the value stored at that
        // moment.
        emit(localStorage.getBooleanSuspend("show_detailed_error", false))
    }

    fun setDetailedErrorState(isDetailedErrorMode: Boolean): Flow<Unit> = flow {
        localStorage.putBoolean("show_detailed_error", isDetailedErrorMode)
        // Unit is emitted after putBoolean, so a collector resumes only once the write call has
        // returned.
        emit(Unit)
    }

    fun getShouldDisableProtectedScreens(): Flow<Boolean> = flow {
        emit(localStorage.getBooleanSuspend("disable_protected_screens", false))
    }

    /**
     * Returns the same flow as getShouldDisableProtectedScreens, reading
     * "disable_protected_screens".
     */
    fun getProtectedScreensDisabled(): Flow<Boolean> = getShouldDisableProtectedScreens()

    fun setShouldDisableProtectedScreens(shouldDisable: Boolean): Flow<Unit> = flow {
        localStorage.putBoolean("disable_protected_screens", shouldDisable)
        emit(Unit)
    }
}
