/*
 * Wraps four payment-method account calls (delete, set default, update bank account, update credit
 * card) as flows that each emit exactly one Result. Each public method builds a flow around a
 * private suspend helper. The helper reads the authorization token and account id from
 * RequestHelper, calls PaymentApi, and turns the HTTP response into Success or a failure mapped by
 * ApiFailureMapper. Every flow gets the common side effects, and any exception thrown upstream of
 * catch is emitted as Failure instead of reaching the collector.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.pricing

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.api.payment.updateCreditCard
import com.lanrevo.us.waters.readyrefresh.api.payment.updateBankAccount
import com.lanrevo.us.waters.readyrefresh.api.payment.setDefaultPayment
import com.lanrevo.us.waters.readyrefresh.api.payment.deletePayment
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.BankPaymentMapper
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.BankPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.CreditCardPaymentMapper
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.CreditCardPaymentModel
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PaymentMethodDetailsRepository(
    private val paymentApi: PaymentApi,
    private val requestHelper: RequestHelper,
) {

    /**
     * The flow is cold: no request is sent until it is collected, and each new collection sends
     * the request again. Because catch comes after applyCommonSideEffects, exceptions from both
     * the helper and the side effects become one Failure emission.
     */
    fun deletePaymentMethod(paymentId: String): Flow<Result<Int>> = flow {
        emit(deletePayment(paymentId))
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun deletePayment(paymentId: String): Result<Int> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val accountID = requestHelper.getAccountId()

        val response = paymentApi.deletePayment(authorizationToken, accountID, paymentId)

        return if (response.isSuccessful) {
            // Only the HTTP status code is returned, for example 200 or 204; the response body is
            // never read on this path.
            Success(response.code())
        } else {
            // No throwable exists for an error status, so a new Exception with no message fills
            // the cause slot. The status code and error body are what ApiFailureMapper has to work
            // with.
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
    }

    /**
     * Follows the same emit, side effects, then catch order as deletePaymentMethod, so a thrown
     * error still ends as a single Failure.
     */
    fun setDefaultPayment(paymentId: String): Flow<Result<Int>> = flow {
        emit(setDefaultPaymentAsync(paymentId))
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun setDefaultPaymentAsync(paymentId: String): Result<Int> {
        val authorizationToken = requestHelper.getAuthorizationToken()
        val accountID = requestHelper.getAccountId()

        val response = paymentApi.setDefaultPayment(authorizationToken, accountID, paymentId)

        return if (response.isSuccessful) {
            Success(response.code())
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
    }

    fun updateBankAccount(nestleWatersBankWsDTO: NestleWatersBankWsDTO): Flow<Result<BankPaymentModel>> = flow {
        emit(updateBankAccountAsync(nestleWatersBankWsDTO))
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun updateBankAccountAsync(dto: NestleWatersBankWsDTO): Result<BankPaymentModel> {
        val authToken = requestHelper.getAuthorizationToken()
        val accountID = requestHelper.getAccountId()
        // The DTO becomes the request body here, before the call, so any error while building it
        // is thrown inside the flow and ends up in catch.
        val body = requestHelper.getRequestBody(dto)

        val response = paymentApi.updateBankAccount(authToken, accountID, body)

        return if (response.isSuccessful) {
            // A successful status with no body, such as 204, is still treated as a failure. The
            // mapper then receives a 2xx code together with a null or empty error body.
            val responseBody = response.body()
                ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
            Success(BankPaymentMapper(responseBody).map())
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
    }

    fun updateCreditCard(nestleWatersCCWsDTO: NestleWatersCCWsDTO): Flow<Result<CreditCardPaymentModel>> = flow {
        emit(updateCreditCardAsync(nestleWatersCCWsDTO))
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun updateCreditCardAsync(dto: NestleWatersCCWsDTO): Result<CreditCardPaymentModel> {
        val authToken = requestHelper.getAuthorizationToken()
        val accountID = requestHelper.getAccountId()
        val body = requestHelper.getRequestBody(dto)

        val response = paymentApi.updateCreditCard(authToken, accountID, body)

        // Saved alerts are cleared before the body is checked. A success status with a missing
        // body therefore clears the alerts but still returns a failure.
        return if (response.isSuccessful) {
            // Clear saved account alerts
            requestHelper.saveAccountAlerts(null)
            val responseBody = response.body()
                ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
            // Only a non-null body reaches CreditCardPaymentMapper, which turns the service DTO
            // into the model that callers receive.
            Success(CreditCardPaymentMapper(responseBody).map())
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
    }
}
