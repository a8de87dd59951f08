/*
 * Pays account balances and looks up payment methods through the payment and account-balance
 * services, each wrapped in a cold Flow that emits one Result. Each public function builds a flow
 * around a private suspend helper. The helper reads the authorization token and account id from
 * RequestHelper, makes the request, and turns the HTTP response into Success or a mapped failure.
 * Exceptions thrown upstream of catch, in the request or in applyCommonSideEffects, are emitted as
 * Failure rather than thrown to the collector. Nothing is sent until a flow is collected.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.api.payment.getPaymentMethods
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.updateAccountBalance
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal

class MakePaymentsRepository(
    private val paymentApi: PaymentApi,
    private val accountBalanceServiceApi: AccountBalanceApi,
    private val requestHelper: RequestHelper
) {
    /**
     * The request runs inside the flow builder, so each collection of the returned flow sends a
     * new payment request; collecting it twice sends the payment twice.
     */
    fun confirmPayment(
        balance: Float,
        amount: BigDecimal,
        cvs: String,
        futureDate: String,
        paymentInfoId: String
    ) = flow {
        // The security code is sent in the cvs field.
        val dto = PayAccountBalanceWsDTO(
            accountBalanceValue = balance,
            amount = amount,
            cvs = cvs,
            futureDate = futureDate,
            paymentInfoId = paymentInfoId
        )
        // Emits exactly one value: the status code on success, or the mapped failure.
        emit(payAccountBalance(dto))
    }
        .applyCommonSideEffects()
        .catch { exception ->
            emit(Failure(exception))
        }

    /**
     * Fetches a list of payment method
     *
     * @return the list of available payment methods for the user
     */
    private suspend fun fetchPaymentMethods(): Result<PaymentMethods> {
        // The token and account id are read again on every call, so a refreshed token is picked
        // up.
        val response = paymentApi.getPaymentMethods(
            token = requestHelper.getAuthorizationToken(),
            userId = requestHelper.getAccountId()
        )
        return if (response.isSuccessful) {
            // A successful response with a null body falls through the elvis to the same failure
            // mapping as an error response, carrying the success code.
            response.body()?.run {
                // The raw body is mapped to a list first, and that list is then mapped again
                // through PaymentMethodsSource.
                val paymentMethodList = PaymentMethodsMapper(this).map()
                Success(PaymentMethodsSource(paymentMethodList).map())
            } ?: ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        } else {
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
    }

    /**
     * Emits the result of attempting to fetch payment methods
     *
     * @return either the fetched list of payment methods, or the failure response
     */
    fun getPaymentMethods() = flow {
        // Each collection repeats the lookup.
        emit(fetchPaymentMethods())
    }
        .applyCommonSideEffects()
        .catch { exception ->
            emit(Failure(exception))
        }

    private suspend fun payAccountBalance(dto: PayAccountBalanceWsDTO): Result<Int> {
        val response = accountBalanceServiceApi.updateAccountBalance(
            token = requestHelper.getAuthorizationToken(),
            userId = requestHelper.getAccountId(),
            updateAccountBalanceWsDTO = dto
        )
        return if (response.isSuccessful) {
            // The Success value is the HTTP status code, such as 200; the response body is never
            // read.
            Success(response.code())
        } else {
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
    }
}
