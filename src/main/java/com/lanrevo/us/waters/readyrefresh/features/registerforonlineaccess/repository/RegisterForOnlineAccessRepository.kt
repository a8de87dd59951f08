/*
 * Sends an online registration request for an email and reports the outcome as a Result flow.
 * verifyEmail wraps sendOnlineRegistrationEmail in a flow, applies the shared side effects, and
 * turns any thrown exception into an emitted Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository

import androidx.annotation.VisibleForTesting
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RegisterForOnlineAccessRepository (private val userAccessServiceApi: OnlineRegistrationApi)
{
    /**
     * The flow is cold, so the request is sent only when a collector starts collecting it.
     */
    fun verifyEmail(email: String): Flow<Result<Any>> = flow {
        emit(sendOnlineRegistrationEmail(email))
    }.applyCommonSideEffects().catch {
        // catch sits after applyCommonSideEffects, so exceptions from the request and from those
        // side effects both end as a Failure.
        emit(Failure(it))
    }

    /**
     * Success carries a bare Any, so callers learn only that the request was accepted.
     */
    @VisibleForTesting
    internal suspend fun sendOnlineRegistrationEmail(email: String) = userAccessServiceApi.submitOnlineRegistration(email).let { response ->
        if (response.isSuccessful) {
            (Success(Any()))
        } else {
            // An unsuccessful response is turned into a failure result from its status code and message
            (ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map())
        }
    }

}
