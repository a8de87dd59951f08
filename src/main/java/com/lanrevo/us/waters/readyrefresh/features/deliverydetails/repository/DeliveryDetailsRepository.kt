/*
 * Loads the details of a delivery for a given date, and makes a chosen future delivery the active
 * one. getDeliveryDetails first checks the details held by requestHelper and returns them when
 * their date key matches the requested date. Otherwise it calls fetchDelivery, which asks the API
 * for the full delivery and combines it with the active cart and the active delivery.
 * setFutureActiveDelivery saves the active delivery and sets the main-screen fetch flag, then
 * rebuilds the active cart from the delivery's products and saves it.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.CartEntriesLoader
import com.lanrevo.us.waters.readyrefresh.features.home.repository.DeliveryDetailsMapper as DeliveryMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DeliveryDetailsRepository(
    private val deliveriesServiceApi: DeliveryApi,
    private val requestHelper: RequestHelper
) {

    /**
     * A non-successful response and a successful response without a body both go through
     * ApiFailureMapper with an empty Exception, so both end as the same kind of mapped failure.
     */
    internal suspend fun fetchDelivery(
        year: String,
        month: String,
        day: String,
        apiKey: String?
    ): Result<DeliveryDetails> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val response =
            deliveriesServiceApi.getDeliveryDetails(token, accountId, year, month, day, "FULL", apiKey)
        return when {
            response.isSuccessful -> {
                // The return in the elvis exits fetchDelivery at once, so no mapping runs on a
                // missing body.
                val delivery = response.body()
                    ?: return (ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception()))).awaitFailure()
                val currentCart = requestHelper.getActiveCart()
                val currentDelivery = requestHelper.getActiveDelivery()
                // This is null when no active cart is held, and it is passed to DeliveryMapper as
                // it is.
                val productsFromCart = currentCart?.entries
                // The result of this mapper goes with the raw response into DeliveryDetailsMapper,
                // which builds the DeliveryDetails that is returned.
                val deliveryMapper = DeliveryMapper(delivery, productsFromCart, currentDelivery).run {
                    this.map()
                }
                Success(
                    DeliveryDetailsMapper(
                        delivery, deliveryMapper
                    ).map()
                )
            }
            else -> ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }
    }

    /**
     * catch sits after applyCommonSideEffects, so an exception from the lookup, the fetch or those
     * side effects is emitted as a Failure and not thrown to the collector.
     */
    fun getDeliveryDetails(year: String, month: String, day: String, apiKey: String?): Flow<Result<DeliveryDetails>> {
        return flow<Result<DeliveryDetails>> {
            val details = requestHelper.getDeliveryDetails()
            // Reuse the cached details when they belong to the requested date
            emit(
                if (details != null &&
                    DeliveryHelper.INSTANCE.toDateKey(details.delivery.year, details.delivery.month, details.delivery.day) ==
                    DeliveryHelper.INSTANCE.toDateKey(year, month, day)
                )
                    Success(details)
                else
                    fetchDelivery(year, month, day, apiKey)
            )
        }.applyCommonSideEffects().catch { emit(Failure(it)) }
    }

    /**
     * The save and the fetch flag happen before the null check, so they run even when
     * activeDelivery.delivery is null, and the flow then completes without emitting anything.
     */
    fun setFutureActiveDelivery(activeDelivery: ActiveDelivery) = flow {
        requestHelper.saveActiveDelivery(activeDelivery)
        Log.i("Ready Refresh","--- setShouldFetchMainScreens true at setFutureActiveDelivery() ---")
        requestHelper.setFetchMainScreens(true)
        activeDelivery.delivery?.let { delivery ->
            val entries = CartEntriesLoader(
                delivery.products,
                delivery.deliveryDate,
                delivery.year,
                delivery.month,
                delivery.day,
                activeDelivery
            ).map()
            // The cart key and the PromotionCancellation use the same date key, built from the
            // delivery's year, month and day.
            requestHelper.saveActiveCart(
                ActiveCart(
                    DeliveryHelper.INSTANCE.toDateKey(delivery.year, delivery.month, delivery.day),
                    "",
                    entries,
                    PromotionCancellation(true, DeliveryHelper.INSTANCE.toDateKey(delivery.year, delivery.month, delivery.day))
                )
            )
            // Unit is emitted only after the cart is saved, so a collector that gets it knows both
            // saves have run.
            emit(Unit)
        }
    }
}
