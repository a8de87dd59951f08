package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.common.RequestHelper
import kotlinx.coroutines.flow.collect

class CartRepository(

    private val cartApi: CartService,
    private val cartDataSource: RequestHelper,
    private val cartStore: PreferenceStore,
    private val deliveriesApi: DeliveryApi
) {

    /**
     * Null flags pass to the service unchanged. Only an explicit true for splitByCategory clears
     * the local OOS entries.
     */
    private suspend fun fetchCart(filterCategory: Boolean?, splitByCategory: Boolean?): Result<CartForNextDelivery> {
        val response = cartApi.getCart(
            cartDataSource.getAuthorizationToken(),
            cartDataSource.getAccountId(),
            cartDataSource.getNonNullActiveCart().cartId,
            filterCategory = filterCategory,
            splitByCategory = splitByCategory
        )

        if (!response.isSuccessful) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        }

        val cartResponse = response.body()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        // A missing body or missing active delivery is still reported as a failure, built from the
        // response code, which here is a success code.
        val activeDelivery = cartDataSource.getActiveDelivery()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        val cartForDelivery = CartForNextDeliveryMapper(cartResponse, activeDelivery).suspendMap()

        if (splitByCategory == true) {
            // The flow is cold, so collect() is what actually runs the removal. It runs only after
            // the cart has mapped successfully, never on an error return.
            cartDataSource.removeLocalOOSCartEntries().collect()
        }

        return Success(cartForDelivery)
    }

    private suspend fun fetchDeliveryByDate(delivery: ActiveDelivery): Result<CartForNextDelivery> {
        // The month abbreviation becomes its number and the day loses any leading zero before the
        // request.
        val response = deliveriesApi.getDeliveryDetails(
            cartDataSource.getAuthorizationToken(),
            cartDataSource.getAccountId(),
            delivery.year,
            DeliveryHelper.abbreviatedMonthToNumber(delivery.month),
            DeliveryHelper.stripLeadingZero(delivery.day)
        )

        if (!response.isSuccessful) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        }

        val delivEntity = response.body()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).toResult()
        return Success(DeliveryDetailsCartMapper(delivEntity, delivery).create())
    }
}
