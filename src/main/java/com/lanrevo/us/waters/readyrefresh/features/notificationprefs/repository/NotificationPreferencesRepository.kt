/*
 * Reads and updates an account's notification preferences through a remote API, and exposes each
 * operation as a Flow that emits one Result. Both public methods get the account id and
 * authorization token from the request helper, call the service, and send the HTTP response
 * through one shared mapper. That mapper yields a Success holding domain preferences, or a Failure
 * built from the status and error body.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationPreferences
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationUpdate
import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.NotificationPreferencesApi
import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.updateNotificationPreferences
import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.getNotificationPreferences
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class NotificationPreferencesRepository(
    private val notificationPreferencesServiceApi: NotificationPreferencesApi,
    private val requestHelper: RequestHelper
) {

    fun getNotificationPreferences(): Flow<Result<NotificationPreferences>> =
        flow {
            val accountId = requestHelper.getAccountId()
            // The account id is read before the token, and both are fetched again on every
            // collection rather than stored.
            val response = fetchNotificationPreferences(accountId)
            emit(response)
        }
            .applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }

    fun updatePreference(
        preference: NotificationPreference
    ): Flow<Result<NotificationPreferences>> =
        flow {
            // Only the updates list of the mapped preference is sent; the account id and token are
            // looked up inside the update call.
            val updates = PreferenceMapper(preference).map().updates
            emit(updateNotificationPreferences(updates))
        }
            .applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }

    private suspend fun fetchNotificationPreferences(
        accountId: String
    ): Result<NotificationPreferences> {
        val token = requestHelper.getAuthorizationToken()
        val response =
            notificationPreferencesServiceApi.getNotificationPreferences(token, accountId)
        return mapResponse(response)
    }

    private suspend fun mapResponse(
        response: Response<ApiNotificationPreferences>
    ): Result<NotificationPreferences> = if (response.isSuccessful) {
        // A successful response with a missing body maps from a default
        // ApiNotificationPreferences, so an empty 2xx reply still yields Success.
        val payload = response.body() ?: ApiNotificationPreferences()
        Success(NotificationPreferencesMapper(payload).map())
    } else {
        // Any non-success status, such as 401 or 500, becomes a Failure through handleError.
        handleError(response)
    }

    private suspend fun updateNotificationPreferences(
        updates: List<ApiNotificationUpdate>
    ): Result<NotificationPreferences> {
        val accountId = requestHelper.getAccountId()
        val token = requestHelper.getAuthorizationToken()
        val response =
            notificationPreferencesServiceApi.updateNotificationPreferences(
                token,
                accountId,
                updates
            )
        // Updates reuse the fetch mapping, so the service's reply to an update becomes the new
        // preferences value.
        return mapResponse(response)
    }

    /**
     * The failure is built from the HTTP status code and the error body.
     */
    private suspend fun handleError(
        response: Response<*>
    ) = ApiFailureMapper(
        ApiFailure(
            response.code(),
            response.errorBody(),
            Exception()
        )
    ).map()
}
