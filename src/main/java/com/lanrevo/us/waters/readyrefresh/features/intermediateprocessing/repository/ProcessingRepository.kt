/*
 * Validates a token through TokenValidationApi and exposes the outcome as a one-value Flow of
 * Result. The public method wraps the suspending request in a cold flow, so the network call runs
 * only when the flow is collected. The private method turns the HTTP response into Success or a
 * mapped failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.network.validation.TokenValidationApi
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProcessingRepository(private val intermediateProcessingServiceApi: TokenValidationApi) {

    /**
     * Each collection emits exactly one Result, then passes through applyCommonSideEffects.
     */
    fun validateToken(validateToken: String): Flow<Result<OnlineRegistrationWsDTO>> = flow {
        emit(requestTokenValidation(validateToken))
    }.applyCommonSideEffects()

    private suspend fun requestTokenValidation(token: String): Result<OnlineRegistrationWsDTO> {
        val response = intermediateProcessingServiceApi.validateToken(token)
        // Both a successful status and a non-null body are needed; a successful response with no
        // body falls through to the failure branch.
        return if (response.isSuccessful && response.body() != null) {
            Success(response.body()!!)
        } else {
            // Failure is built from the HTTP status code and error body; the Exception carries no
            // cause.
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(), Exception())).map()
        }
    }
}
