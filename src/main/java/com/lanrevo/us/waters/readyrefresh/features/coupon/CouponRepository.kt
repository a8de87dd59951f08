/*
 * Applies and removes coupon codes on either a cart or a dated delivery, and exposes each
 * operation as a Flow that emits one Result. Each public method wraps a private suspend worker in
 * flow, adds the shared side effects, and turns any thrown exception into an emitted Failure. Each
 * worker reads the authorization token and account id from RequestHelper and calls CouponService.
 * Unsuccessful responses go through the invalid-coupon analytics check and then ApiFailureMapper.
 * Successful bodies are mapped together with the locally held active delivery and, on the dated
 * paths, the active cart; those dated paths also save the mapped delivery details back through
 * RequestHelper.
 */
package com.lanrevo.us.waters.readyrefresh.features.coupon

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDeliveryMapper
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetails
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsMapper
import com.lanrevo.us.waters.readyrefresh.features.home.repository.DeliveryDetailsMapper as DeliveryMapper
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond its two injected collaborators, so every call reads the token, account id,
 * active cart and active delivery afresh from RequestHelper.
 */
class CouponRepository (
    private val couponServiceApi: CouponService,
    private val requestHelper: RequestHelper
) {

    // Tracks a failed coupon attempt when the server reports the code as invalid
    private fun notifyInvalidCoupon(respString: String, couponCode: String){
        // Case-sensitive substring test on the mapped failure message. Remove paths use it too,
        // and it always records removed = false.
        if(respString.contains(INVALID_COUPON)){
            AnalyticsTracker.trackCouponInteraction(couponCode = couponCode, applied = false, removed = false)
        }
    }

    /**
     * The catch sits after applyCommonSideEffects, so an exception thrown by the worker or by
     * those operators reaches the collector as a Failure value instead of ending the flow with an
     * error.
     */
    fun applyCartCouponCode(cartId: String, couponCode: String): Flow<Result<CartForNextDelivery>> {
        return flow {
            emit(processCartApplyCoupon(cartId, couponCode))
        }.applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }
    }

    /**
     * The year, month and day strings are passed unchanged to the service and are not validated
     * here.
     */
    fun applyVoucherCode(year :String, month:String, day:String, voucherCode: String): Flow<Result<DeliveryDetails>> {
        return flow {
            emit(processApplyCoupon(year, month, day, voucherCode))
        }.applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }
    }

    private suspend fun processApplyCoupon(year :String, month:String, day:String, voucherCode: String):  Result<DeliveryDetails> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val response = couponServiceApi.applyCoupon(token, accountId, year, month, day, voucherCode, "FULL")
        if (!response.isSuccessful) {
            // The Exception passed here is newly created and carries no cause, so the HTTP code
            // and error body hold the failure details.
            val failure = ApiFailure(response.code(), response.errorBody(), Exception())
            // The analytics check runs before the failure is mapped. An invalid code is therefore
            // recorded even though the caller receives a Failure.
            notifyInvalidCoupon(failure.message, voucherCode)
            return ApiFailureMapper(failure).awaitFailure()
        }

        // A successful response with no body is also returned as a failure through the same
        // mapper, but it skips the invalid-coupon check.
        val deliveryDetails = response.body() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()

        // The active cart may be null; its entries then reach DeliveryMapper as null rather than
        // as an empty list.
        val activeCart = requestHelper.getActiveCart()
        val activeDelivery = requestHelper.getActiveDelivery()
        val deliveryDetailsMapper = DeliveryMapper(deliveryDetails, activeCart?.entries, activeDelivery)
        val delivery = deliveryDetailsMapper.map()
        // The saved value and the returned value come from two separate map calls on the same
        // inputs. A change to one call should be matched in the other.
        requestHelper.saveDeliveryDetails(DeliveryDetailsMapper(deliveryDetails, delivery).map())

        // Success is tracked only after the save, so an exception thrown while saving skips this
        // event and surfaces as a Failure through catch.
        AnalyticsTracker.trackCouponInteraction(couponCode = voucherCode, applied = true, removed = false)
        return Success(DeliveryDetailsMapper(deliveryDetails, delivery).map())
    }

    private suspend fun processCartApplyCoupon(cartId: String, couponCode: String):  Result<CartForNextDelivery> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val response = couponServiceApi.applyCartCoupon(token, accountId, cartId, couponCode, "FULL")

        if (!response.isSuccessful) {
            val failure = ApiFailure(response.code(), response.errorBody(), Exception())
            notifyInvalidCoupon(failure.message, couponCode)
            return ApiFailureMapper(failure).awaitFailure()
        }

        // A successful response with a null body becomes a failure that carries the successful
        // response's code.
        val cartForNextDelivery = response.body() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()

        // Unlike the dated path, the cart path needs an active delivery. A null delivery yields a
        // failure built from the successful response, and no analytics event is recorded even
        // though the server accepted the coupon.
        val activeDelivery = requestHelper.getActiveDelivery() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        AnalyticsTracker.trackCouponInteraction(couponCode = couponCode, applied = true, removed = false)

        return Success(CartForNextDeliveryMapper(cartForNextDelivery, activeDelivery).map())
    }

    fun removeCartCoupon(cartId: String, couponCode: String): Flow<Result<CartForNextDelivery>> {
        return flow{
            emit(processDeleteCartCoupon(cartId, couponCode))
        }.applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }
    }

    fun removeVoucherCode(year: String, month: String, day: String, voucherCode: String): Flow<Result<DeliveryDetails>> {
        return flow {
            emit(processDeleteCoupon(year, month, day, voucherCode))
        }.applyCommonSideEffects()
            .catch {
                emit(Failure(it))
            }
    }

    private suspend fun processDeleteCartCoupon(cartId: String, couponCode: String):  Result<CartForNextDelivery> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        // This call passes one more argument, false, than the apply call.
        val response = couponServiceApi.deleteCartCoupon(token, accountId, cartId, couponCode, "FULL", false)

        if (!response.isSuccessful) {
            val failure = ApiFailure(response.code(), response.errorBody(), Exception())
            // A failed removal goes through the same invalid-coupon check as an apply, so it may
            // record an event with applied and removed both false.
            notifyInvalidCoupon(failure.message, couponCode)
            return ApiFailureMapper(failure).awaitFailure()
        }

        val cartForNextDelivery = response.body() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()

        // When no active delivery is held, the coupon is already removed on the server, yet the
        // caller receives a failure.
        val activeDelivery = requestHelper.getActiveDelivery() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        // Removal is recorded as applied = false with removed = true. This pair marks a delete, not
        // a failed apply.
        AnalyticsTracker.trackCouponInteraction(couponCode = couponCode, applied = false, removed = true)

        return Success(CartForNextDeliveryMapper(cartForNextDelivery, activeDelivery).map())
    }

    private suspend fun processDeleteCoupon(year :String, month:String, day:String, voucherCode: String):  Result<DeliveryDetails> {
        val token = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        val response = couponServiceApi.deleteCoupon(token, accountId, year, month, day, voucherCode, "FULL")
        if (!response.isSuccessful) {
            val failure = ApiFailure(response.code(), response.errorBody(), Exception())
            notifyInvalidCoupon(failure.message, voucherCode)
            return ApiFailureMapper(failure).awaitFailure()
        }

        val deliveryDetails = response.body() ?: return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        val activeCart = requestHelper.getActiveCart()
        val activeDelivery = requestHelper.getActiveDelivery()
        val deliveryDetailsMapper = DeliveryMapper(deliveryDetails, activeCart?.entries, activeDelivery)
        val delivery = deliveryDetailsMapper.map()
        // As in processApplyCoupon, the delivery details are saved locally before the event is
        // tracked and the result is returned.
        requestHelper.saveDeliveryDetails(DeliveryDetailsMapper(deliveryDetails, delivery).map())
        // Same encoding as the cart removal path: applied = false with removed = true marks a
        // delete.
        AnalyticsTracker.trackCouponInteraction(couponCode = voucherCode, applied = false, removed = true)

        return Success(DeliveryDetailsMapper(deliveryDetails, delivery).map())
    }

}

/**
 * A top-level public constant matched case-sensitively as a substring: a message "Invalid coupon
 * code" records an event, while "invalid code" does not.
 */
const val INVALID_COUPON = "Invalid"
