/*
 * Wraps preference reads and writes for a keep-me-logged-in flag, a session flag and stored end
 * and login times as cold flows. Each flow runs its storage call only when collected, then emits
 * once: writes emit Unit, reads wrap the stored value in Success.
 */
package com.lanrevo.us.waters.readyrefresh.features.auth.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KeepMeLoggedInRepository(
  private val localStorage: PreferenceStore
) {
  fun enableKeepMeLoggedIn(): Flow<Unit> = flow {
    localStorage.putBoolean("keep_me_logged_in", true)
    emit(Unit)
  }

  fun disableKeepMeLoggedIn(): Flow<Unit> = flow {
    localStorage.putBoolean("keep_me_logged_in", false)
    emit(Unit)
  }

  fun getKeepMeLoggedInResult(): Flow<Success<Boolean>> = flow {
    // Falls back to false when the key was never written.
    val result = localStorage.getBooleanSuspend("keep_me_logged_in", false)
    emit(Success(result))
  }

  fun getEndTime(): Flow<Success<Long>> = flow {
    val endTime = localStorage.getLongSuspend(
      "end_time", 0
    )
    emit(Success(endTime))
  }

  fun setEndTime(endTime: Long): Flow<Unit> = flow {
    localStorage.putLong("end_time", endTime)
    emit(Unit)
  }

  /**
   * Only ever writes false under the "session" key; no method here sets it back to true.
   */
  fun setSessionExpired(): Flow<Unit> = flow {
    localStorage.putBoolean(
      "session", false
    )
    emit(Unit)
  }

  fun getLoginTime(): Flow<Success<Long>> = flow {
    // Reads "login_time", not "end_time"; 0 means no login time was stored.
    val endTime = localStorage.getLongSuspend(
      "login_time", 0
    )
    emit(Success(endTime))
  }
}
