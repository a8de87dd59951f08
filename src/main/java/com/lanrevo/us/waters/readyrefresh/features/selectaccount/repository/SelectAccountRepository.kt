/*
 * Loads the user's accounts from the account API, caches them through the request helper and tags
 * analytics, App Center and Crashlytics with the business partner ID. Every public method returns
 * a cold Flow that does nothing until it is collected, and both account loaders turn thrown
 * exceptions into Failure. saveAccountId stores the chosen account and flags the main screens for
 * refetch.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.AppCenter
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.account.repository.Accounts
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class SelectAccountRepository(
    private val selectAccountService: AccountApi,
    private val localStorage: PreferenceStore,
    private val requestHelper: RequestHelper
) {

    fun deleteMainScreensPersistedData(): Flow<Success<Unit>> {
        return flow {
            requestHelper.clearSessionCache()
            emit(Success(Unit))
        }
    }

    /**
     * Both the null-body branch and the unsuccessful-response branch build an ApiFailure and let
     * ApiFailureMapper choose the Result, so a successful response with an empty body is still
     * reported as a failure.
     */
    private suspend fun fetchCustomerAccountsAndType(): Result<Accounts> {
        val accounts = selectAccountService.getUserAccounts(
            username = requestHelper.getUsername(),
            authorization = requestHelper.getAuthorizationToken()
        )

        return if (accounts.isSuccessful) {
            val apiModels = accounts.body()
            if( apiModels != null ) {
                val models = ApiAccountsMapper(apiModels).map()
                // Set up accounts
                requestHelper.saveAccounts(models)
                requestHelper.saveAccountsNumber(models.accounts.size)
                // The business partner ID is held here as a string and becomes the user ID for all
                // three tracking calls below.
                val email = models.businessPartnerID.toString()
                requestHelper.saveBusinessPartnerId(email)
                AnalyticsTracker.setUserProfile(email, null, null)
                AppCenter.setUserId(email)
                //Firebase
                FirebaseCrashlytics.getInstance().setUserId(email)
                Success(models)
            } else {
                val error = ApiFailure(accounts.code(), accounts.errorBody(), Exception())
                ApiFailureMapper(error).map()
            }

        } else {
            val error = ApiFailure(accounts.code(), accounts.errorBody(), Exception())
            ApiFailureMapper(error).map()
        }
    }

    fun getAccountsWithCustomerTypeAsync(): Flow<Result<Accounts>> {
        return flow {
            emit(fetchCustomerAccountsAndType())
        }.applyCommonSideEffects().catch {
            emit(Failure(it))
        }
    }

    fun getLocalAccounts(refresh: Boolean): Flow<Result<Accounts>> {
        return flow {
            if (!refresh) {
                // When nothing is cached, the flow completes without emitting any Result.
                requestHelper.getAccountsObject()?.run {
                    emit(Success(this))
                }
            } else {
                emit(fetchCustomerAccountsAndType())
            }
        }.applyCommonSideEffects().catch {
            emit(Failure(it))
        }
    }

    fun saveAccountId(accountId: String): Flow<Unit> {
        return flow {
            localStorage.putEncryptedString("account_id", accountId)
            emit(Unit)
        }.onCompletion {
            Log.i("Ready Refresh", "--- setShouldFetchMainScreens true at saveAccountId() ---")
            requestHelper.setFetchMainScreens(true)
        }
    }
}
