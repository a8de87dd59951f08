/*
 * Supplies the account's payment history as a Result, serving the copy cached in RequestHelper
 * unless a refresh is forced or nothing is cached. A network fetch uses the token and account id
 * from RequestHelper and stores each mapped success back into that cache.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.api.paymenthistory.PaymentHistoryApi
import com.lanrevo.us.waters.readyrefresh.api.paymenthistory.getPaymentHistory
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PaymentHistoryRepository(private val paymentHistoryServiceApi: PaymentHistoryApi, private val requestHelper: RequestHelper) {

    suspend fun fetchPaymentHistory(): Result<PaymentHistoryModel> {
        val response = paymentHistoryServiceApi.getPaymentHistory(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId()
        )

        // Any unsuccessful response becomes a failure Result built by ApiFailureMapper from the
        // status code and error body, and nothing is cached.
        if (!response.isSuccessful) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).map()
        }
        // An empty body yields an empty model that is not cached, so the next non-forced call goes
        // to the network again.
        val body = response.body() ?: return Success(PaymentHistoryModel(emptyList()))

        return PaymentHistoryMapper(body).map()
            .also {
                requestHelper.savePaymentHistoryModel(it)
            }
            .let { Success(it) }
    }

    fun getPaymentHistory(forceRefresh: Boolean): Flow<Result<PaymentHistoryModel>> {
        return flow {
            val paymentHistoryModel = requestHelper.getPaymentHistoryModel()
            // forceRefresh bypasses a cached model; otherwise the network is hit only when the
            // cache is empty, and an exception thrown along the way is caught below and emitted as
            // a Failure.
            if (forceRefresh || paymentHistoryModel == null) {
                emit(fetchPaymentHistory())
            } else {
                emit(Success(paymentHistoryModel))
            }
        }.applyCommonSideEffects()
            .catch { emit(Failure(it)) }
    }
}
