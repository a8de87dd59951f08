/*
 * Schedules empty-bottle pickups and looks up the next delivery, turning each network call into a
 * Result and exposing it as a Flow. Each public flow function wraps one private suspend function
 * that reads the token and account id from requestHelper, calls a service API and returns Success
 * or a failure built by ApiFailureMapper. getNextDelivery can answer from the active delivery
 * stored in requestHelper, and fetchNextDelivery can overwrite that stored value. Every flow
 * passes through applyCommonSideEffects and turns a thrown exception into an emitted Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.cart.CartApi
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.DeliveryMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScheduleBottlePickupRepository(
    private val bottlePickupServiceApi: CartApi,
    private val deliveriesServiceApi: DeliveryApi,
    private val requestHelper: RequestHelper
) {

    /**
     * Returns Success only when the response is successful and its body is non-null; a successful
     * response with a null body falls through to the same failure path as an HTTP error.
     */
    private suspend fun fetchNextDelivery(shouldCache: Boolean): Result<Delivery> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response = deliveriesServiceApi.getNextDeliveries(token, accountId)
        if (response.isSuccessful) {
            response.body()?.let { serverResponse ->
                val nextDelivery = DeliveryMapper(serverResponse, null).map()
                // The stored active delivery is what getNextDelivery reads back on later calls, so
                // caching here lets those calls skip the network unless skipCache is set.
                if (shouldCache) {
                    requestHelper.saveActiveDelivery(
                        DeliveryHelper.INSTANCE.mapToActiveDelivery(
                            nextDelivery,
                            nextDelivery.nextDeliveryDate,
                            true
                        )
                    )
                }
                return Success(nextDelivery)
            }
        }

        return ApiFailureMapper(
            ApiFailure(
                response.code(),
                response.errorBody(),
                Exception()
            )
        ).awaitFailure()
    }

    /**
     * The two flags act independently: skipCache true with shouldCache true forces a fetch and
     * refreshes the stored delivery, while skipCache false with a stored type-0 delivery emits it
     * without a network call, so shouldCache has no effect in that case.
     */
    fun getNextDelivery(skipCache: Boolean, shouldCache: Boolean): Flow<Result<Delivery>> {
        return flow {
            val activeDelivery = requestHelper.getActiveDelivery()
            // Reuse the stored active delivery of type 0 unless the cache is skipped
            if (activeDelivery?.delivery != null && activeDelivery.delivery.type == 0 && !skipCache) {
                emit(Success(activeDelivery.delivery))
            } else {
                emit(fetchNextDelivery(shouldCache))
            }
        }
            .applyCommonSideEffects()
            .catch { emit(Failure(it)) }
    }

    /**
     * The Success value is the HTTP status code; the body is only checked for being non-null, and
     * its contents are not read.
     */
    private suspend fun requestBottlePickupForCart(): Result<Int> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val activeCart = requestHelper.getNonNullActiveCart()

        val response = bottlePickupServiceApi.addEmptyBottleToCart(
            token,
            accountId,
            activeCart.cartId
        )
        // A null body on a successful response and a non-successful response both build the same
        // ApiFailure from the status code and error body.
        return if (response.isSuccessful)
            response.body()?.let {
                Success(response.code())
            } ?: ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        else {
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    /**
     * Emits exactly one Result per collection, and each collection makes a new request.
     */
    fun requestCartBottlePickup(): Flow<Result<Int>> {
        return flow {
            emit(requestBottlePickupForCart())
        }
            .applyCommonSideEffects()
            .catch { emit(Failure(it)) }
    }

    private suspend fun requestBottlePickupForDelivery(
        deliveryYear: String,
        deliveryMonth: String,
        deliveryDay: String
    ): Result<Int> {
        val token = requestHelper.getAuthorizationToken()
        // The account id is sent in the customer id position of the pickup call.
        val customerId = requestHelper.getAccountId()

        val response = bottlePickupServiceApi.scheduleEmptyBottlePickup(
            token,
            customerId,
            deliveryYear,
            deliveryMonth,
            deliveryDay
        )
        // Same result rule as the cart request: the status code on success with a non-null body, a
        // mapped failure otherwise.
        return if (response.isSuccessful)
            response.body()?.let {
                Success(response.code())
            } ?: ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        else {
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    /**
     * When delivery is null the run block is skipped and the flow completes without emitting, so
     * collectors receive no Result at all. The month is converted with toMonthNumber, while year
     * and day are passed through unchanged.
     */
    fun requestDeliveryBottlePickup(delivery: Delivery?): Flow<Result<Int>> {
        return flow {
            delivery?.run {
                emit(
                    requestBottlePickupForDelivery(
                        year,
                        DeliveryHelper.INSTANCE.toMonthNumber(month),
                        day
                    )
                )
            }
        }
            .applyCommonSideEffects()
            .catch { emit(Failure(it)) }
    }
}
