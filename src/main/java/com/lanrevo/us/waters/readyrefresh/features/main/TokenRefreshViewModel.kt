/*
 * Decides whether the stored login token is usable and, when it is not, refreshes it through
 * LoginRepository before posting the subclass's getTokenData() to observers. requireValidToken is
 * the entry point: it reads the expiry, posts Success at once when the token is good for more than
 * five minutes, and otherwise calls refreshToken. refreshJob, isTokenRefreshing and
 * refreshTimestamp are shared by the two methods, and a refresh flag older than two minutes is
 * cleared. isTokenValid is set on each path before the result is posted, so subclasses can read it
 * while building T.
 */
package com.lanrevo.us.waters.readyrefresh.features.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar

abstract class TokenRefreshViewModel<T : CartScreenModule>(
    private val loginRepository: LoginRepository
) : ViewModel() {

    protected var isTokenValid = false

    private var refreshJob: Job? = null

    protected abstract fun getTokenData(): T

    protected val mutableResult = MutableLiveData<Result<T>>()
    val result: LiveData<Result<T>> = mutableResult

    private fun formatDateTime(time: Long): String {
        // Negative inputs are clamped to 0, so a Long.MIN_VALUE expiry prints as the epoch in the
        // default time zone.
        val value = if (time < 0) 0L else time

        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = value

        // Fields are not zero-padded, and MONTH is zero-based, hence the +1; for example, a time
        // of 9 h 5 min 3 s 7 ms prints as 9:5:3:7.
        return cal.get(Calendar.HOUR_OF_DAY).toString() + ":" + cal.get(Calendar.MINUTE).toString() + ":" + cal.get(Calendar.SECOND).toString() + ":" + cal.get(Calendar.MILLISECOND).toString() +
                " " + cal.get(Calendar.DAY_OF_MONTH).toString() + "/" + (cal.get(Calendar.MONTH) + 1).toString() + "/" + cal.get(Calendar.YEAR).toString()
    }

    private var isTokenRefreshing = false
    private var refreshTimestamp = 0L
    /**
     * In milliseconds, that is, two minutes.
     */
    private val refreshTimeout = 120000

    private fun refreshToken() {

        // make sure not waiting for extended time for token refresh to finished
        if (isTokenRefreshing && System.currentTimeMillis() - refreshTimestamp > refreshTimeout) {
            Log.d("Ready Refresh", "refreshToken() >>> setting isTokenRefreshing to false")
            isTokenRefreshing = false
        }

        // For example, a flag set at refreshTimestamp 1,000 is cleared above once the clock passes
        // 121,000; before that, a second call returns here without starting another refresh.
        if (isTokenRefreshing) {
            Log.d("Ready Refresh", "refreshToken() >>> returning because token is already refreshing.")
            return
        }

        isTokenRefreshing = true
        refreshJob.cancelIfActive()
        refreshJob = viewModelScope.launch {
            // Loading and Failure emissions are posted unchanged. Only Success clears the flag and
            // sets isTokenValid. Failure clears the flag but leaves the token marked invalid.
            loginRepository.refreshToken().collect {
                when (it) {
                    is Success -> {
                        isTokenRefreshing = false
                        isTokenValid = true

                        Log.d("Ready Refresh", "refreshToken() called >> returning with isTokenValid = true")

                        mutableResult.value = Success(getTokenData())
                    }
                    is Loading -> {
                        mutableResult.value = it
                    }
                    is Failure -> {
                        isTokenRefreshing = false
                        mutableResult.value = it
                    }
                }
            }
        }
    }

    fun requireValidToken() {
        // make sure all checks are against the same timestamp
        refreshJob.cancelIfActive()
        // Because the flag is cleared here, a refresh that is still marked in progress never
        // blocks refreshToken when it is reached from this method.
        isTokenRefreshing = false
        refreshJob = viewModelScope.launch {
            val timeStampNow = System.currentTimeMillis()

            val isTokenCheckPresent = loginRepository.isTokenCheckPresent()
            val tokenExpirationDate = loginRepository.getTokenExpiration()

            Log.d("Ready Refresh", "requireValidToken: >>> token expiration date: [${formatDateTime(tokenExpirationDate)}], now it's [${formatDateTime(timeStampNow)}]")

            // prevent request without token to fail
            if (isTokenCheckPresent && (tokenExpirationDate == Long.MIN_VALUE)) {
                isTokenValid = false
                mutableResult.value = Success(getTokenData())
                Log.d("Ready Refresh", "requireValidToken() >>> returning with isTokenValid = false")
                return@launch
            }

            // The second check implies the first, so the token must expire more than 300,000 ms
            // from now: with now = 1,000,000, an expiry of 1,400,000 passes, while 1,200,000
            // triggers a refresh.
            if (isTokenCheckPresent && (tokenExpirationDate - timeStampNow > 0) && (tokenExpirationDate - (timeStampNow + 5 * 60 * 1000)) > 0){
                isTokenValid = true
                Log.d("Ready Refresh", "requireValidToken() >>> returning with isTokenValid = true")
                mutableResult.value = Success(getTokenData())
            } else {
                isTokenValid = false
                if (!isTokenRefreshing) refreshTimestamp = System.currentTimeMillis() //set refreshTimestamp before calling refreshToken()

                Log.d("Ready Refresh", "requireValidToken() >>> trigger refresh token at " + formatDateTime(refreshTimestamp))
                refreshToken()
            }

        }
    }

}
