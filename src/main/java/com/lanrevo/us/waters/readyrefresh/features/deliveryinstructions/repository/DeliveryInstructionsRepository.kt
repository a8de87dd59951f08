/*
 * Wraps the delivery instructions API in flows that load the available options and save the
 * account's chosen instructions. Each public method builds a flow around a private suspend helper.
 * That helper reads the authorization token (and the account id, for updates) from the request
 * helper, makes the call, and turns the response into Success or a mapped failure. Exceptions from
 * upstream of catch are emitted as Failure instead of ending the flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DeliveryInstructionsRepository(
    private val deliveryInstructionsServiceApi: DeliveryInstructionsApi,
    private val requestHelper: RequestHelper
) {

    private suspend fun fetchDeliveryInstructions(): Result<DeliveryInstructions> {
        val token = requestHelper.getAuthorizationToken()

        val response = deliveryInstructionsServiceApi.getDeliveryInstructionOptions(token)
        return if (response.isSuccessful) {
            // A successful response without a body is treated as a failure
            val body = response.body()
                ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            // The body is converted into the DeliveryInstructions domain type before it is wrapped
            // in Success.
            Success(ApiDeliveryInstructionsMapper(body).map())
        } else {
            // Any status outside 200–299 goes to the failure mapper along with the status code and
            // the error body.
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * The flow is cold, so each collection makes a new request.
     */
    fun getDeliveryInstructions(): Flow<Result<DeliveryInstructions>> = flow {
        emit(fetchDeliveryInstructions())
    }.applyCommonSideEffects().catch { e ->
        emit(Failure(e))
    }

    private suspend fun updateInstructions(deliveryInstructions: DefaultDeliverySpecificInstructionsWsDTO): Result<Int> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response = deliveryInstructionsServiceApi.updateDeliveryInstructions(token, accountId, deliveryInstructions)
        return if (response.isSuccessful) {
            // Success carries only the HTTP status code, for example 200 or 204, and no response
            // body.
            Success(response.code())
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * Each collection sends the update again, so collecting twice saves twice.
     */
    fun updateDeliveryInstructions(deliveryInstructions: DefaultDeliverySpecificInstructionsWsDTO): Flow<Result<Int>> = flow {
        emit(updateInstructions(deliveryInstructions))
    }.applyCommonSideEffects().catch { e ->
        emit(Failure(e))
    }

}
