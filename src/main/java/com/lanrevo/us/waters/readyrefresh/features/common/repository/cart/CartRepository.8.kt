package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the server cart for a delivery date, keeps a local copy as the active cart, and reads the
 * stored active delivery.
 */
class CartRepository @Inject constructor(
    private val cartApi: CartService,
    private val cartDataSource: RequestHelper,
    private val cartStore: PreferenceStore
) {

    companion object {
        private const val NO_ACTIVE_DELIVERY = ""
    }

    /**
     * On success the fetched cart replaces the stored active cart before it is returned. An HTTP
     * error or an empty body yields a failure and leaves the store untouched.
     */
    suspend fun fetchEditCartForNextDelivery(delivery: ActiveDelivery): Result<CartForNextDelivery> {
        val authToken = cartDataSource.getAuthorizationToken()
        val accountId = cartDataSource.getAccountId()
        val year = delivery.year
        // The request takes month and day in a different form than ActiveDelivery holds them,
        // while dateKey below is built from the raw fields.
        val month = DeliveryHelper.abbreviatedMonthToNumber(delivery.month)
        val day = DeliveryHelper.stripLeadingZero(delivery.day)

        val apiResponse = cartApi.postDeliverySchedules(
            authToken = authToken,
            accountId = accountId,
            year = year,
            month = month,
            day = day
        )
        if (!apiResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    errorCode = apiResponse.code(),
                    errorResponse = apiResponse.errorBody(),
                    exception = Exception()
                )
            ).awaitFailure()
        }

        val editCartApi = apiResponse.body()
        // A successful status with no body is still a failure, reported with the same status code.
        if (editCartApi == null) {
            return ApiFailureMapper(
                ApiFailure(
                    errorCode = apiResponse.code(),
                    errorResponse = apiResponse.errorBody(),
                    exception = Exception()
                )
            ).awaitFailure()
        } else {
            // Map ApiEditCartForDelivery into ActiveCart to be stored
            // after successful retrieval
            val currentCart = cartDataSource.getActiveCart()
            val cartItems = LocalCartEntriesMapper(editCartApi, delivery).create()
            // This overwrites the stored cart. promotionCancellation is carried over from the
            // previous cart, or null if none was stored.
            cartDataSource.saveActiveCart(
                ActiveCart(
                    dateKey = DeliveryHelper.toDateKey(
                        delivery.year,
                        delivery.month,
                        delivery.day
                    ),
                    cartCode = editCartApi.code,
                    cartItems = cartItems,
                    promotionCancellation = currentCart?.promotionCancellation
                )
            )

            // Map ApiEditCartForDelivery into CartForNextDelivery
            // and return it on success
            return Success(CartForNextDeliveryMapper(editCartApi, delivery).toCartForNextDeliverySuspend())
        }
    }

    /**
     * Fetches the cart for the delivery, then adds the product using the cart code from that
     * response rather than the code argument.
     */
    suspend fun fetchEditCartForNextDeliveryAndAddProductToCart(
        productCode: String,
        quantity: Int,
        isRecurring: Boolean,
        delivery: ActiveDelivery,
        code: String,
        isPromo: Boolean
    ): Result<Int> {
        val authToken = cartDataSource.getAuthorizationToken()
        val accountId = cartDataSource.getAccountId()
        val year = delivery.year
        val month = DeliveryHelper.abbreviatedMonthToNumber(delivery.month)
        val day = DeliveryHelper.stripLeadingZero(delivery.day)

        val apiResponse = cartApi.postDeliverySchedules(
            authToken = authToken,
            accountId = accountId,
            year = year,
            month = month,
            day = day
        )
        if (!apiResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    errorCode = apiResponse.code(),
                    errorResponse = apiResponse.errorBody(),
                    exception = Exception()
                )
            ).awaitFailure()
        }

        val editCartApi = apiResponse.body()
        if (editCartApi != null) {
            // Map ApiEditCartForDelivery into ActiveCart to be stored
            // after successful retrieval
            val currentCart = cartDataSource.getActiveCart()
            // Unlike the plain fetch, this mapper also receives the product code being added.
            val cartItems =
                LocalCartEntriesMapper(editCartApi, delivery, true, productCode).create()
            // The cart is saved before the add call, so a failed add leaves the freshly fetched
            // cart stored.
            cartDataSource.saveActiveCart(
                ActiveCart(
                    dateKey = DeliveryHelper.toDateKey(
                        delivery.year,
                        delivery.month,
                        delivery.day
                    ),
                    cartCode = editCartApi.code,
                    cartItems = cartItems,
                    promotionCancellation = currentCart?.promotionCancellation
                )
            )

            // Add product to cart
            return addOneTimeProductToCart(
                productCode,
                quantity,
                isRecurring,
                editCartApi.code,
                code,
                isPromo
            )
        }

        // Reached only when the response succeeded but had no body.
        return ApiFailureMapper(
            ApiFailure(
                errorCode = apiResponse.code(),
                errorResponse = apiResponse.errorBody(),
                exception = Exception()
            )
        ).awaitFailure()
    }

    /**
     * Cold flow that reads the store on each collection. It always emits one Success, with
     * NO_ACTIVE_DELIVERY when nothing is stored.
     */
    fun getActiveDelivery(): Flow<Success<Any>> = flow {
        val activeDelivery = cartDataSource.getActiveDelivery()
        emit(Success(activeDelivery ?: NO_ACTIVE_DELIVERY))
    }
}
