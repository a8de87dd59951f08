package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiError
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.data.local.cart.CartStore
import com.lanrevo.us.waters.readyrefresh.data.remote.api.cart.CartApi
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.analytics.events.Analytics
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsItemMapper
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels
import com.lanrevo.us.waters.readyrefresh.util.storage.OauthDataSource
import kotlinx.coroutines.flow.collect

class
CartRepository(
    private val cartStore: CartStore,
    private val cartApi: CartApi,
    private val oauthDataSource: OauthDataSource
) {

    private suspend fun processDeliverySchedules(
        cartNumber: String,
        deliveryId: String,
        startLabel: String,
        endLabel: String,
        date: String,
        productCode: String
    ): Result<Int> {
        val token = oauthDataSource.getAuthorizationToken()
        val accountId = oauthDataSource.getAccountId()
        val result =
            cartApi.postDeliverySchedules(token, accountId, endLabel, cartNumber, deliveryId, startLabel)
        if (result.isSuccessful) {
            result.body()?.let { response ->
                val activeDelivery = oauthDataSource.getActiveDelivery()
                activeDelivery?.let { active ->
                    updateActiveDelivery(active, cartNumber, date, productCode).collect()
                    return Success(result.code())
                }
            }
        } else {
            // Non-2xx responses carry the HTTP code and message into the failure.
            return ApiFailure(ApiError(result.code(), result.message(), Exception())).asFailure()
        }
        // Empty body or no active delivery is reported as a failure as well
        return ApiFailure(ApiError(result.code(), result.message(), Exception())).asFailure()
    }

    private suspend fun processEditCartSuccessResponse(
        apiCart: ApiEditCartForDelivery,
        quantity: Int,
        nestleProduct: Product?,
        deliveryId: String
    ): Success<CartForNextDelivery>? {
        val activeDelivery = oauthDataSource.getActiveDelivery()
        if (activeDelivery != null) {
            val cartForNextDelivery = CartForNextDeliveryMapper(apiCart, activeDelivery).toCartForNextDeliverySuspend()
            // When the response has no entry for this product, analytics are built from the local
            // product instead of the response.
            val deliveryData = apiCart.entries.firstOrNull { it.product.code == nestleProduct?.code }
            if (deliveryData == null) {
                processLocalCartProductAnalytics(quantity, nestleProduct, deliveryId)
            } else {
                processDeliveryCartAnalytics(apiCart, nestleProduct?.code ?: "", quantity, deliveryId)
            }
            return Success(cartForNextDelivery)
        }
        // Null means there was no active delivery to map against, and no analytics were sent.
        return null
    }

    private suspend fun processLocalCartProductAnalytics(
        quantity: Int,
        nestleProduct: Product?,
        deliveryId: String
    ){
        // Without a product there is nothing to build an analytics item from, so nothing is
        // tracked.
        if (nestleProduct == null) {
            return
        }
        val analyticsItemMapper = AnalyticsItemMapper(nestleProduct, quantity)
        val analyticsItem = analyticsItemMapper.toItem()
        val items = Items(listOf(analyticsItem))
        val price = analyticsItemMapper.totalPrice()
        // Falls back to the raw deliveryId when it has no frequency label.
        val name = CartLabels.getFrequencyLabel(deliveryId) ?: deliveryId
        // The sign of quantity picks the event: positive adds, negative removes, and zero tracks
        // nothing.
        if (quantity > 0) {
            //AddToCart
            Analytics.trackAddToCart(items, price, name)
        }
        if (quantity < 0) {
            //RemoveFromCart
            Analytics.trackRemoveFromCart(items, price, name)
        }
    }
}
