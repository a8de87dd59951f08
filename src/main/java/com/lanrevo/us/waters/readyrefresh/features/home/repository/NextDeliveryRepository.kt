/*
 * Loads the customer's delivery for the home screen, either from the active delivery stored
 * locally or from the delivery service, and keeps the stored cart and active delivery in step with
 * what the service returns. getDeliveries reads flags from RequestHelper and picks one of three
 * paths: emit the stored delivery, fetch the next deliveries, or fetch details for the stored
 * date. Both private fetchers call the API, map the body to a Delivery, may replace the local
 * cart, save or update the active delivery, and clear stored delivery details. Skip, unskip and
 * cancel each wrap a single API call and return the HTTP status code on success. The
 * network-backed flows pass through applyCommonSideEffects and an empty catch, so a thrown
 * exception ends the flow without emitting anything.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountAccessException
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextDeliveries
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Shared by every log call in this repository, so all its messages can be filtered under one tag.
 */
private const val LOG_TAG = "Ready Refresh"

/**
 * Gets token, account id and all locally stored state (cart, active delivery, flags) from
 * requestHelper; deliveriesServiceApi is used only for the network calls.
 */
class NextDeliveryRepository(
    private val deliveriesServiceApi: DeliveryApi,
    private val requestHelper: RequestHelper
) {

    /**
     * Emits at most one Result: the stored delivery, or the result of one network fetch;
     * forceFetchDelivery bypasses the stored copy, refreshInfo forces the fetched delivery to be
     * saved as the active one, and fetchNextDeliveries forces the next-deliveries endpoint even
     * when a date-specific delivery is stored.
     */
    fun getDeliveries(
        forceFetchDelivery: Boolean = false,
        refreshInfo: Boolean = false,
        fetchNextDeliveries: Boolean = false
    ): Flow<Result<Delivery>> {
        return flow {

            val shouldFetchMainScreens = requestHelper.getShouldFetchMainScreens()
            //retrieve locally saved active delivery if any
            val activeDelivery = requestHelper.getActiveDelivery()

            val shouldUpdateActiveDelivery = requestHelper.getShouldUpdateActiveDeliveryAfterPlaceOrder()

            Log.i(LOG_TAG,
                "--- forceFetchDelivery $forceFetchDelivery " +
                        " --- shouldFetchMainScreens -- $shouldFetchMainScreens  " +
                        "-- --activeDelivery $activeDelivery")

            // The network is skipped only when a delivery is stored and no flag or caller asks for
            // a refresh; for example, a stored delivery with all three flags false is emitted as
            // is.
            if (activeDelivery != null && !shouldFetchMainScreens && !forceFetchDelivery && !shouldUpdateActiveDelivery) {
                val delivery = activeDelivery.delivery
                //delivery should be null only for one time delivery, it is not allowed
                //in this use case
                if (delivery == null) {
                    Log.i(
                        LOG_TAG,
                        "--- getDeliveries() called for One Time Delivery, this is not allowed---"
                    )
                    // Completes the flow with no emission, so collectors receive nothing for a
                    // stored one-time delivery.
                    return@flow
                } else {
                    Log.i(LOG_TAG, "--- emit existing delivery ---")
                    return@flow emit(Success(delivery))
                }
            }

            Log.i(LOG_TAG, "--- setShouldUpdateActiveDeliveryAfterPlaceOrder(false) ---")
            // Cleared once a network fetch is certain, so the next call can use the stored
            // delivery again unless another order sets the flag.
            requestHelper.setUpdateActiveDeliveryAfterPlaceOrder(false)

            // The next-deliveries endpoint is used when nothing is stored, when the stored
            // delivery is flagged as the next delivery, or when the caller asks for it; otherwise
            // the stored date is fetched.
            val delivery = if (activeDelivery == null || activeDelivery.isNextDeliveryActive || fetchNextDeliveries) {
                Log.i(
                    LOG_TAG,
                    "--- fetchNextDeliveries ---"
                )
                //update active delivery if needed or when there is none
                val updateActiveDelivery = refreshInfo || shouldUpdateActiveDelivery ||
                        shouldFetchMainScreens || activeDelivery == null
                // When nothing is stored, updateActiveDelivery is always true, so the fetched
                // delivery becomes the stored active delivery.
                fetchNextDeliveries(updateActiveDelivery)
            } else {
                // The stored month is abbreviated and is converted to a month number before it is
                // sent to the details endpoint.
                val monthNumber = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(activeDelivery.month)

                Log.i(LOG_TAG,
                    "--- fetchDelivery by date " +
                            " ${activeDelivery.year}, ${activeDelivery.month},  ${activeDelivery.day}  " +
                            "getFormattedMonth - $monthNumber" +
                            "---"
                )

                // Unlike the other branch there is no null term here, because activeDelivery is
                // known to be non-null in this branch.
                val updateActiveDelivery = refreshInfo || shouldUpdateActiveDelivery ||
                        shouldFetchMainScreens
                fetchDelivery(
                    activeDelivery.year,
                    monthNumber,
                    activeDelivery.day,
                    activeDelivery,
                    updateActiveDelivery
                )
            }

            // Emits either Success or the failure Result produced by ApiFailureMapper inside the
            // fetcher.
            emit(delivery)
        }.applyCommonSideEffects()
            .catch { }
    }

    /**
     * Fetches the account's next deliveries, maps them, may rebuild the local cart, and saves or
     * updates the active delivery; returns a failure Result for a non-successful response or an
     * empty body.
     */
    private suspend fun fetchNextDeliveries(updateActiveDelivery: Boolean): Result<Delivery> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response: Response<ApiNextDeliveries> =
            deliveriesServiceApi.getNextDeliveries(token, accountId)

        if (response.isSuccessful) {

            val nextDeliveriesResponse = response.body()

            return if (nextDeliveriesResponse != null) {
                val localCart = requestHelper.getActiveCart()
                // Local cart entries are handed to the mapper together with the response; with no
                // stored cart it receives null.
                val delivery = DeliveryMapper(
                    nextDeliveriesResponse,
                    localCart?.entries
                ).map()

                val isOneTimeDeliveryActive = requestHelper.isOneTimeDeliveryActive()
                // Built in the same key format as the cart's deliveryDate, so the two can be
                // compared directly.
                val deliveryDateKey = DeliveryHelper.INSTANCE.toDateKey(delivery.year, delivery.month, delivery.day)

                //keep an existing cart if it belongs to this delivery date or a one time delivery is active
                if (localCart == null || localCart.cartId.isEmpty() || deliveryDateKey != localCart.deliveryDate && !isOneTimeDeliveryActive) {

                    // Reached when there is no cart, the cart has no id, or the cart is for
                    // another date while no one-time delivery is active, since && binds tighter
                    // than ||; a cart with an id for another date is kept while a one-time
                    // delivery is active.
                    val cartEntries = CartEntriesLoader(
                        delivery.products,
                        delivery.deliveryDate,
                        delivery.year,
                        delivery.month,
                        delivery.day,
                        requestHelper.getActiveDelivery()
                    ).map()

                    // The rebuilt cart has an empty id and keeps the previous cart's
                    // promotionCancellation, or null when there was no cart.
                    val cart = ActiveCart(
                        cartId = "",
                        entries = cartEntries,
                        promotionCancellation = localCart?.promotionCancellation,
                        deliveryDate = deliveryDateKey
                    )
                    requestHelper.saveActiveCart(cart)
                    Log.i(
                        LOG_TAG,
                        "-- no cart for current account: ${localCart == null}, " +
                                "no cart id: ${localCart == null || localCart.cartId.isEmpty()}, " +
                                "delivery rescheduled: ${deliveryDateKey != localCart?.deliveryDate && localCart != null}"
                    )
                }
                // With updateActiveDelivery the stored active delivery is replaced by one built
                // from this delivery, passing true as the third argument where fetchDelivery
                // passes false.
                if (updateActiveDelivery) {
                    requestHelper.saveActiveDelivery(
                        activeDelivery = DeliveryHelper.INSTANCE.mapToActiveDelivery(
                            delivery,
                            delivery.nextDeliveryDate,
                            true
                        )
                    )
                    Log.i(LOG_TAG, "-- active delivery set")
                } else {
                    // Otherwise only the next delivery date is written onto whatever active
                    // delivery is stored, which may be null here.
                    requestHelper.updateNextDeliveryDate(requestHelper.getActiveDelivery(), delivery.nextDeliveryDate)
                    Log.i(LOG_TAG, "-- active delivery updated")
                }

                // Stored delivery details are cleared after every successful mapping, whichever
                // branch above ran.
                requestHelper.clearDeliveryDetails()

                Success(delivery)
            } else {
                ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            }
        }
        // Reached only for a non-successful response; the failure carries the status code and
        // error body with an Exception that has no message.
        return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
    }

    /**
     * Emits the stored delivery when one exists and its delivery is non-null, otherwise completes
     * empty; it has no common side effects and no catch.
     */
    fun getLocalNextDelivery(): Flow<Success<Delivery>>    {
        return flow {
            val activeDelivery = requestHelper.getActiveDelivery()
            if (activeDelivery != null) {
                activeDelivery.delivery?.let { delivery ->
                    return@flow emit(Success(delivery))
                }
            }
        }
    }

    /**
     * Fetches the delivery for one date; month must already be numeric, and activeDelivery is
     * passed to the mapper together with the local cart entries.
     */
    private suspend fun fetchDelivery(
        year: String,
        month: String,
        day: String,
        activeDelivery: ActiveDelivery?,
        updateActiveDelivery: Boolean
    ): Result<Delivery> {

        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response: Response<ApiDeliveryDetails> =
            deliveriesServiceApi.getDeliveryDetails(
                token, accountId, year,
                month, day
            )

        if (response.isSuccessful) {

            val deliveryDetailsResponse = response.body()

            return if (deliveryDetailsResponse != null) {
                val localCart = requestHelper.getActiveCart()
                val delivery = DeliveryDetailsMapper(
                    apiDeliveries = deliveryDetailsResponse,
                    localCartEntries = localCart?.entries,
                    activeDelivery = activeDelivery
                ).map()

                val isOneTimeDeliveryActive = requestHelper.isOneTimeDeliveryActive()

                val deliveryDateKey = DeliveryHelper.INSTANCE.toDateKey(delivery.year, delivery.month, delivery.day)

                //the cart is only touched when the active delivery gets updated; an existing cart is kept
                //if it belongs to this delivery date or a one time delivery is active
                if (updateActiveDelivery && (localCart == null || localCart.cartId.isEmpty() ||
                            deliveryDateKey != localCart.deliveryDate && !isOneTimeDeliveryActive)) {

                    // Same cart rule as in fetchNextDeliveries, but applied only when the active
                    // delivery is being updated, so a plain date lookup never rewrites the cart.
                    val cartEntries = CartEntriesLoader(
                        delivery.products,
                        delivery.deliveryDate,
                        delivery.year,
                        delivery.month,
                        delivery.day,
                        requestHelper.getActiveDelivery()
                    ).map()

                    val cart = ActiveCart(
                        cartId = "",
                        entries = cartEntries,
                        deliveryDate = deliveryDateKey,
                        promotionCancellation = localCart?.promotionCancellation
                    )
                    requestHelper.saveActiveCart(cart)
                    Log.i(
                        LOG_TAG,
                        "-- no cart for current account: ${localCart == null}, " +
                                "no cart id: ${localCart == null || localCart.cartId.isEmpty()}, " +
                                "delivery rescheduled: ${deliveryDateKey != localCart?.deliveryDate && localCart != null}"
                    )
                }

                if (updateActiveDelivery) {
                    // This local value shadows the activeDelivery parameter, which has already
                    // been used by the mapper above.
                    val activeDelivery = DeliveryHelper.INSTANCE.mapToActiveDelivery(
                        delivery,
                        delivery.nextDeliveryDate,
                        false
                    )
                    requestHelper.saveActiveDelivery(activeDelivery = activeDelivery)
                    Log.i(LOG_TAG, "-- active delivery set")
                }
                // Cleared on every successful response, even when updateActiveDelivery is false.
                requestHelper.clearDeliveryDetails()

                Success(
                    data = delivery
                )

            } else {
                ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            }
        }
        return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()

    }

    /**
     * Fetches a chosen date or the next deliveries; when isNextDelivery is true the date arguments
     * are ignored, and isNeedToUpdateLocalDelivery decides whether the result is saved as the
     * active delivery.
     */
    fun fetchDeliveriesForDate(year: String, month: String, day: String, isNextDelivery: Boolean,
                               isNeedToUpdateLocalDelivery: Boolean
    ): Flow<Result<Delivery>> {
        return flow {
            if (!isNextDelivery) {
                // The month argument must be abbreviated here, because it is converted to a number
                // just as for a stored delivery.
                val monthNumber = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(month)

                Log.i(LOG_TAG,
                    "--- fetchDelivery by date " +
                            " $year, $month,  $day  " +
                            "getFormattedMonth - $monthNumber" +
                            "---"
                )

                // The currently stored active delivery, possibly null, is passed to the details
                // mapper.
                emit(fetchDelivery(
                    year,
                    monthNumber,
                    day,
                    requestHelper.getActiveDelivery(),
                    isNeedToUpdateLocalDelivery
                ))
            } else {
                Log.i(LOG_TAG,
                    "--- fetchNextDeliveries ---")
                emit(fetchNextDeliveries(isNeedToUpdateLocalDelivery))
            }
        }.applyCommonSideEffects()
            .catch { }
    }

    /**
     * Emits the stored active delivery only when one exists; otherwise the flow completes empty.
     */
    fun getActiveDelivery(): Flow<Success<ActiveDelivery>> {
        return flow {
            val activeDelivery = requestHelper.getActiveDelivery()
            if (activeDelivery != null) {
                emit(Success(activeDelivery))
            }
        }
    }

    /**
     * Skipping a delivery is sent to the cancelDelivery endpoint; the emitted value is the status
     * code on success.
     */
    fun skipNextDelivery(year: String, month: String, day: String): Flow<Result<Int>> {
        return flow {
            emit(skipNextDeliveryAsync(year, month, day))
        }.applyCommonSideEffects()
            .catch { }
    }

    /**
     * Suspending form used by skipNextDelivery; it returns a failure Result instead of throwing
     * for a non-successful response.
     */
    internal suspend fun skipNextDeliveryAsync(year: String, month: String, day: String): Result<Int> {

        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response: Response<Unit> = deliveriesServiceApi
            .cancelDelivery(token, accountId, year, month, day)

        return if (response.isSuccessful) {

            Success(response.code())

        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * Unskipping is sent to the createDelivery endpoint for the given date.
     */
    fun unskipNextDelivery(year: String, month: String, day: String): Flow<Result<Int>> {
        return flow {
            emit(unskipNextDeliveryAsync(year, month, day))
        }.applyCommonSideEffects()
            .catch { }
    }

    /**
     * Suspending form used by unskipNextDelivery, with the same Result handling as
     * skipNextDeliveryAsync.
     */
    internal suspend fun unskipNextDeliveryAsync(year: String, month: String, day: String): Result<Int> {

        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response: Response<Unit> = deliveriesServiceApi
            .createDelivery(token, accountId, year, month, day)

        return if (response.isSuccessful) {

            Success(response.code())

        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }

    /**
     * The nullable deliveryDate is forwarded unchanged to the endpoint.
     */
    fun cancelNextDelivery(deliveryDate: String?): Flow<Result<Int>>{
        return flow {
            emit(cancelNextDeliveryAsync(deliveryDate))
        }.applyCommonSideEffects()
            .catch { }
    }

    internal suspend fun cancelNextDeliveryAsync(deliveryDate: String?): Result<Int> {

        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()

        val response: Response<Unit> = deliveriesServiceApi
            .cancelNextDelivery(token, accountId, deliveryDate)
        return if (response.isSuccessful) {

            Success(response.code())

        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }


    /**
     * Emits once after clearing the active delivery and once after clearing the selected
     * frequency; because the flow is cold, a collector that stops after the first value never runs
     * the second clear.
     */
    fun deleteActiveFutureDelivery(): Flow<Success<Unit>> {
        return flow {
            requestHelper.clearActiveDelivery()
            emit(Success(Unit))
            requestHelper.clearSelectedFrequency()
            emit(Success(Unit))
        }
    }

    /**
     * Completes empty when no accounts are stored; otherwise it emits each account whose id equals
     * the stored account id.
     */
    fun getCurrentAccount(): Flow<Success<Account>> {

        return flow {

            val accounts: List<Account>  = requestHelper.getAccounts()?.accounts ?: return@flow

            for (account in accounts){
                try{
                    // getAccountId is called again for each account; when it throws
                    // AccountAccessException, the account being checked is emitted by the catch
                    // block.
                    if (account.accountId == requestHelper.getAccountId()){
                        emit(Success(account))

                    }
                } catch (error: AccountAccessException){
                    Log.e(LOG_TAG, "Empty account id caught in getCurrentAccount()" , error )
                    emit(Success(account))
                }
            }

        }
    }
    /**
     * Emits true or false once, depending only on whether an active delivery is stored.
     */
    fun hasActiveDelivery(): Flow<Success<Boolean>> {
        return flow {
            emit(Success(requestHelper.getActiveDelivery() != null))
        }
    }
    /**
     * With the default empty date the key is built from the stored active delivery, and with none
     * stored it emits a PromotionCancellation with displayPromotionCancellation false.
     */
    fun getDisplayPromotionCancellationAlert(deliveryDate: String = ""): Flow<Success<PromotionCancellation>> {
       return flow {
           if (deliveryDate.isEmpty()){
               val active = requestHelper.getActiveDelivery() ?: return@flow emit(Success(PromotionCancellation(
                   displayPromotionCancellation = false)))
               val dateKey = DeliveryHelper.INSTANCE.toDateKey(active.year, active.month, active.day)
               emit(Success(requestHelper.getDisplayPromotionCancellationAlert(dateKey)))
            } else {
               // The given date has to use the same key format that DeliveryHelper.INSTANCE.toDateKey
               // produces.
               emit(Success(requestHelper.getDisplayPromotionCancellationAlert(deliveryDate)))
            }
       }
    }

    /**
     * Collects the helper's reset flow to completion before emitting Unit, so collectors are
     * notified only after the reset has finished.
     */
    fun resetPromotionCancellationAlert(cancellation: PromotionCancellation?): Flow<Unit>{
        return flow {
            requestHelper.resetDisplayPromotionCancellationAlert(cancellation).collect()
            emit(Unit)
        }
    }
}
