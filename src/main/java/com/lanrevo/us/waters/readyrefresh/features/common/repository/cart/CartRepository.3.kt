package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.util.request.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CartRepository(
    private val cartApi: CartService,
    private val mroCartApi: MroCartApi,
    private val cartDataSource: RequestHelper,
    private val cartStore: PreferenceStore,
) {
    private suspend fun processPlaceOrder(
        pickupDeepLink: String?,
        deliveryDate: String,
        postponeDelivery: Boolean,
        includeConviniencePoint: Boolean,
    ): Result<DeliveryConfirmation> {
        val response = cartApi.editCartForNextDelivery(
            authorization = cartDataSource.getAuthorizationToken(),
            accountId = cartDataSource.getAccountId(),
            pickupConvenienceAddressEditUrl = pickupDeepLink,
            dryRunPlaceOrder = deliveryDate,
            placeOrder = postponeDelivery
        )

        // A failed call and a successful call without a body both map to an error result.
        return if (response.isSuccessful) {
            // Local cart state is cleared only after a successful response with a body; a failure
            // leaves the cart, active delivery and selected frequency untouched.
            response.body()?.let {
                cartDataSource.clearActiveCart()
                // The delivery is reset only when one is active; with none, this step is skipped.
                cartDataSource.getActiveDelivery()?.also {
                    cartDataSource.resetActiveDelivery(it)
                }
                Log.i("Ready Refresh", "--- setShouldFetchMainScreens true at processPlaceOrder() ---")
                // Marks the main screens to be fetched again after the order.
                cartDataSource.setFetchMainScreens(true)
                cartDataSource.clearSelectedFrequency()
                Success(DeliveryConfirmationMapper(it, postponeDelivery, includeConviniencePoint).convert())
            } ?: ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        }
    }

    fun setDeliveryState(state: String): Flow<Unit> {
        // The flow is cold, so the value is stored only when collected, and again on each
        // collection.
        return flow {
            cartStore.putString("delivery_state", state)
            emit(Unit)
        }
    }

    private suspend fun addNewProductToMROCart(entries: List<MROEntry>): Result<Int> {
        val response = mroCartApi.addToMroCart(
            authorization = cartDataSource.getAuthorizationToken(),
            accountId = cartDataSource.getAccountId(),
            entries = entries
        )
        return if (response.isSuccessful) {
            // Success carries the HTTP status code, such as 200 or 201, not a response body.
            Success(response.code())
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        }
    }
}
