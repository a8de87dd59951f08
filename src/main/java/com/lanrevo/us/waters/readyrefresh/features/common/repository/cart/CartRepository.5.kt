package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.home.repository.CartEntriesLoader
import com.lanrevo.us.waters.readyrefresh.util.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class CartRepository constructor(
    private val cartApi: CartService,
    private val cartDataSource: RequestHelper,
    private val cartStore: PreferenceStore
) {

    /**
     * Emits a single result. catch sits after applyCommonSideEffects, so it also handles
     * exceptions thrown by those side effects, not only by the request.
     */
    fun addProductToMROCart(entries: List<MROEntry>): Flow<Result<Int>> = flow {
        emit(addNewProductToMROCart(entries))
    }
        .applyCommonSideEffects()
        .catch(AddProductToMroCartErrorHandler())

    /**
     * Deletes the active cart.
     * @param deleteDelivery
     * - false to rebuild the active cart from the active delivery
     * - true to also clear the account alerts, the active delivery and the active cart
     */
    suspend fun deleteCart(deleteDelivery: Boolean): Result<Int> {
        val response = cartApi.deleteCart(
            cartDataSource.getAuthorizationToken(),
            cartDataSource.getAccountId(),
            cartDataSource.getNonNullActiveCart().cartId
        )
        // Returns before any local state is touched, so a failed delete leaves the stored cart,
        // delivery and frequency as they were.
        if (!response.isSuccessful()) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
        // Cleared in both branches, once the server delete has succeeded.
        cartDataSource.clearSelectedFrequency()
        if (deleteDelivery) {
            cartStore.removeEncrypted("account_alerts")
            cartDataSource.clearActiveDelivery()
            cartDataSource.clearActiveCart()
        } else {
            // The cart is rebuilt only when an active delivery exists.
            cartDataSource.getActiveDelivery()?.let { delivery ->
                val dateKey = DeliveryHelper.toDateKey(
                    year = delivery.year,
                    month = delivery.month,
                    day = delivery.day
                )
                val cartData = CartEntriesLoader(
                    products = delivery.products,
                    deliveryDate = delivery.deliveryDate,
                    year = delivery.year,
                    month = delivery.month,
                    day = delivery.day,
                    readOnly = delivery
                ).loadAsync()
                // The cancellation is keyed by the same date key as the rebuilt cart.
                val cancelPromotion = PromotionCancellation(
                    true,
                    DeliveryHelper.toDateKey(
                        year = delivery.year,
                        month = delivery.month,
                        day = delivery.day
                    )
                )
                cartDataSource.saveActiveCart(
                    ActiveCart(
                        dateKey,
                        "",
                        cartData,
                        cancelPromotion
                    )
                )
            }
        }
        return Success(response.code())
    }

    suspend fun deleteQuantityInCart(
        entryId: Int,
        newQuantity: Int,
        deliveryDate: String,
        isPromo: Boolean,
        days: Int,
        isCyo: Boolean,
        product: Product?,
        autoRefill: Boolean
    ): Result<CartForNextDelivery> {
        // The entry's quantity is set to newQuantity through the add endpoint.
        val response = cartApi.addProductToCart(
            cartDataSource.getAuthorizationToken(),
            cartDataSource.getAccountId(),
            cartDataSource.getNonNullActiveCart().cartId,
            entryId,
            newQuantity,
            deliveryDate
        )
        if (!response.isSuccessful()) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
        val cart = response.body()

        // A successful response with no body is treated as a failure, and the local entry is kept.
        return if (cart != null) {
            cartDataSource.removeLocalCartEntry(
                Entry(
                    newQuantity,
                    product?.code ?: "",
                    deliveryDate,
                    isPromo,
                    isCyo,
                    false,
                    autoRefill = autoRefill
                ),
                days
            )
                .collect()
            mapCartForDelivery(cart, days, product, deliveryDate)
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

}
