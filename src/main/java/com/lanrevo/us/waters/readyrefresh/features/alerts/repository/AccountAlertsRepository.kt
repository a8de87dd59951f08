/*
 * Supplies account alerts as a Flow of Result, reading the RequestHelper cache first and calling
 * AccountApi only when the cache returns null. A successful network body is mapped by
 * AccountAlertsMapper and saved back to the cache. Error statuses and empty bodies become failures
 * through ApiFailureMapper, and exceptions thrown in the flow are emitted as Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.repository

import androidx.annotation.VisibleForTesting

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AccountAlertsRepository(
    private val selectAccountServiceApi: AccountApi,
    private val requestHelper: RequestHelper
) {
    // Emits the cached alerts when present, otherwise fetches them from the service.
    fun getAlerts(): Flow<Result<AccountAlerts>> {
        return flow {
            val accountAlerts = requestHelper.getAccountAlerts()
            if (accountAlerts != null) {
                emit(Success(accountAlerts))
            } else {
                // On a cache miss the flow suspends here until the network call ends, then emits
                // its single result, whether success or failure.
                emit(getAccountAlerts())
            }
        }.applyCommonSideEffects()
            .catch { emit(Failure(it)) }
    }

    /**
     * Skips the cache check and calls the API every time.
     */
    @VisibleForTesting
    internal suspend fun getAccountAlerts(): Result<AccountAlerts> {
        val response = selectAccountServiceApi.getAccountAlerts(requestHelper.getAuthorizationToken(), requestHelper.getAccountId())
        if (!response.isSuccessful) {
            // The added Exception carries no message; the failure details come from the status
            // code and error body.
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
        // A successful status with a null body is handled the same way as an error status.
        val body = response.body()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        val accountAlerts = AccountAlertsMapper(body).map()
        // Saved before returning, so later getAlerts calls read the cache instead of the network.
        requestHelper.saveAccountAlerts(accountAlerts)
        return Success(accountAlerts)
    }
}
