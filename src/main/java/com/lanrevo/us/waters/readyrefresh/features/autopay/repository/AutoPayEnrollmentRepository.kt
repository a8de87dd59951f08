/*
 * Enrolls a payment in auto-pay through PaymentApi, authenticating with RequestHelper's token and
 * account id, then refreshes and returns the enrollment RequestHelper stores, all wrapped as
 * Result. getPaymentMethods just reads that stored enrollment.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.repository

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.api.payment.enrollAutoPay
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class AutoPayEnrollmentRepository(
    private val paymentApi: PaymentApi,
    private val requestHelper: RequestHelper
) {

    fun autoPayEnroll(paymentId: String): Flow<Result<AutoPayEnrollment>> {
        return flow {
            emit(callEnrollAutoPay(paymentId))
        }.applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }
    }

    internal suspend fun callEnrollAutoPay(paymentId: String): Result<AutoPayEnrollment> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val response = paymentApi.enrollAutoPay(token, accountId, paymentId)
        // Non-2xx responses become a mapped failure built from the status code and error body, and
        // the stored enrollment is not updated.
        if (!response.isSuccessful) {
            return ApiFailureMapper(
                    ApiFailure(response.code(), response.errorBody(), Exception())
            ).map()
        }

        // collect() suspends until the update flow completes, so the read below sees the new
        // enrollment.
        requestHelper.updateAutoPayEnrollment(paymentId).collect()
        return Success(requestHelper.getAutoPayEnrollment())
    }

    fun getPaymentMethods() = flow {
        emit(Success(requestHelper.getAutoPayEnrollment()))
    }
}
