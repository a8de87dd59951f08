/*
 * Wraps the cooler-limits API in cold coroutine flows for product details, cooler product limits,
 * local cart entries and the AYS flag. Network-backed flows call a private suspend fetcher. That
 * fetcher adds the authorization token and account id from RequestHelper and maps a successful,
 * non-null body into Success. A failed status or an empty body goes through ApiFailureMapper
 * instead. Those flows then pass through applyCommonSideEffects and a catch that emits Failure, so
 * collectors get a Result rather than an exception.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository

import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProductDetailsRepository(
    private val productDetailsService: CoolerLimitsApi,
    private val requestHelper: RequestHelper
) {

    /**
     * A successful response with a null body is handled like an HTTP error. Analytics events fire
     * only on the success path, after mapping.
     */
    private suspend fun fetchProductDetails(productId: String?, listName: String): Result<ProductDetails> {
        val response = productDetailsService.getProductDetails(
                authorization = requestHelper.getAuthorizationToken(),
                accountNumber = requestHelper.getAccountId(),
                productId = productId
        )

        return when {
            response.isSuccessful -> {
                response.body()?.let {
                    var productDetails = ProductDetailsMapper(it).map()
                    val items = Items(listOf(ProductDetailsItemMapper(it).map()))
                    // The select-item event needs a list name, so an empty listName skips it. The
                    // view-item event below is still sent on every successful fetch.
                    if (listName.isNotEmpty()) {
                        AnalyticsTracker.Analytics.trackSelectItem(productDetails.name, items, listName)
                    }
                    AnalyticsTracker.Analytics.trackViewItem(true, items, productDetails.name, productDetails.currency, productDetails.discountPrice)
                    Success(productDetails)
                } ?: ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            }
            else -> ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * Used when there is no cart, so limits are looked up by the account's delivery date instead
     * of a cart id.
     */
    private suspend fun fetchAccountCoolerProductLimit(deliveryDate: String): Result<CoolerLimits> {
        val response = productDetailsService.getAccountCoolerProductLimit(
                authorization = requestHelper.getAuthorizationToken(),
                accountNumber = requestHelper.getAccountId(),
                deliveryDate = deliveryDate
        )

        return when {
            response.isSuccessful -> {
                response.body()?.let {
                    Success(CoolerLimitsMapper(it).map())
                } ?: ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            }
            else -> ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * Reads the active cart again, so the id sent is whatever cart is active when this runs.
     */
    private suspend fun fetchCoolerProductLimit(): Result<CoolerLimits> {
        val response = productDetailsService.getCartCoolerLimits(
                authorization = requestHelper.getAuthorizationToken(),
                accountNumber = requestHelper.getAccountId(),
                cartId = requestHelper.getNonNullActiveCart().cartId
        )

        return when {
            response.isSuccessful -> {
                response.body()?.let {
                    Success(CoolerLimitsMapper(it).map())
                } ?: ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            }
            else -> ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * A non-empty cart id selects the cart-based lookup. Otherwise the delivery-date lookup is
     * used.
     */
    fun getCoolerProductLimit() = flow {
        //check for existing cart
        val cart = requestHelper.getNonNullActiveCart()
        if (cart.cartId.isNotEmpty()) {
            emit(fetchCoolerProductLimit())
        }
        else {
            // fetch default delivery if no cart
            val delivery = requestHelper.getActiveDelivery() ?: return@flow

            // Builds year-month-day, with the month converted by toMonthNumber. Year and day are
            // inserted as they are, with no padding added here.
            val deliveryDate = "${delivery.year}-${DeliveryHelper.INSTANCE.toMonthNumber(delivery.month)}-${delivery.day}"
            emit(fetchAccountCoolerProductLimit(deliveryDate))
        }
    }.applyCommonSideEffects().catch {
        emit(Failure(it))
    }

    fun getProductDetails(productId: String?, listName: String) = flow {
        emit(fetchProductDetails(productId, listName))
    }.applyCommonSideEffects().catch {
        emit(Failure(it))
    }

    /**
     * Emits nothing when the cart has null entries. There is no catch here, so errors from
     * RequestHelper reach the collector.
     */
    fun getLocalCartEntries() = flow {
        val cart = requestHelper.getNonNullActiveCart()

        cart.entries?.let {
            emit(Success(it))
        }
    }

    /**
     * Always emits Success with the current flag. Like getLocalCartEntries, it has no catch or
     * common side effects.
     */
    fun isAysCustomer() = flow {
        val aysCheck = requestHelper.isAys()
        emit(Success(aysCheck))
    }
}
