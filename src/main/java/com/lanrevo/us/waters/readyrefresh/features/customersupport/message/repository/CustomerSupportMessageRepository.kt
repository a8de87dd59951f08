package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi
import com.lanrevo.us.waters.readyrefresh.customersupport.submitContactUs
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CustomerSupportMessageRepository(
    private val customerSupportServiceApi: CustomerSupportApi,
    private val requestHelper: RequestHelper
) {
    /**
     * Sends a customer support message to the Contact Us web service.
     * @param contactUsWsDTO An object that wraps the subject line and description of the customer support message.
     * @return the response code on success, otherwise the mapped API failure.
     */
    private suspend fun sendCSMessage(contactUsWsDTO: ContactUsWsDTO): Result<Int> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val response =
            customerSupportServiceApi.submitContactUs(token, accountId, contactUsWsDTO)
        // A failed HTTP status is not thrown. It becomes a mapped failure carrying the status code
        // and message.
        return if (response.isSuccessful) Success(response.code()) else ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
    }

    fun sendMessage(contactUsWsDTO: ContactUsWsDTO) : Flow<Result<Int>> {
        // Cold flow: nothing is sent until it is collected, and each new collection sends the
        // message again.
        return flow {
            emit(sendCSMessage(contactUsWsDTO))
        }.applyCommonSideEffects().catch {
            // Anything thrown upstream, such as token lookup or network errors, reaches collectors
            // as a Failure instead of an exception.
            emit(Failure(it))
        }
    }
}
