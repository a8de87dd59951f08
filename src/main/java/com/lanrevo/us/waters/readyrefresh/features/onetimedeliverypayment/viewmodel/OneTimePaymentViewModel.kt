/*
 * Runs a one-time delivery payment flow: it loads payment methods, optionally posts a delivery
 * schedule, then places the order and logs purchase analytics. All three flows write Loading,
 * Success or Failure into one LiveData, so the screen sees whichever request emitted last. Payment
 * methods from the last successful fetch are kept and attached to the order's success result.
 * Scheduling moves on to placeOrder only after the schedule post succeeds.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentMethods
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.PaymentFlowData
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OneTimePaymentViewModel(
    private val makePaymentsRepository: MakePaymentsRepository,
    private val cartRepository: CartRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {
    /**
     * Each job field lets a repeated call cancel the previous request of the same kind if it is
     * still running.
     */
    private var paymentMethodsJob: Job? = null
    private var placeOrderJob: Job? = null
    private var scheduleJob: Job? = null
    /**
     * Both totals start at zero, meaning not yet loaded, and initCartLoggingData fills them in.
     */
    private var itemQuantity = 0
    private var deliveryCharge = 0.0
    /**
     * Stays null if an order succeeds before any fetch succeeds, so PaymentFlowData then carries
     * null methods.
     */
    private var paymentMethods: PaymentMethods? = null
    private val _resultLiveData = MutableLiveData<Result<PaymentFlowData>>()

    fun getResultLiveData(): LiveData<Result<PaymentFlowData>> {
        return _resultLiveData
    }

    fun fetchPaymentMethods() {
        paymentMethodsJob.cancelIfActive()
        paymentMethodsJob = viewModelScope.launch {
            // Every emission replaces the LiveData value, so a later Loading hides an earlier
            // result from another flow.
            makePaymentsRepository.getPaymentMethods().collect { result ->
                when (result) {
                    is Loading -> _resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        paymentMethods = result.data
                        // A null order here lets observers tell "methods loaded" apart from "order
                        // placed".
                        _resultLiveData.value = Success(PaymentFlowData(paymentMethods, null))
                    }
                    is Failure -> _resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    // Loads the cart totals used for analytics only once
    private suspend fun initCartLoggingData() {
        // A cart that really totals (0, 0.0) is treated as not loaded, so the lookup repeats on
        // every call.
        if (itemQuantity == 0 && deliveryCharge == 0.0) {
            val (quantity, charge) = cartRepository.getOriginalCartTotalItemsSubtotalPair()
            itemQuantity = quantity
            deliveryCharge = charge
        }
    }

    fun placeOrder(
        subscription: CartForNextDelivery?,
        paymentId:
        String,
        context: Context
    ) {
        placeOrderJob.cancelIfActive()
        placeOrderJob = viewModelScope.launch {
            // Runs before the order request, so the analytics totals are read from the cart as it
            // was before the order.
            initCartLoggingData()
            cartRepository.placeOrder(paymentId).collect { result ->
                when(result) {
                    is Loading -> _resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        val oneTimeDeliveryActive = requestHelper.isOneTimeDeliveryActive()
                        // trackPurchaseUpdate handles a missing subscription, a non-one-time
                        // subscription, or an inactive feature. Only a one-time subscription while
                        // the feature is active reaches trackPurchase; for example,
                        // isOneTimeDelivery true with the feature off still goes to
                        // trackPurchaseUpdate.
                        if (subscription == null || !subscription.isOneTimeDelivery || !oneTimeDeliveryActive) {
                            // This call takes the charge as a Float, while trackPurchase below
                            // takes the Double.
                            AnalyticsTracker.trackPurchaseUpdate(
                                subscription,
                                result.data,
                                oneTimeDeliveryActive,
                                itemQuantity,
                                deliveryCharge.toFloat()
                            )
                        } else {
                            AnalyticsTracker.trackPurchase(
                                itemQuantity, deliveryCharge, result.data.totalItemQuantity, result.data, subscription
                            )
                        }
                        _resultLiveData.value = Success(PaymentFlowData(paymentMethods, result.data))
                    }
                    is Failure -> {
                        // The message is resolved from the passed Context, so only order failures
                        // carry this authorization text.
                        _resultLiveData.value = Failure(
                            result.exception, context.getString(R.string.payment_authorization_error)
                        )
                    }
                }
            }
        }
    }

    fun scheduleDeliveryAndPlaceOrder(
        selectedDate: String, fromTime: String, toTime: String,
        deliveryDate: String, year: String, subscription: CartForNextDelivery?, paymentId: String, context: Context
    ) {
        scheduleJob.cancelIfActive()
        scheduleJob = viewModelScope.launch {
            initCartLoggingData()
            cartRepository.postDeliverySchedules(
                selectedDate, fromTime, toTime, deliveryDate, year
            ).collect { result ->
                when(result) {
                    is Loading -> _resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        // placeOrder starts its own job in viewModelScope, so cancelling
                        // scheduleJob later does not stop an order already under way. Its
                        // initCartLoggingData call is skipped once the totals are non-zero.
                        placeOrder(subscription, paymentId, context)
                    }
                    is Failure -> _resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }
}
