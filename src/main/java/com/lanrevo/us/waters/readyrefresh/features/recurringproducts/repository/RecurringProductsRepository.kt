/*
 * Wraps the recurring-products cart endpoints of MroCartApi behind Flows that each emit one
 * Result. Every public method builds a cold flow around a private suspend call, then applies
 * applyCommonSideEffects and turns any thrown exception into an emitted Failure. Each private call
 * reads the authorization token and account id from RequestHelper, makes one request, and turns
 * the Retrofit Response into a Success or, through handleError, a failure. The active delivery
 * also comes from RequestHelper at request time, with defaultDelivery used when there is none, so
 * results always reflect the delivery current at collection.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiError
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.addDeliveriesMroCart
import com.lanrevo.us.waters.readyrefresh.api.mrocart.disableDisplayMroDifference
import com.lanrevo.us.waters.readyrefresh.api.mrocart.getDeliveriesMroCart
import com.lanrevo.us.waters.readyrefresh.api.mrocart.getMroCart
import com.lanrevo.us.waters.readyrefresh.api.mrocart.getMroCartProducts
import com.lanrevo.us.waters.readyrefresh.api.mrocart.updateMroCart
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDeliveryMapper
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.model.MroCartProductMapper
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.model.MroCartProducts
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class RecurringProductsRepository(
    private val requestHelper: RequestHelper,
    private val recurringProductsServiceApi: MroCartApi
) {
    /**
     * Fallback used wherever RequestHelper returns no active delivery, so every request path still
     * receives a non-null ActiveDelivery instead of failing early.
     */
    private val defaultDelivery = ActiveDelivery(
        false,
        "",
        "",
        "",
        "",
        "",
        "",
        emptyList(),
        null,
        null,
        false
    )

    /**
     * Yields null when RequestHelper has no account, not a failure Result.
     */
    suspend fun getMembershipPlanName(): MembershipData? {
        return requestHelper.getAccount()?.membershipData
    }

    /**
     * A missing cart, or a cart without entries, counts as unchanged and gives false.
     */
    suspend fun hasCartChanged(): Boolean {
        return requestHelper.getActiveCart()?.entries?.hasChanged ?: false
    }

    /**
     * The delivery is not sent to the server; it is only handed to CartForNextDeliveryMapper
     * through mapResponse to shape the returned cart.
     */
    private suspend fun fetchRecurringProducts(delivery: ActiveDelivery): Result<CartForNextDelivery> =
        requestHelper.getAuthorizationToken().let { authToken ->
            requestHelper.getAccountId().let { accountId ->
                mapResponse(
                    recurringProductsServiceApi.getMroCart(authToken, accountId),
                    delivery
                )
            }
        }

    /**
     * The flow is cold, so each collection re-reads the active delivery and makes a new request.
     * Because catch sits after applyCommonSideEffects, exceptions thrown there or in the request
     * are emitted as Failure rather than propagated to the collector.
     */
    fun getRecurringProducts(): Flow<Result<CartForNextDelivery>> =
        flow { emit(fetchRecurringProducts(requestHelper.getActiveDelivery() ?: defaultDelivery)) }.applyCommonSideEffects()
            .catch { emit(Failure(it)) }

    /**
     * RecurringProductsUpdateRepository turns the cart code and change map into the request body.
     * The active delivery passed to mapResponse is read only after updateMroCart has returned,
     * since arguments are evaluated in order.
     */
    private suspend fun updateProducts(
        cartCode: String,
        editedChangeList: Map<String, Pair<Product, Product?>>
    ): Result<CartForNextDelivery> =
        requestHelper.getAuthorizationToken().let { authToken ->
            requestHelper.getAccountId().let { accountId ->
                mapResponse(
                    recurringProductsServiceApi.updateMroCart(
                        authToken,
                        accountId,
                        RecurringProductsUpdateRepository(cartCode, editedChangeList).map()
                    ),
                    requestHelper.getActiveDelivery() ?: defaultDelivery
                )
            }
        }

    /**
     * The change map is forwarded unchanged; each value pairs a Product with an optional second
     * Product, and the body built from them decides what the server receives.
     */
    fun updateRecurringProducts(
        cartCode: String,
        changes: Map<String, Pair<Product, Product?>>
    ): Flow<Result<CartForNextDelivery>> =
        flow { emit(updateProducts(cartCode, changes)) }.applyCommonSideEffects()
            .catch { emit(Failure(it)) }

    /**
     * Reads products by a single date string built from deliveryDate, unlike
     * getProductsForUpdateRecurring, which sends year, month and day as separate values.
     */
    fun getMroCartProducts(): Flow<Result<MroCartProducts>> =
        flow { emit(fetchMroCartProducts(requestHelper.getActiveDelivery() ?: defaultDelivery)) }.applyCommonSideEffects()
            .catch { emit(Failure(it)) }

    /**
     * Uses the deliveries endpoint with the date split into parts; the result is mapped by the
     * same MroCartProductMapper as getMroCartProducts.
     */
    fun getProductsForUpdateRecurring(): Flow<Result<MroCartProducts>> =
        flow { emit(fetchDeliveriesMroCart(requestHelper.getActiveDelivery() ?: defaultDelivery)) }.applyCommonSideEffects()
            .catch { emit(Failure(it)) }

    /**
     * The month goes through abbreviatedMonthToNumber and the day has any leading zero stripped
     * before both are sent with the stored year.
     */
    private suspend fun fetchDeliveriesMroCart(activeDelivery: ActiveDelivery): Result<MroCartProducts> =
        requestHelper.getAuthorizationToken().let { authToken ->
            requestHelper.getAccountId().let { accountId ->
                recurringProductsServiceApi.getDeliveriesMroCart(
                    authToken,
                    accountId,
                    activeDelivery.year,
                    DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(activeDelivery.month),
                    DeliveryHelper.INSTANCE.stripLeadingZero(activeDelivery.day)
                )
            }.let { response ->
                response.body()?.also {
                    // The return exits fetchDeliveriesMroCart itself, since also and let are
                    // inline, so the mapped products are returned only for a non-null body with a
                    // successful status.
                    if (response.isSuccessful) {
                        return Success(MroCartProductMapper(it).map())
                    }
                }
                // Reached both for an error status and for a successful status with no body, so
                // both produce a failure carrying the response code.
                handleError<MroCartProducts>(response)
            }
        }

    /**
     * The received date is built as "year-month-day": the year as stored, the month from
     * DeliveryHelper.INSTANCE.toMonthNumber, and the day as the last space-separated token of deliveryDate.
     */
    private suspend fun fetchMroCartProducts(activeDelivery: ActiveDelivery): Result<MroCartProducts> =
        HtmlTextUtils.INSTANCE.splitByPattern(activeDelivery.deliveryDate, " ")
            .let { dateArray ->
                "${activeDelivery.year}-${DeliveryHelper.INSTANCE.toMonthNumber(activeDelivery.month)}-${dateArray.last()}"
            }.let { receivedDate ->
                requestHelper.getAuthorizationToken().let { authToken ->
                    requestHelper.getAccountId().let { accountId ->
                        recurringProductsServiceApi.getMroCartProducts(
                            authToken,
                            accountId,
                            receivedDate
                        )
                    }.let { response ->
                        return response.body()?.let {
                            // Same outcome as fetchDeliveriesMroCart, written as one expression:
                            // success needs both a body and a successful status.
                            if (response.isSuccessful) {
                                Success(MroCartProductMapper(it).map())
                            } else {
                                handleError<MroCartProducts>(response)
                            }
                        } ?: handleError<MroCartProducts>(response)
                    }
                }
            }

    /**
     * The entries are sent as given; no check for an empty list is made here.
     */
    fun updateMROCartWithDeliveryProducts(entries: List<MROEntry>): Flow<Result<Int>> = flow {
        emit(updateMROCart(entries))
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    // On success the result carries the HTTP status code of the response.
    private suspend fun updateMROCart(productList: List<MROEntry>): Result<Int> =
        requestHelper.getAuthorizationToken().let { token ->
            requestHelper.getAccountId().let { accountId ->
                recurringProductsServiceApi.addDeliveriesMroCart(token, accountId, productList)
            }
        }.let { response ->
            if (response.isSuccessful) {
                // The body is never read, so a successful status counts as success even when the
                // response has no body.
                Success(response.code())
            } else {
                // Any non-successful status becomes a failure built from the response code and
                // message.
                handleError<Int>(response)
            }
        }

    /**
     * The public overload takes no arguments and resolves the active delivery; the private
     * overload with the same name is chosen by its ActiveDelivery parameter.
     */
    fun disableDisplayMroDifference(): Flow<Result<Int>> = flow {
        emit(disableDisplayMroDifference(requestHelper.getActiveDelivery() ?: defaultDelivery))
    }.applyCommonSideEffects().catch { emit(Failure(it)) }

    // On success the result carries the HTTP status code of the response.
    private suspend fun disableDisplayMroDifference(activeDelivery: ActiveDelivery): Result<Int> =
        requestHelper.getAuthorizationToken().let { authToken ->
            requestHelper.getAccountId().let { accountId ->
                recurringProductsServiceApi.disableDisplayMroDifference(
                    authToken,
                    accountId,
                    activeDelivery.year,
                    DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(activeDelivery.month),
                    DeliveryHelper.INSTANCE.stripLeadingZero(activeDelivery.day)
                )
            }.let { response ->
                if (response.isSuccessful) {
                    // As in updateMROCart, success depends on the status alone and ignores the
                    // body.
                    Success(response.code())
                } else {
                    handleError<Int>(response)
                }
            }
        }

    /**
     * Builds an ApiError from the status code and message, with a fresh Exception that carries no
     * cause, and lets ApiFailureMapper produce the Result. The type parameter lets one helper
     * serve Int, MroCartProducts and CartForNextDelivery results alike.
     */
    private suspend fun <T> handleError(response: Response<*>): Result<T> =
        ApiFailureMapper(
            ApiFailure(ApiError(
                response.code(),
                response.message(),
                Exception()
            ))
        ).awaitFailure()

    /**
     * Shared by fetchRecurringProducts and updateProducts. A successful status with a null body
     * falls to the elvis branch and is reported as a failure with that status code, not as an
     * empty cart.
     */
    private suspend fun mapResponse(
        response: Response<ApiEditCartForDelivery>,
        activeDelivery: ActiveDelivery
    ): Result<CartForNextDelivery> =
        response.body()?.let {
            if (response.isSuccessful) {
                Success(
                    CartForNextDeliveryMapper(
                        it,
                        activeDelivery
                    ).map()
                )
            } else {
                // Reached when the body is present but the status is not successful.
                handleError<CartForNextDelivery>(response)
            }
        } ?: handleError<CartForNextDelivery>(response)
}
