/*
 * Reads the current account, the accounts object and the username through the request helper, and
 * sends account and username edits to the account API. Each public method wraps a single call in a
 * cold flow, so nothing runs until it is collected. The read flows emit one Success and have no
 * error handling, while the edit flows delegate to private suspend helpers and turn thrown errors
 * into an emitted Failure. Both helpers take the auth token and current account id from the
 * request helper, map unsuccessful responses through ApiFailureMapper, and store the new value
 * locally only after the server accepts it.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.features.account.repository.Accounts
import com.lanrevo.us.waters.readyrefresh.features.account.repository.MasterAccountMapper
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AccountDetailsRepository(
    private val selectAccountService: AccountApi,
    private val requestHelper: RequestHelper,
    private val localStorage: PreferenceStore
) {

    fun getAccount(): Flow<Success<Account>> {
        return flow {
            val savedAccounts = requestHelper.getAccounts()
            // If there are no saved accounts, the flow completes without emitting anything, so
            // collectors must not expect exactly one value.
            savedAccounts?.let {
                // Throws NoSuchElementException when no saved account matches the current account id
                val account = savedAccounts.accounts.first { savedAccount ->
                    savedAccount.accountId == requestHelper.getAccountId()
                }
                emit(Success(account))
            }
        }
    }

    fun getAccountsObject(): Flow<Success<Accounts>> {
        return flow {
            emit(Success(requestHelper.getAccountsObject()))
        }
    }

    fun getUsername(): Flow<Success<String>> {
        return flow {
            emit(Success(requestHelper.getUsername()))
        }
    }

    /**
     * Because catch sits downstream of applyCommonSideEffects, it also handles exceptions thrown
     * inside the network call and emits them as Failure instead of ending the flow with an error.
     */
    fun editAccount(accountWsDTO: AccountWsDTO): Flow<Result<Account>> {
        return flow {
            emit(editSelectedAccount(accountWsDTO))
        }.applyCommonSideEffects().catch { e ->
            emit(Failure(e))
        }
    }

    fun editUsername(username: String): Flow<Result<Int>> {
        return flow {
            emit(changeUsername(username))
        }.applyCommonSideEffects().catch { e ->
            emit(Failure(e))
        }
    }

    private suspend fun editSelectedAccount(newAccount: AccountWsDTO): Result<Account> {
        val authToken = requestHelper.getAuthorizationToken()
        val currentAccountId = requestHelper.getAccountId()
        val response = selectAccountService.updateAccount(authToken, currentAccountId, newAccount)
        if (!response.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
        // A successful response with an empty body is still treated as a failure, built from the
        // success status code.
        val updatedAccount = response.body()?.let { masterAccount ->
            MasterAccountMapper(masterAccount).map()
        } ?: return ApiFailureMapper(
            ApiFailure(
                response.code(),
                response.errorBody(),
                Exception()
            )
        ).map()

        // The account is saved only after mapping succeeds, so the stored copy always matches what
        // the server returned.
        requestHelper.saveAccount(updatedAccount)

        return Success(updatedAccount)
    }

    private suspend fun changeUsername(username: String): Result<Int> {
        val authToken = requestHelper.getAuthorizationToken()
        val currentAccountId = requestHelper.getAccountId()
        val response = selectAccountService.updateUsername(authToken, currentAccountId, Username(username))
        if (response.isSuccessful) {
            // The new username is written to encrypted preferences only on success, so a rejected
            // change leaves the stored value unchanged.
            localStorage.putEncryptedString("username", username)
            // The result carries the HTTP status code, for example 200, rather than any response
            // body.
            return Success(response.code())
        } else {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
    }
}
