/*
 * Loads the account balance and the payment account from two HTTP APIs and caches each mapped
 * result through RequestHelper. The public flow methods read that cache first and call the
 * internal fetch methods only when refresh is true or nothing is cached. A successful fetch writes
 * the cache, so later non-refresh calls are served from it. Each fetch sends the token and account
 * id from RequestHelper and turns any unusable response into a Result through ApiFailureMapper.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.getAccountBalance
import com.lanrevo.us.waters.readyrefresh.features.account.repository.MasterAccountMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PaymentRepository(
    private val accountBalanceServiceApi: AccountBalanceApi,
    private val selectAccountService: AccountApi,
    private val requestHelper: RequestHelper
) {

    /**
     * Returns Success only for a successful response with a body, and stores the mapped model so
     * getAccountBalance(false) can reuse it.
     */
    internal suspend fun fetchAccountBalance(): Result<AccountBalanceModel> {
        val response = accountBalanceServiceApi.getAccountBalance(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId()
        )
        if (response.isSuccessful) {
            // A successful response with a null body still becomes a failure, built from the
            // success code, e.g. 200, and an empty Exception.
            response.body()?.let {
                val mappedModel = AccountBalanceMapper(it).map()
                requestHelper.saveAccountBalanceModel(mappedModel)
                return Success(mappedModel)
            } ?: return ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        } else {
            return ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
    }

    /**
     * The same response body is mapped twice: once to the AccountModel that is returned and
     * cached, and once to a master account that is saved separately.
     */
    internal suspend fun fetchAccountForPayment(): Result<AccountModel> {
        val response = selectAccountService.getAccount(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId()
        )

        if (response.isSuccessful) {
            response.body()?.let {
                val accountModel = AccountModelMapper(it).map()
                requestHelper.saveAccountModel(accountModel)

                // The master account is saved only here, so it is refreshed only when this fetch
                // succeeds with a body.
                val account = MasterAccountMapper(it).map()
                requestHelper.saveAccount(account)

                return Success(accountModel)
            } ?: return ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        } else {
            return ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
    }

    fun getAccountBalance(refresh: Boolean): Flow<Result<AccountBalanceModel>> {
        return flow {
            // Serve the cached balance unless a refresh is requested
            val accountBalanceModel = requestHelper.getAccountBalanceModel()
            // A cached value is emitted only when refresh is false, so passing true always forces
            // a network call.
            if (!refresh && accountBalanceModel != null) {
                emit(Success(accountBalanceModel))
            } else {
                emit(fetchAccountBalance())
            }
        }.applyCommonSideEffects().catch {
            emit(Failure(it))
        }
    }

    /**
     * Mirrors getAccountBalance, but reads and fills the account-model cache.
     */
    fun getAccountForPayments(refresh: Boolean): Flow<Result<AccountModel>> {
        return flow {
            // Serve the cached account unless a refresh is requested
            val accountModel = requestHelper.getAccountModel()
            if (!refresh && accountModel != null) {
                emit(Success(accountModel))
            } else {
                emit(fetchAccountForPayment())
            }
        }.applyCommonSideEffects().catch {
            emit(Failure(it))
        }
    }
}
