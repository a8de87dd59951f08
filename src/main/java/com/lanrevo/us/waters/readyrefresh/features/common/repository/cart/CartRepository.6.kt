package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.util.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.helpers.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class CartRepository(
    private val cartApi: CartService,
    private val cartDataSource: RequestHelper,
    private val cartStore: PreferenceStore
) {

    /**
     * Emits a single setDeliveryState result, with upstream exceptions handled by
     * DiscardChangesErrorHandler.
     */
    fun discardChanges(discard: Boolean) = applyCommonSideEffects(
        flow {
            emit(setDeliveryState(discard))
        }
    ).catch(DiscardChangesErrorHandler())

    /**
     * Emits exactly one result; exceptions thrown upstream go to EditCartErrorHandler rather than
     * to the collector.
     */
    fun editCart(
        entryNumber: Int,
        quantity: Int,
        productFrequency: String,
        isPromo: Boolean,
        ordinal: Int,
        isSubscription: Boolean,
        product: Product?,
        autoRefill: Boolean
    ) = applyCommonSideEffects(
        flow {
            // Quantities of one or more take the quantity edit, while zero or negative quantities
            // take the other path with the same arguments.
            val response = if (quantity >= 1) {
                editQuantityInCart(
                    entryNumber,
                    quantity,
                    productFrequency,
                    isPromo,
                    ordinal,
                    isSubscription,
                    product,
                    autoRefill
                )
            } else {
                editCartWithoutQuantity(
                    entryNumber,
                    quantity,
                    productFrequency,
                    isPromo,
                    ordinal,
                    isSubscription,
                    product,
                    autoRefill
                )
            }
            emit(response)
        }
    ).catch(EditCartErrorHandler())

    private suspend fun editQuantityInCart(
        entryNumber: Int,
        quantity: Int,
        productFrequency: String,
        isPromo: Boolean,
        ordinal: Int,
        isSubscription: Boolean,
        product: Product?,
        autoRefill: Boolean
    ): Result<CartForNextDelivery> {
        val authorization = cartDataSource.getAuthorizationToken()
        val accountId = cartDataSource.getAccountId()
        // The cart id comes from the active cart held by the request helper, not from the
        // arguments.
        val cartId = cartDataSource.getNonNullActiveCart().cartId
        val response = cartApi.deleteProductQuantityInCart(
            authorization,
            accountId,
            cartId,
            entryNumber,
            quantity,
            productFrequency
        )
        if (response.isSuccessful()) {
            val editCart = response.body()
            if (editCart != null) {
                // The local entry is written only after a successful call with a non-null body,
                // and before mapping, so it stays recorded even if mapping returns null. A null
                // product gives an empty product code.
                cartDataSource.addLocalCartEntry(
                    Entry(
                        quantity = quantity,
                        productCode = product?.code ?: "",
                        productFrequency = productFrequency,
                        isPromo = isPromo,
                        isSubscription = isSubscription,
                        isNew = false,
                        autoReplenishment = autoRefill
                    )
                ).collect()
                val success = mapCartForNextDelivery(
                    editCart,
                    ordinal,
                    product,
                    productFrequency
                )
                // A null mapping falls through to the failure below instead of emitting an empty
                // result.
                if (success != null) return success
            }
        }
        // A failed call, an empty body or an unmappable cart all end as an API failure
        return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
    }

}
