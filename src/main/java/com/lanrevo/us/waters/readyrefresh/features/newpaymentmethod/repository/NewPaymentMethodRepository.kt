/*
 * Wraps the payment and Paymetric service calls in cold flows that each emit one Result. Every
 * public method builds a flow around a private suspend helper, passes it through
 * applyCommonSideEffects, and turns any thrown error into a Failure. Each helper treats a 2xx
 * response with a body as Success, sometimes after mapping it to a domain model. A non-2xx
 * response, or a 2xx response with no body, goes to ApiFailureMapper with the status code and
 * error body. The class stores no tokens between calls, so getAccountToken and validateCreditCard
 * get their access token from the caller.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiCCToken
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ApiValidateCard
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model.ResponsePacket
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.api.payment.fetchDefaultBillingAddressAsync
import com.lanrevo.us.waters.readyrefresh.api.payment.addCreditCardAsync
import com.lanrevo.us.waters.readyrefresh.api.payment.addBankAccount
import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricApi
import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricValidationApi
import com.lanrevo.us.waters.readyrefresh.api.paymetric.validateCardAsync
import com.lanrevo.us.waters.readyrefresh.api.paymetric.getEcResponsePacket
import com.lanrevo.us.waters.readyrefresh.api.paymetric.getEcAccessTokenAsync
import com.lanrevo.us.waters.readyrefresh.api.paymetric.getCcResponsePacket
import com.lanrevo.us.waters.readyrefresh.api.paymetric.getCcAccessTokenAsync
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Payment calls read the authorization token and account id from requestHelper when the flow is
 * collected, not when the flow is built, and they send no state of their own. Paymetric calls use
 * only the arguments passed in.
 */
class NewPaymentMethodRepository(
    private val paymentApi: PaymentApi,
    private val paymetricServiceApi: PaymetricApi,
    private val validateCardServiceApi: PaymetricValidationApi,
    private val requestHelper: RequestHelper
) {

    /**
     * Nothing is sent until the flow is collected. The catch comes after applyCommonSideEffects,
     * so it also covers exceptions thrown by those side effects, while exceptions thrown by the
     * collector are not caught here. The Failure carries no user message.
     */
    fun addBankAccount(requestBody: NestleWatersBankWsDTO): Flow<Result<Any>> =
        flow {
            emit(addBankAccountAsync(requestBody))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }

    private suspend fun addBankAccountAsync(requestBody: NestleWatersBankWsDTO): Result<Any> {

        // getRequestBody is applied to the DTO here, so callers pass the raw DTO rather than a
        // prepared request body.
        val response = paymentApi.addBankAccount(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(),
            requestHelper.getRequestBody(requestBody)
        )

        if (response.isSuccessful()) {

            // A success code with an empty body, such as 204, becomes a failure just like a
            // non-2xx status. Any body at all is returned unmapped as Any.
            return when (val accountId = response.body()) {
                // A blank Exception is passed because nothing was thrown, so the failure result is
                // built from the status code and error body alone.
                null -> ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
                else -> Success(accountId)
            }

        } else return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
    }

    /**
     * Same flow shape as addBankAccount, but a successful result is mapped to NewCreditCard
     * instead of being returned raw.
     */
    fun addCreditCard(requestBody: NestleWatersCCWsDTO): Flow<Result<NewCreditCard>> =
        flow {
            emit(addCreditCardAsync(requestBody))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }

    private suspend fun addCreditCardAsync(requestBody: NestleWatersCCWsDTO): Result<NewCreditCard> {

        val response = paymentApi.addCreditCardAsync(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(),
            requestHelper.getRequestBody(requestBody)
        )

        if (response.isSuccessful()) {

            // The elvis return stops the method before the mapper runs, so CreditCardMapper only
            // ever receives a non-null body.
            val newCreditCardResponse = response.body() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
            val newCreditCard = CreditCardMapper(newCreditCardResponse).map()

            return Success(newCreditCard)

        } else return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
    }

    fun getBillingAddress(): Flow<Result<BillingAddress>> =
        flow {
            emit(fetchBillingAddress())
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }

    private suspend fun fetchBillingAddress(): Result<BillingAddress> {
        // This GET needs only the token and account id and sends no request body.
        val addressResponse = paymentApi.fetchDefaultBillingAddressAsync(requestHelper.getAuthorizationToken(), requestHelper.getAccountId())
        if (addressResponse.isSuccessful()) {

            val apiBillingAddress = addressResponse.body()
                ?: return ApiFailureMapper(ApiFailure(addressResponse.code(), addressResponse.errorBody(), Exception())).map()
            // The API model is converted to the BillingAddress domain type before it is wrapped in
            // Success.
            val billingAddress =
                BillingAddressMapper(apiBillingAddress).map()

            return Success(billingAddress)

        } else return ApiFailureMapper(
            ApiFailure(
                addressResponse.code(),
                addressResponse.errorBody(),
                Exception()
            )
        ).map()
    }

    /**
     * isCreditCard picks the endpoint: false uses the EC (bank) call and true uses the CC call.
     * This is the only flow here whose catch attaches a user-facing message to the Failure.
     */
    fun getPaymetricAccessToken(isCreditCard: Boolean): Flow<Result<ResponsePacket>> =
        flow {
            if (!isCreditCard) emit(fetchPaymetricAccessTokenForBankAccounts())
            else emit(fetchPaymetricAccessTokenForCreditCards())
        }.applyCommonSideEffects()
            .catch { error ->
                emit(
                    Failure(
                        error,
                        "Looks like there was an error. Please try again."
                    )
                )
            }

    private suspend fun fetchPaymetricAccessTokenForBankAccounts(): Result<ResponsePacket> {
        // Unlike the payment calls, no authorization token or account id from requestHelper is
        // sent.
        val paymetricAccessTokenResponse = paymetricServiceApi.getEcAccessTokenAsync()

        if (paymetricAccessTokenResponse.isSuccessful()) {
            val apiPaymetricAccessToken =
                paymetricAccessTokenResponse.body()
                    ?: return ApiFailureMapper(ApiFailure(paymetricAccessTokenResponse.code(), paymetricAccessTokenResponse.errorBody(), Exception())).map()

            // Only responsePacket is returned, and the rest of the token response is dropped.
            return Success(apiPaymetricAccessToken.responsePacket)
        } else return ApiFailureMapper(ApiFailure(paymetricAccessTokenResponse.code(), paymetricAccessTokenResponse.errorBody(), Exception())).map()
    }

    /**
     * Mirrors the bank-account method, differing only in calling getCcAccessTokenAsync.
     */
    private suspend fun fetchPaymetricAccessTokenForCreditCards(): Result<ResponsePacket> {
        val paymetricAccessTokenResponse = paymetricServiceApi.getCcAccessTokenAsync()

        if (paymetricAccessTokenResponse.isSuccessful()) {
            val apiPaymetricAccessToken =
                paymetricAccessTokenResponse.body()
                    ?: return ApiFailureMapper(ApiFailure(paymetricAccessTokenResponse.code(), paymetricAccessTokenResponse.errorBody(), Exception())).map()

            return Success(apiPaymetricAccessToken.responsePacket)
        } else return ApiFailureMapper(ApiFailure(paymetricAccessTokenResponse.code(), paymetricAccessTokenResponse.errorBody(), Exception())).map()
    }


    /**
     * The branch on isCreditCard matches getPaymetricAccessToken, so a caller should pass the same
     * flag to both. Both branches yield ApiCCToken.
     */
    fun getAccountToken(accessToken: String, isCreditCard: Boolean): Flow<Result<ApiCCToken>> =
        flow {
            if (!isCreditCard) emit(fetchAccountTokenForBankAccounts(accessToken))
            else emit(fetchAccountTokenForCreditCards(accessToken))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }

    private suspend fun fetchAccountTokenForBankAccounts(accessToken: String): Result<ApiCCToken> {

        // accessToken is the caller's string, sent unchanged to the EC endpoint.
        val accountTokenResponse = paymetricServiceApi.getEcResponsePacket(accessToken)

        if (accountTokenResponse.isSuccessful()) {
            val apiCCToken =
                accountTokenResponse.body()
                    ?: return ApiFailureMapper(ApiFailure(accountTokenResponse.code(), accountTokenResponse.errorBody(), Exception())).map()

            // The whole body is returned, unlike the access-token helpers, which unwrap
            // responsePacket.
            return Success(apiCCToken)
        } else return ApiFailureMapper(ApiFailure(accountTokenResponse.code(), accountTokenResponse.errorBody(), Exception())).map()
    }

    private suspend fun fetchAccountTokenForCreditCards(accessToken: String): Result<ApiCCToken> {

        // Same handling as the bank-account variant, but it calls the CC endpoint.
        val accountTokenResponse =
            paymetricServiceApi.getCcResponsePacket(accessToken)

        if (accountTokenResponse.isSuccessful()) {
            val apiCCToken =
                accountTokenResponse.body()
                    ?: return ApiFailureMapper(ApiFailure(accountTokenResponse.code(), accountTokenResponse.errorBody(), Exception())).map()

            return Success(apiCCToken)
        } else return ApiFailureMapper(ApiFailure(accountTokenResponse.code(), accountTokenResponse.errorBody(), Exception())).map()
    }

    /**
     * All four strings go straight to the validation service. The flow adds no checks of its own,
     * such as blank-string or format checks.
     */
    fun validateCreditCard(merchantGuid: String, accessToken: String, name: String, value: String): Flow<Result<ApiValidateCard>> =
        flow {
            emit(validateCardAsync(merchantGuid, accessToken, name, value))
        }.applyCommonSideEffects()
            .catch { error -> emit(Failure(error)) }

    private suspend fun validateCardAsync(
        merchantGuid: String,
        accessToken: String,
        name: String,
        value: String
    ): Result<ApiValidateCard> {

        // The fourth parameter of the service call is left at its default value.
        val response = validateCardServiceApi.validateCardAsync(
            merchantRequestId = merchantGuid,
            requestToken = accessToken,
            validatecard_name = name,
            Expiration_Year_Two_Digits = value
        )

        if (response.isSuccessful()) {
            // As in addBankAccountAsync, a 2xx status with a null body is reported as a failure,
            // not as a Success holding null.
            return when (val result = response.body()) {
                null -> ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
                else -> Success(result)
            }
        } else return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
    }
}
