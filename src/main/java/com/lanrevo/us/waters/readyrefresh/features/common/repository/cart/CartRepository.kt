/*
 * Runs cart operations for the active delivery. It calls the cart, delivery and MRO cart services
 * with the token and account id from requestHelper, turns responses into Success or failure
 * results, and keeps the stored active cart, active delivery and related flags in step. Public
 * methods mostly wrap suspend helpers in flows that apply common side effects and turn thrown
 * errors into failure results, either inline or through per-operation error handlers. The stored
 * active cart's id picks the path: when it is empty, products are added after the edit cart for
 * the next delivery is fetched and saved, and reads fall back to delivery details. Successful
 * edits update local cart entries and send add or remove analytics events, while placing an order
 * or deleting the cart clears or rebuilds the stored cart state.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.lanrevo.us.waters.readyrefresh.analytics.events.Analytics
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsItemMapper
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartEntryItem
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.addToMroCart
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiError
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.CartEntriesLoader
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Keeps no mutable fields of its own; every piece of cart state it reads or writes goes through
 * requestHelper or localStorage, so the order of calls against those stores decides what later
 * calls see.
 */
class CartRepository(
    private val cartServiceApi: CartService,
    private val deliveriesServiceApi: DeliveryApi,
    private val recurringProductsServiceApi: MroCartApi,
    private val requestHelper: RequestHelper,
    private val localStorage: PreferenceStore
) {

    /**
     * Splits the start and end dates into parts and classifies each against the delivery's next
     * delivery date. It then stores the new delivery date, sets the refetch-main-screens flag and
     * sets the update-after-place-order flag, emitting Unit after each step. The flow is cold, so
     * none of the three writes happens unless the caller collects it to the end.
     */
    private fun updateActiveDelivery(
        delivery: ActiveDelivery,
        endDate: String,
        startDate: String,
        selectedDate: String
    ) : Flow<Unit> = flow {

        // The start date is parsed with a weekday-and-month-name pattern and has no year part; the
        // first status check below takes selectedDate in the position where the second check
        // passes the year.
        val startDay = DateFormatter.getDatePart(startDate, Calendar.DATE, "EEEE, MMMM d").toString()
        val startMonth = DateFormatter.getDatePart(startDate, Calendar.MONTH, "EEEE, MMMM d").toString()
        // The end date uses the numeric month-day-year pattern, so all three parts, including the
        // year, come from it.
        val endDay = DateFormatter.getDatePart(endDate, Calendar.DATE, "MM-dd-yyyy").toString()
        val endMonth = DateFormatter.getDatePart(endDate, Calendar.MONTH, "MM-dd-yyyy").toString()
        val endYear = DateFormatter.getDatePart(endDate, Calendar.YEAR, "MM-dd-yyyy").toString()

        // Compares the old and the new date against the next delivery date
        val initialStatus =
            DeliveryHelper.INSTANCE.getTimeStatus(
                selectedDate,
                DeliveryHelper.INSTANCE.toMonthName(startMonth),
                startDay,
                delivery.nextDeliveryDate
            )
        // Same check for the end date, with its year, month name and day.
        val currentStatus =
            DeliveryHelper.INSTANCE.getTimeStatus(
                endYear,
                DeliveryHelper.INSTANCE.toMonthName(endMonth),
                endDay,
                delivery.nextDeliveryDate
            )

        // Either case makes updateActiveDeliveryDate receive true. Worked statuses (initial,
        // current): (0, anything) gives true; (1, -1) gives true; (1, 0) gives false; (-1,
        // anything) gives false.
        val isNextDelivery = initialStatus == 0
        val futureIsNowNext = initialStatus == 1 && currentStatus == -1

        Log.i("Aqua Route", "initialStatus $initialStatus currentStatus $currentStatus isNextDelivery $isNextDelivery futureIsNowNext $futureIsNowNext")
        // The month goes in as a name from toMonthName, the same form used for both status checks
        // above.
        requestHelper.updateActiveDeliveryDate(delivery,endYear,DeliveryHelper.INSTANCE.toMonthName(endMonth),endDay,isNextDelivery || futureIsNowNext)
        emit(Unit)
        // Set only after the delivery date is stored, so a refetch triggered by this flag reads
        // the updated date.
        requestHelper.setFetchMainScreens(true)
        emit(Unit)
        requestHelper.setUpdateActiveDeliveryAfterPlaceOrder(true)
        emit(Unit)
    }

    /**
     * Emits one result only when a stored active cart with a cartId exists; otherwise the flow
     * completes without emitting. Anything thrown, including inside the nested collect, becomes
     * Failure(it) after the common side effects.
     */
    fun postDeliverySchedules(
        selectedDate: String,
        fromTime: String,
        toTime: String,
        deliveryDate: String,
        year: String
    ): Flow<Result<Int>> = flow {
        // getActiveCart is nullable here, unlike getNonNullActiveCart used elsewhere, which is
        // what allows the silent no-emission case.
        val currentCart = requestHelper.getActiveCart()
        currentCart?.cartId?.let { cartId ->
            emit(postDeliverySchedulesForCart(selectedDate, fromTime, toTime, cartId, deliveryDate, year))
        }
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    /**
     * Finds the first returned entry whose product code equals productCode; with no match nothing
     * is tracked. The sign of quantity picks the event: above zero tracks an add, below zero a
     * remove, zero tracks nothing. The event name is the frequency label for source, or source
     * itself when no label exists.
     */
    suspend fun processDeliveryCartAnalytics(cartEdit: ApiEditCartForDelivery, productCode: String, quantity: Int, source: String) {
        val cartEntry =
            cartEdit.entries.firstOrNull {
                it.product.code == productCode
            }

        cartEntry?.let { entry ->
            val analyticsEntry = CartEntryItem(entry, quantity)
            val item = Items(listOf(analyticsEntry.map()))
            val price = analyticsEntry.unitPrice()
            val eventName = CartLabels.getFrequencyLabel(source) ?: source
            if(quantity>0){
                AnalyticsTracker.trackAddToCart(item, price, eventName)
            }
            if(quantity<0){
                AnalyticsTracker.trackRemoveFromCart(item, price, eventName)
            }
        }
    }

    /**
     * Posts the schedule and returns Success with the HTTP status code only when the call
     * succeeds, the body is non-null and an active delivery is stored. After token and account id,
     * the service takes its arguments in the order endLabel, cartNumber, deliveryId, startLabel.
     */
    private suspend fun postDeliverySchedulesForCart(
        cartNumber: String,
        deliveryId: String,
        startLabel: String,
        endLabel: String,
        date: String,
        productCode: String
    ): Result<Int> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val result =
            cartServiceApi.postDeliverySchedules(token, accountId, endLabel, cartNumber, deliveryId, startLabel)
        if (result.isSuccessful) {
            result.body()?.let { response ->
                val activeDelivery = requestHelper.getActiveDelivery()
                activeDelivery?.let { active ->
                    updateActiveDelivery(active, cartNumber, date, productCode).collect()
                    return Success(result.code())
                }
            }
        } else {
            // A non-2xx response is built from the status code and message, not the error body.
            return ApiFailure(ApiError(result.code(), result.message(), Exception())).asFailure()
        }
        // Empty body or no active delivery is reported as a failure as well
        return ApiFailure(ApiError(result.code(), result.message(), Exception())).asFailure()
    }

    /**
     * Returns null when no active delivery is stored, which callers turn into a failure. The cart
     * is mapped first, then analytics run: a product found in the returned entries goes through
     * processDeliveryCartAnalytics, otherwise through processLocalCartProductAnalytics. The
     * quantity argument only sets the sign of the analytics event.
     */
    private suspend fun processEditCartSuccessResponse(
        apiCart: ApiEditCartForDelivery,
        quantity: Int,
        nestleProduct: Product?,
        deliveryId: String
    ): Success<CartForNextDelivery>? {
        val activeDelivery = requestHelper.getActiveDelivery()
        if (activeDelivery != null) {
            val cartForNextDelivery = CartForNextDeliveryMapper(apiCart, activeDelivery).map()
            val deliveryData = apiCart.entries.firstOrNull { it.product.code == nestleProduct?.code }
            if (deliveryData == null) {
                processLocalCartProductAnalytics(quantity, nestleProduct, deliveryId)
            } else {
                processDeliveryCartAnalytics(apiCart, nestleProduct?.code ?: "", quantity, deliveryId)
            }
            return Success(cartForNextDelivery)
        }
        return null
    }

    /**
     * Returns early for a null product. Unlike processDeliveryCartAnalytics, it reports the
     * mapper's total price rather than a unit price, and it sends events through Analytics instead
     * of AnalyticsTracker. Zero quantity sends no event.
     */
    private suspend fun processLocalCartProductAnalytics(
        quantity: Int,
        nestleProduct: Product?,
        deliveryId: String
    ){
        if (nestleProduct == null) {
            return
        }
        val analyticsItemMapper = AnalyticsItemMapper(nestleProduct, quantity)
        val analyticsItem = analyticsItemMapper.produce()
        val items = Items(listOf(analyticsItem))
        val price = analyticsItemMapper.getTotalPrice()
        val name = CartLabels.getFrequencyLabel(deliveryId) ?: deliveryId
        if (quantity > 0) {
            //AddToCart
            Analytics.trackAddToCart(items, price, name)
        }
        if (quantity < 0) {
            //RemoveFromCart
            Analytics.trackRemoveFromCart(items, price, name)
        }
    }

    /**
     * Fills the service's cartId, paymentId and updateMasterCart from pickupDeepLink, deliveryDate
     * and postponeDelivery. placeOrder passes the active cart id, the delivery id and its
     * quantity-changed flag in those positions, and includeConviniencePoint only reaches the
     * confirmation mapper.
     */
    private suspend fun processPlaceOrder(
        pickupDeepLink: String?,
        deliveryDate: String,
        postponeDelivery: Boolean,
        includeConviniencePoint: Boolean,
    ): Result<DeliveryConfirmation> {
        val response = cartServiceApi.placeOrder(
            authorization = requestHelper.getAuthorizationToken(),
            accountId = requestHelper.getAccountId(),
            cartId = pickupDeepLink,
            paymentId = deliveryDate,
            updateMasterCart = postponeDelivery
        )

        // A failed call and a successful call without a body both map to an error result.
        return if (response.isSuccessful) {
            // On a successful body, local state is cleared in this order: the active cart, a reset
            // of the active delivery when one exists, the refetch flag and the selected frequency.
            // Only then is the confirmation mapped.
            response.body()?.let {
                requestHelper.clearActiveCart()
                requestHelper.getActiveDelivery()?.also {
                    requestHelper.resetActiveDelivery(it)
                }
                Log.i("Ready Refresh", "--- setShouldFetchMainScreens true at processPlaceOrder() ---")
                requestHelper.setFetchMainScreens(true)
                requestHelper.clearSelectedFrequency()
                Success(DeliveryConfirmationMapper(it, postponeDelivery, includeConviniencePoint).map())
            } ?: ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * The write happens only when the returned flow is collected, not when this method is called.
     */
    fun setDeliveryState(state: String): Flow<Unit> {
        return flow {
            localStorage.putString("delivery_state", state)
            emit(Unit)
        }
    }

    /**
     * Success carries only the HTTP status code; the response body is not read.
     */
    private suspend fun addNewProductToMROCart(entries: List<MROEntry>): Result<Int> {
        val response = recurringProductsServiceApi.addToMroCart(
            authorization = requestHelper.getAuthorizationToken(),
            accountId = requestHelper.getAccountId(),
            entries = entries
        )
        return if (response.isSuccessful) {
            Success(response.code())
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }


    /**
     * Adds the entry on the server. A non-2xx response or a null body ends as a failure built from
     * code and message. On success it tracks the add with the unit price and frequency label,
     * stores a local entry marked new and quantity-changed, saves the frequency and tracks the
     * active cart entries. It returns the local total item count.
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
        val authorizationToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val addedEntryResponse =
            cartServiceApi.addProductToCart(
                authorizationToken,
                accountId,
                cartId,
                productCode,
                quantity.toLong(),
                frequency
            )
        if (!addedEntryResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(ApiError(
                    addedEntryResponse.code(),
                    addedEntryResponse.message(),
                    Exception()
                ))
            ).awaitFailure()
        }

        // The returned entry feeds the analytics below, so a missing body is treated as a failure
        // even after a 2xx response.
        val body = addedEntryResponse.body() ?: return ApiFailureMapper(
            ApiFailure(ApiError(
                addedEntryResponse.code(),
                addedEntryResponse.message(),
                Exception()
            ))
        ).awaitFailure()

        // track add to cart
        val cartWrapper = CartEntryItem(body.entry, quantity)
        // Falls back to the raw frequency string when no label is defined for it.
        val frequencyLabel = CartLabels.getFrequencyLabel(frequency) ?: frequency
        AnalyticsTracker.trackAddToCart(
            Items(listOf(cartWrapper.produce())),
            cartWrapper.unitPrice(),
            frequencyLabel
        )

        // collect() stores the local entry before the frequency is saved and before the total is
        // read below; addProductToCart is set from subscribed.
        requestHelper.addLocalCartEntry(
            Entry(
                quantity,
                productCode,
                frequency,
                isNewAdded = true,
                hasQuantityChanged = true,
                addProductToCart = subscribed
            )
        ).collect()

        requestHelper.saveSelectedFrequency(frequency)
        // track cart entries of active set
        AnalyticsTracker.trackActiveCartEntries(
            requestHelper.getNonNullActiveCart().entries,
            label = "addOneTimeProductToCart"
        )

        // Read after the local entry was stored, so the count comes from the updated local
        // entries.
        val totalItems = requestHelper.getNonNullLocalCartEntries().totalItems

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
        // getNonNullActiveCart is used here, so a missing stored cart takes the same branch as an
        // empty id.
        val activeCart = requestHelper.getNonNullActiveCart()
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
            // With no active delivery the flow completes without emitting. On this path
            // selectedFrequency and subscribed reach the code and isPromo parameters of
            // fetchEditCartForNextDeliveryAndAddProductToCart, which forwards them as frequency
            // and subscribed.
            val nextDelivery = requestHelper.getActiveDelivery() ?: return@flow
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
        emit(ApiFailureMapper(ApiFailure(ApiError(0, throwable.message.orEmpty(), Exception(throwable)))).awaitFailure())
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
        // The given id is used as is and is not compared with the stored active cart; only
        // emptiness picks the branch. A missing active delivery again completes the flow without
        // emitting.
        if (cartId.isEmpty()) {
            val nextDelivery = requestHelper.getActiveDelivery() ?: return@flow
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
        emit(ApiFailureMapper(ApiFailure(ApiError(0, throwable.message.orEmpty(), Exception(throwable)))).awaitFailure())
    }


    /**
     * Thrown errors are handed, with the flow collector, to AddProductToMroCartErrorHandler
     * instead of being mapped inline.
     */
    fun addProductToMROCart(entries: List<MROEntry>): Flow<Result<Int>> = flow {
        emit(addNewProductToMROCart(entries))
    }
        .applyCommonSideEffects()
        .catch { AddProductToMroCartErrorHandler().handle(this, it) }

    /**
     * Deletes the active cart.
     * @param deleteDelivery
     * - false to rebuild the active cart from the active delivery
     * - true to also clear the account alerts, the active delivery and the active cart
     */
    suspend fun deleteCart(deleteDelivery: Boolean): Result<Int> {
        // Deletes the cart whose id is stored in the active cart.
        val response = cartServiceApi.deleteCart(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(),
            requestHelper.getNonNullActiveCart().cartId
        )
        // On failure it returns before any local state is touched, so the stored cart and
        // frequency stay as they were.
        if (!response.isSuccessful()) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
        // Cleared on every successful delete, whichever branch follows.
        requestHelper.clearSelectedFrequency()
        if (deleteDelivery) {
            localStorage.removeEncrypted("account_alerts")
            requestHelper.clearActiveDelivery()
            requestHelper.clearActiveCart()
        } else {
            // When deleteDelivery is false and no active delivery is stored, nothing is saved, so
            // the previously stored active cart is left in place.
            requestHelper.getActiveDelivery()?.let { delivery ->
                val dateKey = DeliveryHelper.INSTANCE.toDateKey(
                    delivery.year,
                    delivery.month,
                    delivery.day
                )
                // Rebuilds the local entries from the delivery's own products and date parts.
                val cartData = CartEntriesLoader(
                    delivery.products,
                    delivery.deliveryDate,
                    delivery.year,
                    delivery.month,
                    delivery.day,
                    delivery
                ).map()
                // The promotion-cancellation marker is set to true and keyed by the same date key
                // computed above.
                val cancelPromotion = PromotionCancellation(
                    true,
                    DeliveryHelper.INSTANCE.toDateKey(
                        delivery.year,
                        delivery.month,
                        delivery.day
                    )
                )
                // The cart id is stored empty, so later getCart and addProductToCart calls take
                // the active-delivery path until a new id is saved.
                requestHelper.saveActiveCart(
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

    /**
     * Sends newQuantity through the delete endpoint for the stored cart. When the body is
     * non-null, the local entry is removed first, then the response is processed with days as the
     * analytics quantity. A non-2xx response, a null body or a missing active delivery all end as
     * a failure, and in the last case the local entry is already removed.
     */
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
        // The entry's quantity is set to newQuantity through the delete endpoint.
        val response = cartServiceApi.deleteProductQuantityInCart(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(),
            requestHelper.getNonNullActiveCart().cartId,
            entryId,
            newQuantity.toLong(),
            deliveryDate
        )
        if (!response.isSuccessful()) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
        val cart = response.body()

        return if (cart != null) {
            requestHelper.removeLocalCartEntry(
                Entry(
                    newQuantity,
                    product?.code ?: "",
                    deliveryDate,
                    hasMROFrequencyChanged = autoRefill
                ),
                days
            )
                .collect()
            processEditCartSuccessResponse(cart, days, product, deliveryDate) ?: ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }


    /**
     * discard is passed straight to deleteCart: true also clears account alerts, the active
     * delivery and the active cart; false rebuilds the cart from the active delivery. Thrown
     * errors go to DiscardChangesErrorHandler.
     */
    fun discardChanges(discard: Boolean) = (
        flow {
            emit(deleteCart(discard))
        }
    ).applyCommonSideEffects().catch { DiscardChangesErrorHandler().handle(this, it) }

    /**
     * Quantities of 1 or more edit the entry; 0 or below go to deleteQuantityInCart. The same
     * arguments are passed by position, so on the delete path productFrequency lands in
     * deliveryDate and ordinal in days. For example quantity 0 with ordinal 2 deletes with days 2.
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
    ) = (
        flow {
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
                deleteQuantityInCart(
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
    ).applyCommonSideEffects().catch { EditCartErrorHandler().handle(this, it) }

    /**
     * Edits the quantity on the server and, on a non-null body, stores a local entry marked not
     * new before the response is processed with ordinal as the analytics quantity. A non-2xx
     * response, a null body or a null processing result all fall through to the shared failure
     * below.
     */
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
        val authorization = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val cartId = requestHelper.getNonNullActiveCart().cartId
        val response = cartServiceApi.editProductQuantityInCart(
            authorization,
            accountId,
            cartId,
            entryNumber,
            quantity.toLong(),
            productFrequency
        )
        if (response.isSuccessful()) {
            val editCart = response.body()
            if (editCart != null) {
                requestHelper.addLocalCartEntry(
                    Entry(
                        quantity = quantity,
                        code = product?.code ?: "",
                        frequency = productFrequency,
                        isNewAdded = false,
                        hasMROFrequencyChanged = autoRefill
                    )
                ).collect()
                val success = processEditCartSuccessResponse(
                    editCart,
                    ordinal,
                    product,
                    productFrequency
                )
                if (success != null) return success
            }
        }
        // A failed call, an empty body or an unmappable cart all end as an API failure
        return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
    }


    /**
     * Reads the stored cart by id. The service's setTaxToZero and removeOutOfStockProduct are
     * filled from filterCategory and splitByCategory, which getCart supplies from debugProducts
     * and debugUseMock. A non-2xx response, a null body or no active delivery each return a
     * failure before mapping.
     */
    private suspend fun fetchCart(filterCategory: Boolean?, splitByCategory: Boolean?): Result<CartForNextDelivery> {
        val response = cartServiceApi.getCart(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(),
            requestHelper.getNonNullActiveCart().cartId,
            setTaxToZero = filterCategory,
            removeOutOfStockProduct = splitByCategory
        )

        if (!response.isSuccessful) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }

        val cartResponse = response.body()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        val activeDelivery = requestHelper.getActiveDelivery()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        val cartForDelivery = CartForNextDeliveryMapper(cartResponse, activeDelivery).map()

        // Only an explicit true removes local out-of-stock entries; null and false skip it. The
        // removal happens after mapping, so the returned cart is not affected by it.
        if (splitByCategory == true) {
            requestHelper.removeLocalOOSCartEntries().collect()
        }

        return Success(cartForDelivery)
    }

    /**
     * Loads delivery details for the delivery's date, converting the abbreviated month to a number
     * and stripping a leading zero from the day before the call.
     */
    private suspend fun fetchDeliveryByDate(delivery: ActiveDelivery): Result<CartForNextDelivery> {
        val response = deliveriesServiceApi.getDeliveryDetails(
            requestHelper.getAuthorizationToken(),
            requestHelper.getAccountId(),
            delivery.year,
            DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(delivery.month),
            DeliveryHelper.INSTANCE.stripLeadingZero(delivery.day)
        )

        if (!response.isSuccessful) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }

        val delivEntity = response.body()
            ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        return Success(DeliveryDetailsCartMapper(delivEntity, delivery).produce())
    }


    companion object {
        /**
         * Emitted by getActiveDelivery in place of a missing delivery, so collectors must check
         * the payload's type, not just Success.
         */
        private const val NO_ACTIVE_DELIVERY = ""
    }

    /**
     * Fetches the edit cart for the delivery's date and stores it as the active cart, with the
     * returned code as cartId, entries mapped from the response and the previous
     * promotion-cancellation marker kept. It returns the mapped cart. Once saved, the non-empty id
     * sends later adds and reads to the stored-cart paths.
     */
    suspend fun fetchEditCartForNextDelivery(delivery: ActiveDelivery): Result<CartForNextDelivery> {
        val authToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val year = delivery.year
        val month = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(delivery.month)
        val day = DeliveryHelper.INSTANCE.stripLeadingZero(delivery.day)

        val apiResponse = cartServiceApi.editCartForNextDelivery(
            authorization = authToken,
            accountId = accountId,
            year = year,
            month = month,
            day = day
        )
        if (!apiResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    apiResponse.code(),
                    apiResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }

        val editCartApi = apiResponse.body()
        if (editCartApi == null) {
            return ApiFailureMapper(
                ApiFailure(
                    apiResponse.code(),
                    apiResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        } else {
            // Map ApiEditCartForDelivery into ActiveCart to be stored
            // after successful retrieval
            val currentCart = requestHelper.getActiveCart()
            // Mapped with false and no product code, unlike the add path, which passes true and
            // the product being added.
            val cartItems = LocalCartEntriesMapper(editCartApi, delivery, false, "", false).produce()
            requestHelper.saveActiveCart(
                ActiveCart(
                    deliveryDate = DeliveryHelper.INSTANCE.toDateKey(
                        delivery.year,
                        delivery.month,
                        delivery.day
                    ),
                    cartId = editCartApi.code,
                    entries = cartItems,
                    promotionCancellation = currentCart?.promotionCancellation
                )
            )

            // Map ApiEditCartForDelivery into CartForNextDelivery
            // and return it on success
            return Success(CartForNextDeliveryMapper(editCartApi, delivery).map())
        }
    }

    /**
     * Repeats fetchEditCartForNextDelivery's request and save, with the entries mapped for
     * productCode, then adds the product to the newly returned cart id. code and isPromo are
     * forwarded as frequency and subscribed. A non-2xx response or a null body returns a failure
     * before anything is saved.
     */
    suspend fun fetchEditCartForNextDeliveryAndAddProductToCart(
        productCode: String,
        quantity: Int,
        isRecurring: Boolean,
        delivery: ActiveDelivery,
        code: String,
        isPromo: Boolean
    ): Result<Int> {
        val authToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val year = delivery.year
        val month = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(delivery.month)
        val day = DeliveryHelper.INSTANCE.stripLeadingZero(delivery.day)

        val apiResponse = cartServiceApi.editCartForNextDelivery(
            authorization = authToken,
            accountId = accountId,
            year = year,
            month = month,
            day = day
        )
        if (!apiResponse.isSuccessful) {
            return ApiFailureMapper(
                ApiFailure(
                    apiResponse.code(),
                    apiResponse.errorBody(),
                    Exception()
                )
            ).awaitFailure()
        }

        val editCartApi = apiResponse.body()
        if (editCartApi != null) {
            // Map ApiEditCartForDelivery into ActiveCart to be stored
            // after successful retrieval
            val currentCart = requestHelper.getActiveCart()
            val cartItems =
                LocalCartEntriesMapper(editCartApi, delivery, true, productCode, false).produce()
            requestHelper.saveActiveCart(
                ActiveCart(
                    deliveryDate = DeliveryHelper.INSTANCE.toDateKey(
                        delivery.year,
                        delivery.month,
                        delivery.day
                    ),
                    cartId = editCartApi.code,
                    entries = cartItems,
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

        // Reached only when a 2xx response has no body.
        return ApiFailureMapper(
            ApiFailure(
                apiResponse.code(),
                apiResponse.errorBody(),
                Exception()
            )
        ).awaitFailure()
    }

    /**
     * Always emits Success, even with no active delivery; the payload is then NO_ACTIVE_DELIVERY
     * instead of an ActiveDelivery.
     */
    fun getActiveDelivery(): Flow<Success<Any>> = flow {
        val activeDelivery = requestHelper.getActiveDelivery()
        emit(Success(activeDelivery ?: NO_ACTIVE_DELIVERY))
    }


    /**
     * A null or empty stored cart id loads the active delivery's details instead. With no active
     * delivery it emits a Failure with a user-facing message. Otherwise it reads the stored cart
     * through fetchCart with the two flags. Thrown errors go to GetCartErrorHandler.
     */
    fun getCart(
        debugProducts: Boolean? = false,
        debugUseMock: Boolean? = false
    ): Flow<Result<CartForNextDelivery>> {
        return flow<Result<CartForNextDelivery>> {
            val localCartMarkers = requestHelper.getActiveCart()
            Log.i("Ready Refresh", "--- getCart().id --- " + localCartMarkers?.cartId + " ---")
            val localCartId = localCartMarkers?.cartId
            // Without a local cart id the cart is loaded from the active delivery.
            if (localCartId.isNullOrEmpty()) {
                val activeDelivery = requestHelper.getActiveDelivery()
                if (activeDelivery != null) {
                    emit(fetchDeliveryByDate(activeDelivery))
                } else {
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
            .catch { GetCartErrorHandler().handle(this, it) }
    }

    /**
     * A null stored value is emitted as an empty string, so the Success payload is never null.
     */
    fun getDeliveryState(): Flow<Success<String>> {
        return flow {
            val result = localStorage.getStringSuspend("delivery_state", "")
            return@flow emit(Success(result ?: ""))
        }
    }

    /**
     * With no active delivery the flow completes without emitting; callers must handle an empty
     * flow as well as failures.
     */
    fun getEditCartForNextDelivery(): Flow<Result<CartForNextDelivery>> {
        return flow<Result<CartForNextDelivery>> {
            val activeDelivery = requestHelper.getActiveDelivery()
            if (activeDelivery != null) {
                emit(fetchEditCartForNextDelivery(activeDelivery))
            }
        }
            .applyCommonSideEffects()
            .catch { GetEditCartForNextDeliveryErrorHandler().handle(this, it) }
    }

    /**
     * Emits the stored active cart each time it is collected, not a snapshot taken when the method
     * is called.
     */
    fun getLocalCartEntries() = flow<Success<ActiveCart>> {
        emit(Success(requestHelper.getNonNullActiveCart()))
    }

    /**
     * Missing entries give (0, 0.0); otherwise the pair is the original item quantity and the
     * original subtotal recorded in the entries.
     */
    suspend fun getOriginalCartTotalItemsSubtotalPair(): Pair<Int, Double> {
        val activeCart = requestHelper.getNonNullActiveCart()
        val totalItemsQuantity = activeCart.entries?.originalTotalItemQuantityInCart ?: 0
        val totalItemsSubtotal = activeCart.entries?.originalCartSubtotal ?: 0.0
        return Pair(totalItemsQuantity, totalItemsSubtotal)

    }

    /**
     * Tracks the active cart's entries, then computes two flags from the local entries and places
     * the order for the stored cart id. With no stored id nothing is emitted. Thrown errors go to
     * PlaceOrderErrorHandler.
     */
    fun placeOrder(deliveryId: String): Flow<Result<DeliveryConfirmation>> {
        return flow<Result<DeliveryConfirmation>> {
            val activeCart = requestHelper.getNonNullActiveCart()
            AnalyticsTracker.trackActiveCartEntries(activeCart.entries, "placeOrder")

            val localCart = requestHelper.getNonNullLocalCartEntries()
            localCart.entries.apply {
                // && binds tighter than ||, so an entry counts when its quantity changed on a
                // non-ONE_TIME frequency, or when its MRO frequency changed. For example, a
                // changed ONE_TIME entry without an MRO change gives false, while any entry with
                // hasMROFrequencyChanged gives true.
                val hasQuantityChanged = any { it.hasQuantityChanged && it.frequency != "ONE_TIME" || it.hasMROFrequencyChanged }
                val hasOneTimeEntry  = any { it.frequency == "ONE_TIME" }
                // The nullable getActiveCart is used here, so a missing stored cart ends the flow
                // without an order even though the non-null accessors above returned values.
                requestHelper.getActiveCart()?.cartId?.let { cartId ->
                    emit(processPlaceOrder(cartId, deliveryId, hasQuantityChanged,hasOneTimeEntry))
                }
            }
        }
            .applyCommonSideEffects()
            .catch { PlaceOrderErrorHandler().handle(this, it) }
    }
}
