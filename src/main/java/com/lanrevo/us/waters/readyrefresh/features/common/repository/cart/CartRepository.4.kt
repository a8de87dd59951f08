package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.VisibleForTesting
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.data.local.cart.CartStore
import com.lanrevo.us.waters.readyrefresh.data.remote.api.cart.CartApi
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartEntryItem
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels
import com.lanrevo.us.waters.readyrefresh.shared.data.CartRepositoryDataSource
import com.lanrevo.us.waters.readyrefresh.shared.flow.applyCommonSideEffects
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class CartRepository @Inject constructor(
    private val cartDataSource: CartRepositoryDataSource,
    private val cartApi: CartApi,
    private val cartStore: CartStore,
) {

    /**
     * Adds to a known cart id and returns the updated local item count; the two flow functions
     * below choose the cart id or fall back to the next delivery.
     */
    @VisibleForTesting
    suspend fun addOneTimeProductToCart(
        productCode: String,
        quantity: Int,
        isRecurring: Boolean,
        cartId: String,
        frequency: String,
        subscribed: Boolean
    ): Result<Int> {
        val authorizationToken = cartDataSource.getAuthorizationToken()
        val accountId = cartDataSource.getAccountId()
        val addedEntryResponse =
            cartApi.addProductToCart(
                authorizationToken,
                accountId,
                cartId,
                productCode,
                quantity,
                frequency
            )
        // On an HTTP error this returns before any analytics or local cart write, so the local
        // cart is left unchanged.
        if (!addedEntryResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    addedEntryResponse.code(),
                    addedEntryResponse.message(),
                    Exception()
                )
            ).awaitFailure()
        }

        // A successful response with no body is still reported as a failure, reusing its status
        // code and message.
        val body = addedEntryResponse.body() ?: return ApiFailureMapper(
            ApiFailure(
                addedEntryResponse.code(),
                addedEntryResponse.message(),
                Exception()
            )
        ).awaitFailure()

        // track add to cart
        val cartWrapper = CartEntryItem(body.entry, quantity)
        // Falls back to the raw frequency string when no label is mapped.
        val frequencyLabel = CartLabels.getFrequencyLabel(frequency) ?: frequency
        AnalyticsTracker.trackAddToCart(
            Items(listOf(cartWrapper.toAnalyticsItem())),
            cartWrapper.unitPrice(),
            frequencyLabel
        )

        // collect() drives the local write to completion, so the total read below already includes
        // this entry.
        cartDataSource.addLocalCartEntry(
            Entry(
                quantity,
                productCode,
                frequency,
                isRecurring = isRecurring,
                hasLocalChange = true,
                hasHttpChange = true,
                ofTransactionsOnly = subscribed
            )
        ).collect()

        // The frequency is saved only after the server accepted the entry.
        cartDataSource.saveSelectedFrequency(frequency)
        // track cart entries of active set
        AnalyticsTracker.trackActiveCartEntries(
            cartDataSource.getNonNullActiveCart().entries,
            cartCode = "addOneTimeProductToCart"
        )

        // Counts the local entries after the add above, so the new quantity is included.
        val totalItems = cartDataSource.getNonNullLocalCartEntries().totalItems

        return Success(totalItems)
    }

    /**
     * Adds product to the active cart, or via the next delivery when the active cart has no id.
     */
    fun addProductToCart(
        productCode: String,
        quantity: Int,
        isRecurring: Boolean,
        selectedFrequency: String,
        subscribed: Boolean
    ): Flow<Result<Int>> = flow {
        // Any exception thrown here is turned downstream into a failure result with code 0 and the
        // throwable's message, or an empty message if it has none.
        val activeCart = cartDataSource.getNonNullActiveCart()
        val activeCartId = activeCart.cartId

        if (activeCartId.isNotEmpty()) {
            emit(
                addOneTimeProductToCart(
                    productCode,
                    quantity,
                    isRecurring,
                    activeCartId,
                    selectedFrequency,
                    subscribed
                )
            )
        } else {
            // With no active delivery the flow completes without emitting, so collectors get no
            // result at all, not even a failure.
            val nextDelivery = cartDataSource.getActiveDelivery() ?: return@flow
            emit(
                fetchEditCartForNextDeliveryAndAddProductToCart(
                    productCode,
                    quantity,
                    isRecurring,
                    nextDelivery,
                    selectedFrequency,
                    subscribed
                )
            )
        }
    }.applyCommonSideEffects().catch { throwable ->
        emit(ApiFailureMapper(ApiFailure(0, throwable.message.orEmpty(), Exception(throwable))).awaitFailure())
    }

    /**
     * Adds product to the given cart id, or via the next delivery when the id is empty.
     */
    fun addProductToCartForCartId(
        productCode: String,
        quantity: Int,
        isRecurring: Boolean,
        cartId: String,
        selectedFrequency: String,
        subscribed: Boolean
    ): Flow<Result<Int>> = flow {
        // Same routing as addProductToCart, but driven by the caller's cart id instead of the
        // active cart's.
        if (cartId.isEmpty()) {
            // With no active delivery the flow completes without emitting, so collectors get no
            // result at all, not even a failure.
            val nextDelivery = cartDataSource.getActiveDelivery() ?: return@flow
            emit(
                fetchEditCartForNextDeliveryAndAddProductToCart(
                    productCode,
                    quantity,
                    isRecurring,
                    nextDelivery,
                    selectedFrequency,
                    subscribed
                )
            )
        } else {
            emit(
                addOneTimeProductToCart(
                    productCode,
                    quantity,
                    isRecurring,
                    cartId,
                    selectedFrequency,
                    subscribed
                )
            )
        }
    }.applyCommonSideEffects().catch { throwable ->
        emit(ApiFailureMapper(ApiFailure(0, throwable.message.orEmpty(), Exception(throwable))).awaitFailure())
    }
}
