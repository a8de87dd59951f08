/*
 * Fetches customer support topics, and the subtopics under a navigation id, as one-shot flows of
 * Result. Each private suspend fetcher calls the API with the authorization token and account id
 * from RequestHelper. It maps a successful body to CSTopicsModel through a mapper class, and sends
 * an error status or empty body to ApiFailureMapper. The public methods emit that single Result,
 * apply the shared side effects, then turn thrown exceptions into Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi
import com.lanrevo.us.waters.readyrefresh.customersupport.getCustomerSupportTopics
import com.lanrevo.us.waters.readyrefresh.customersupport.getCustomerSupportSubtopics
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Repository for customer support related API calls.
 */
class CustomerSupportRepository constructor(
    private val customerSupportServiceApi: CustomerSupportApi,
    private val requestHelper: RequestHelper
) {
    /**
     * The token and account id are read again on each call, so a new fetch picks up their current
     * values; the navigation id goes to the API unchanged.
     */
    private suspend fun fetchCustomerSupportSubtopics(navigationId: String): Result<CSTopicsModel> =
        customerSupportServiceApi
            .getCustomerSupportSubtopics(
                authorization = requestHelper.getAuthorizationToken(),
                accountId = requestHelper.getAccountId(),
                navigationId = navigationId)
            .let { apiResponse ->
                if (apiResponse.isSuccessful) {
                    // A successful status with a null body still becomes a failure, built from the
                    // status code and error body with a bare Exception as cause.
                    apiResponse.body()?.let { response ->
                        Success(
                            CustomerSupportSubtopicsRepository(
                                response
                            ).map()
                        )
                    } ?: ApiFailureMapper(
                        ApiFailure(apiResponse.code(), apiResponse.errorBody(), Exception())
                    ).map()
                } else {
                    // A non-success status takes the same failure path as an empty body.
                    ApiFailureMapper(
                        ApiFailure(apiResponse.code(), apiResponse.errorBody(), Exception())
                    ).map()
                }
            }

    /**
     * Same flow as the subtopics fetch, without a navigation id, mapping through
     * CustomerSupportTopicsRepository.
     */
    private suspend fun fetchCustomerSupportTopics(): Result<CSTopicsModel> =
        customerSupportServiceApi.getCustomerSupportTopics(
            authorization = requestHelper.getAuthorizationToken(),
            accountId = requestHelper.getAccountId())
            .let { apiResponse ->
                if (apiResponse.isSuccessful) {
                    apiResponse.body()?.let { response ->
                        Success(
                            CustomerSupportTopicsRepository(
                                response
                            ).map()
                        )
                    } ?: ApiFailureMapper(
                        ApiFailure(apiResponse.code(), apiResponse.errorBody(), Exception())
                    ).map()
                } else {
                    ApiFailureMapper(
                        ApiFailure(apiResponse.code(), apiResponse.errorBody(), Exception())
                    ).map()
                }
            }

    /**
     * The flow is cold, so each collection sends a new request; catch sits last so it handles
     * exceptions from both the fetch and applyCommonSideEffects.
     */
    fun getCustomerSupportSubtopics(navigationId: String): Flow<Result<CSTopicsModel>> =
        flow { emit(fetchCustomerSupportSubtopics(navigationId)) }
            .applyCommonSideEffects()
            .catch { ex -> emit(Failure(ex)) }

    /**
     * Same chain as getCustomerSupportSubtopics.
     */
    fun getCustomerSupportTopics(): Flow<Result<CSTopicsModel>> =
        flow { emit(fetchCustomerSupportTopics()) }
            .applyCommonSideEffects()
            .catch { ex ->
                emit(Failure(ex))
            }
}
