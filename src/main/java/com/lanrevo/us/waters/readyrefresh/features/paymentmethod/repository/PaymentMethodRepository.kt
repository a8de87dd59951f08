/*
 * Loads the account's payment methods through PaymentApi, using the token and account id from
 * RequestHelper, and exposes the results as two flows. One flow maps the list of payment methods
 * and saves the auto-pay enrollment derived from it. The other runs two default-card checks,
 * stores both flags and reports whether either one is set. Each flow emits a single Result, and
 * both HTTP errors and thrown exceptions become failures.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.api.payment.getPaymentMethods
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class PaymentMethodRepository(
        private val paymentApi: PaymentApi,
        private val requestHelper: RequestHelper
) {

    private suspend fun fetchPaymentMethods(): Result<List<PaymentMethod>> {
        val response = paymentApi.getPaymentMethods(
                requestHelper.getAuthorizationToken(),
                requestHelper.getAccountId()
        )
        if (!response.isSuccessful)
            // A non-successful status becomes a failure built from the status code and the error
            // body.
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        // A successful response with no body is also treated as a failure rather than as an empty
        // list.
        val apiPaymentMethods = response.body()
                ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()

        val paymentMethods =
                PaymentMethodsMapper(apiPaymentMethods).map()
        val autoPayEnrollment = AutoPayEnrollmentMapper(paymentMethods).map()
        // The enrollment is saved only after a successful fetch and mapping, so a failed request
        // leaves the stored value unchanged.
        requestHelper.saveAutoPayEnrollment(autoPayEnrollment)

        return Success(paymentMethods)
    }

    private suspend fun fetchPaymentMethodsCcExpire(): Result<Boolean> {
        val response = paymentApi.getPaymentMethods(
                requestHelper.getAuthorizationToken(),
                requestHelper.getAccountId()
        )
        if (!response.isSuccessful)
            return response.toFailure()
        val apiPaymentMethods = response.body() ?: return response.toFailure()

        val codeExpiredSoon = Code1DefaultCardChecker(apiPaymentMethods).map()
        val codeExpire = Code2DefaultCardChecker(apiPaymentMethods).map()

        // Both flags are written on every successful fetch, so older stored values are overwritten
        // even when they are false.
        requestHelper.setExpireSoonCC(codeExpiredSoon)
        requestHelper.setExpiredCC(codeExpire)

        // The result is true when either check is set; for example, expiring-soon false and
        // expired true gives Success(true).
        return if (!codeExpiredSoon && !codeExpire) {
            Success(false)
        } else {
            Success(true)
        }
    }

    /**
     * The flow is cold, so each collection sends a new request; exceptions reaching catch are
     * emitted as Failure instead of ending the flow with an error.
     */
    fun getPaymentMethods(): Flow<Result<List<PaymentMethod>>> {
        return flow {
            emit(fetchPaymentMethods())
        }.applyCommonSideEffects()
                .catch { exception ->
                    emit(Failure(exception))
                }
    }

    fun hasExpiringCreditCards(): Flow<Result<Boolean>> {
        return flow {
            emit(fetchPaymentMethodsCcExpire())
        }.applyCommonSideEffects()
                .catch { exception ->
                    emit(Failure(exception))
                }
    }

    // Maps an unsuccessful or empty response to a failure result.
    private suspend fun Response<*>.toFailure(): Result<Nothing> =
            ApiFailureMapper(ApiFailure(code(), errorBody(), Exception())).map()

}
