/*
 * Loads the user's selected account as a Flow of Result, either from values stored in
 * RequestHelper or from AccountApi. getAccount chooses between the stored copy and a fresh fetch.
 * fetchSelectedAccount loads all of the user's accounts and picks the one matching the stored
 * account id. It then writes the accounts, the selection, the count and the business partner id
 * back to RequestHelper, which later cache hits read. The payments variant fetches one account by
 * id and stores nothing.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.repository

import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.ApiAccountsMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AccountRepository(
    private val selectAccountService: AccountApi,
    private val requestHelper: RequestHelper
) {

    /**
     * Needs the stored username and auth token. A non-successful response and an empty body both
     * return the failure built by ApiFailureMapper instead of throwing.
     */
    private suspend fun fetchSelectedAccount(): com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result<Account> {
        val username = requestHelper.getUsername()
        val authToken = requestHelper.getAuthorizationToken()
        with(
            selectAccountService.getUserAccounts(
                username,
                authToken
            )
        ) {
            if (!isSuccessful) {
                return ApiFailureMapper(
                    ApiFailure(
                        this.code(),
                        this.errorBody(),
                        Exception() // TODO generic Error here
                    )
                ).map()
            }
            with(
                body() ?: return ApiFailureMapper(
                    ApiFailure(
                        this.code(),
                        this.errorBody(),
                        Exception() // TODO generic Error here
                    )
                ).map()
            ) {

                val selectedAccounts = ApiAccountsMapper(this).map()
                // first throws when no account has the stored id, and this happens before anything
                // is saved. In getAccount that exception reaches catch and is emitted as Failure.
                val selectAccount =
                    selectedAccounts.accounts.first { it.accountId == requestHelper.getAccountId() }
                // Storing these values is what lets later getAccount calls return the account from
                // RequestHelper without a request.
                requestHelper.saveAccounts(selectedAccounts)
                requestHelper.saveAccount(selectAccount)
                requestHelper.saveAccountsNumber(selectedAccounts.accounts.size)
                requestHelper.saveBusinessPartnerId(selectedAccounts.businessPartnerID.toString())
                // The business partner id is used as the user id for analytics, App Center and
                // Crashlytics, so all three report the same user.
                AnalyticsTracker.instance.setUserProfile(
                    selectedAccounts.businessPartnerID.toString(),
                    selectAccount.membershipData.planData.planName,
                    selectAccount.membershipData.planData.planFee
                )
                com.microsoft.appcenter.AppCenter.setUserId(selectedAccounts.businessPartnerID.toString())
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                    .setUserId(selectedAccounts.businessPartnerID.toString())

                return Success(
                    selectAccount
                )
            }
        }
    }

    /**
     * Reads the stored account id, so an account must already be selected. The result is built by
     * BankAccountBase and is not written to RequestHelper.
     */
    private suspend fun fetchSelectedAccountForPayments(): com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result<Account> {
        val authToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        with(
            selectAccountService.getAccount(
                authToken,
                accountId
            )
        ) {
            if (!isSuccessful) {
                return ApiFailureMapper(
                    ApiFailure(
                        this.code(),
                        this.errorBody(),
                        Exception() // TODO generic Error here
                    )
                )
                    .map()
            }
            with(
                body() ?: return ApiFailureMapper(
                    ApiFailure(
                        this.code(),
                        this.errorBody(),
                        Exception() // TODO generic Error here
                    )
                )
                    .map()
            ) {

                val account = BankAccountBase(this).map()
                return Success(
                    account
                )
            }
        }
    }

    /**
     * All four checks must pass to skip the network. For example, a stored account id of 42, a
     * cached account with id 42, forceRefresh false and the main-screen flag false emits the
     * cached account. If any one check fails, the account is fetched and stored again.
     */
    fun getAccount(forceRefresh: Boolean = false): Flow<Result<Account>> = flow {
        val selectedAccount = requestHelper.getAccount()
        val shouldFetchMainScreen = requestHelper.getShouldFetchMainScreens()

        // Use the cached account when it is still the selected one and no refresh is requested
        if (selectedAccount != null && selectedAccount.accountId == requestHelper.getAccountId() &&
            !forceRefresh && !shouldFetchMainScreen
        ) {
            emit(Success(selectedAccount))
        } else {
            // Fetch the account again and cache it
            emit(fetchSelectedAccount())
        }
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    /**
     * catch sits after applyCommonSideEffects, so exceptions from the fetch and from that upstream
     * chain are emitted as Failure instead of ending collection with an error.
     */
    fun getAccountForPaymentMethods(): Flow<Result<Account>> = flow {
        emit(fetchSelectedAccountForPayments())
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    /**
     * Emits once the count last saved by fetchSelectedAccount. There is no catch here, so an
     * exception while reading it would reach the collector.
     */
    fun getAccountsNumber(): Flow<Success<Int>> = flow {
        val accountsNumber = requestHelper.getAccountsNumber()
        emit(Success(accountsNumber))
    }
}
