/*
 * Sends a new password, its confirmation, an email and an optional token to the
 * online-registration API, and reports the outcome as a Result. The public method wraps the
 * private suspend call in a cold flow. That flow emits one Result each time the call returns, and
 * the shared flow side effects are applied to it.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.model.OnlineConfirmation
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreatePasswordRepository(private val userAccessServiceApi: OnlineRegistrationApi) {

    fun createPassword(
        password: String,
        confirmationPassword: String,
        email: String,
        token: String?
    ): Flow<Result<OnlineConfirmation>> {
        // Nothing is sent until the flow is collected, and each new collection repeats the
        // request.
        return flow {
            val confirmationResult = sendPasswordForConfirmation(
                password,
                confirmationPassword,
                email,
                token
            )
            emit(confirmationResult)
        }.applyCommonSideEffects()
    }

    private suspend fun sendPasswordForConfirmation(
        password: String,
        confirmationPassword: String,
        email: String,
        token: String?
    ): Result<OnlineConfirmation> {
        // checkPassword carries the password, onlinePassword the confirmation
        val confirmPasswordWsDTO = OnlineRegistrationWsDTO(password, email, confirmationPassword, token)
        val confirmationResponse = userAccessServiceApi.confirmRegistration(confirmPasswordWsDTO)
        // A 2xx response with an empty body counts as a failure, so Success never carries a null.
        return if (confirmationResponse.isSuccessful && confirmationResponse.body() != null) {
            Success(confirmationResponse.body()!!)
        } else {
            // Non-success or bodiless responses pass their HTTP code and error body to
            // ApiFailureMapper, which builds the returned Result.
            ApiFailureMapper(ApiFailure(confirmationResponse.code(), confirmationResponse.errorBody(), Exception())).map()
        }
    }
}
