/*
 * Loads pages of future and past deliveries for an account and turns each HTTP response into a
 * Result holding PagedDeliveries. Each fetch gets an authorization token from RequestHelper, calls
 * DeliveryService with the page index and a fixed page size, then maps the response. Failed
 * responses go through ApiFailureMapper. Successful ones are built with the active delivery's next
 * date and, for future deliveries, the active cart's entries. The public Flow functions wrap the
 * suspend fetches so a collector receives one Result, and exceptions thrown while fetching are
 * emitted as Failure instead of reaching the collector.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository

import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiAllDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiPastDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.features.home.repository.PagedDeliveries
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class AllDeliveriesRepository internal constructor(
    private val allDeliveriesServiceApi: DeliveryService,
    private val requestHelper: RequestHelper
) {
    /**
     * Sent as the page size on both the future and past requests, so every page request asks the
     * service for 10 items.
     */
    private val pageSize = 10

    internal suspend fun fetchFutureDeliveries(
        pageIndex: Int,
        accountId: String?
    ): Result<PagedDeliveries> {

        // The token is requested from RequestHelper on every call rather than held by the
        // repository.
        val token = requestHelper.getAuthorizationToken()

        val response = allDeliveriesServiceApi.getFutureDeliveries(
            token,
            accountId,
            pageIndex,
            pageSize
        )
        return mapResponse(response)
    }

    internal suspend fun fetchPastDeliveries(
        pageIndex: Int,
        accountId: String?
    ): Result<PagedDeliveries> {

        val token = requestHelper.getAuthorizationToken()

        val response = allDeliveriesServiceApi.getPastDeliveries(
            token,
            accountId,
            pageIndex,
            pageSize
        )
        return mapPastDeliveries(response)
    }

    // Emits an empty string when there is no active delivery.
    fun getActiveDelivery() = flow {
        emit(Success(requestHelper.getActiveDelivery() ?: ""))
    }

    fun getFutureDeliveries(
        pageIndex: Int,
        accountId: String?
    ): Flow<Result<PagedDeliveries>> = flow {
        // The catch sits after applyCommonSideEffects, so an exception thrown by the fetch or by
        // those operators is emitted as Failure(it) instead of being thrown to the collector.
        emit(fetchFutureDeliveries(pageIndex, accountId))
    }
        .applyCommonSideEffects()
        .catch { emit(Failure(it)) }

    fun getPastDeliveries(
        pageIndex: Int,
        accountId: String?
    ): Flow<Result<PagedDeliveries>> = flow {
        emit(fetchPastDeliveries(pageIndex, accountId))
    }
        .applyCommonSideEffects()
        .catch { emit(Failure(it)) }

    /**
     * Wraps the status code and error body in an ApiFailure with a new Exception, then suspends
     * until ApiFailureMapper produces the failure Result.
     */
    private suspend fun Response<*>.toErrorResult() = ApiFailureMapper(
        ApiFailure(
            this.code(),
            this.errorBody(),
            Exception()
        )
    ).awaitFailure()

    private suspend fun mapPastDeliveries(
        response: Response<ApiPastDeliveries>
    ): Result<PagedDeliveries> {
        // The fallback only matters for a successful response with no body, which then maps to an
        // empty list instead of failing.
        val body = response.body() ?: ApiPastDeliveries(listOf(), null)
        val nextDeliveryDate = requestHelper.getActiveDelivery()?.nextDeliveryDate

        if (!response.isSuccessful) {
            return response.toErrorResult()
        }

        return Success(
            with(PastDeliveriesRepository(body, nextDeliveryDate)) {
                this.map()
            }
        )
    }

    private suspend fun mapResponse(
        response: Response<ApiAllDeliveries>
    ): Result<PagedDeliveries> {

        val body = response.body() ?: ApiAllDeliveries(listOf(), null)
        val activeCart = requestHelper.getActiveCart()

        if (!response.isSuccessful) {
            return response.toErrorResult()
        }

        // Null when there is no active delivery; the loader receives it together with the cart
        // entries, which are also null without an active cart.
        val nextDeliveryDate = requestHelper.getActiveDelivery()?.nextDeliveryDate

        return Success(
            AllDeliveriesLoader(
                body,
                activeCart?.entries,
                nextDeliveryDate
            ).map()
        )
    }
}
