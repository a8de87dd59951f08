package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.util.cart.CartHelper
import com.lanrevo.us.waters.readyrefresh.util.extensions.applyCommonSideEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CartRepository(
    private val cartApi: CartService,
    private val cartStore: PreferenceStore,
    private val cartDataSource: CartHelper
) {

    fun getCart(
        debugProducts: Boolean? = false,
        debugUseMock: Boolean? = false
    ): Flow<Result<CartForNextDelivery>> {
        return flow<Result<CartForNextDelivery>> {
            val localCartMarkers = cartDataSource.getActiveCart()
            Log.i("Ready Refresh", "--- getCart().id --- " + localCartMarkers?.cartId + " ---")
            val localCartId = localCartMarkers?.cartId
            // Without a local cart id the cart is loaded from the active delivery.
            if (localCartId.isNullOrEmpty()) {
                val activeDelivery = cartDataSource.getActiveDelivery()
                if (activeDelivery != null) {
                    emit(fetchDeliveryByDate(activeDelivery))
                } else {
                    // Reached only when there is neither a local cart id nor an active delivery.
                    emit(
                        Failure(
                            Exception(),
                            "Unable to open the cart."
                        )
                    )
                }
            } else {
                emit(fetchCart(debugProducts, debugUseMock))
            }
        }
            .applyCommonSideEffects()
            .catch { GetCartErrorHandler(it) }
    }

    fun getDeliveryState(): Flow<Success<String>> {
        return flow {
            // This flow only emits Success, and a missing value becomes an empty string.
            val result = cartStore.getStringSuspend("delivery_state", "")
            return@flow emit(Success(result ?: ""))
        }
    }

    fun getEditCartForNextDelivery(): Flow<Result<CartForNextDelivery>> {
        return flow<Result<CartForNextDelivery>> {
            val activeDelivery = cartDataSource.getActiveDelivery()
            // With no active delivery the flow completes without emitting anything, neither
            // Success nor Failure.
            if (activeDelivery != null) {
                emit(fetchEditCartForNextDelivery(activeDelivery))
            }
        }
            .applyCommonSideEffects()
            .catch { GetEditCartForNextDeliveryErrorHandler(it) }
    }

    fun getLocalCartEntries() = flow<Success<ActiveCart>> {
        emit(Success(cartDataSource.getNonNullActiveCart()))
    }

    suspend fun getOriginalCartTotalItemsSubtotalPair(): Pair<Int, Double> {
        val activeCart = cartDataSource.getNonNullActiveCart()
        // A cart without entries yields the pair (0, 0.0).
        val totalItemsQuantity = activeCart.entries?.originalTotalItemQuantityInCart ?: 0
        val totalItemsSubtotal = activeCart.entries?.originalCartSubtotal ?: 0.0
        return Pair(totalItemsQuantity, totalItemsSubtotal)

    }

    fun placeOrder(deliveryId: String): Flow<Result<DeliveryConfirmation>> {
        return flow<Result<DeliveryConfirmation>> {
            val activeCart = cartDataSource.getNonNullActiveCart()
            AnalyticsTracker.trackActiveCartEntries(activeCart.entries, "placeOrder")

            // The order flags come from the local cart entries, not from the active cart tracked
            // above.
            val localCart = cartDataSource.getNonNullLocalCartEntries()
            localCart.entries.apply {
                // Because && binds tighter than ||, this is (quantity changed on a recurring
                // entry) or (MRO frequency changed), so a changed frequency counts even on
                // ONE_TIME entries.
                val hasQuantityChanged = any { it.hasQuantityChanged && it.frequency != "ONE_TIME" || it.hasMROFrequencyChanged }
                val hasOneTimeEntry  = any { it.frequency == "ONE_TIME" }
                // With no active cart id the flow completes without emitting a result.
                cartDataSource.getActiveCart()?.cartId?.let { cartId ->
                    emit(processPlaceOrder2(cartId, deliveryId, hasQuantityChanged,hasOneTimeEntry))
                }
            }
        }
            .applyCommonSideEffects()
            .catch { PlaceOrderErrorHandler(it) }
    }

}
