/*
 * Turns cart-coupon and voucher requests from CouponRepository, plus a local cart check through
 * RequestHelper, into ApplyCouponViewState results posted on one LiveData. All three public
 * methods share applyJob: each hands the previous job to cancelIfActive and then stores its own
 * viewModelScope launch, so the field refers to the newest request. Repository flows are
 * collected, and each Success, Loading or Failure emission is mapped to the same kind of Result
 * and written to mutableResult in arrival order. Each Success carries only the view-state fields
 * that its operation fills in.
 */
package com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository
import com.lanrevo.us.waters.readyrefresh.features.common.view.coupon.ApplyCouponViewState
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApplyCouponViewModel(
    private val couponRepository: CouponRepository,
    private val requestHelper: RequestHelper,
) : ViewModel() {

    /**
     * Backing store for every emission; result on the next line refers to this same object, so
     * observers see exactly the values written here.
     */
    private val mutableResult = MutableLiveData<Result<ApplyCouponViewState>>()
    val result: MutableLiveData<Result<ApplyCouponViewState>> = mutableResult

    /**
     * Shared by all three operations, so starting any one of them replaces the job held for the
     * others as well.
     */
    private var applyJob: Job? = null

    fun applyCartCoupon(cartId: String, couponCode: String) {
        applyJob.cancelIfActive()
        applyJob = viewModelScope.launch {
            couponRepository.applyCartCouponCode(cartId, couponCode)
                .collect {
                    when (it) {

                        is Success -> {
                            // The cart-coupon response body is not read; success is reported only
                            // as wasCouponCodeApplied = true, and no other view-state field is set
                            // by this call.
                            mutableResult.value = Success(
                                ApplyCouponViewState(
                                    wasCouponCodeApplied = true
                                )
                            )
                        }
                        is Loading -> {
                            // Loading and Failure are rebuilt from the emission's flag and
                            // exception, so the posted value carries ApplyCouponViewState as its
                            // type.
                            mutableResult.value = Loading(it.isLoading)
                        }
                        is Failure -> {
                            mutableResult.value = Failure(it.exception)
                        }
                    }
                }
        }
    }

    fun applyCoupon(year: String, month: String, day: String, voucherCode: String) {
        applyJob.cancelIfActive()
        applyJob = viewModelScope.launch {
            couponRepository.applyVoucherCode(year, month, day, voucherCode)
                .collect {
                    when (it) {

                        is Success -> {
                            // A voucher success takes the delivery from the response and reports
                            // hasCartChanged as false.
                            mutableResult.value = Success(
                                ApplyCouponViewState(
                                    delivery = it.data.delivery,
                                    wasCouponCodeApplied = true,
                                    hasCartChanged = false
                                )
                            )
                        }
                        is Loading -> {
                            mutableResult.value = Loading(it.isLoading)
                        }
                        is Failure -> {
                            mutableResult.value = Failure(it.exception)
                        }
                    }
                }
        }
    }

    fun checkCartState() {
        applyJob.cancelIfActive()
        applyJob = viewModelScope.launch {
            // Reports the active cart's entries to analytics, tagged with this method's name,
            // before the local cart state is posted.
            AnalyticsTracker.trackActiveCartEntries(requestHelper.getNonNullActiveCart().entries, "checkCartState")
            requestHelper.getNonNullLocalCartEntries().apply {
                // hasCartChanged and activeDeliveryDate come from the local cart entries object.
                // wasCouponCodeApplied is false because no coupon is applied here.
                mutableResult.value = Success(ApplyCouponViewState(
                    wasCouponCodeApplied = false,
                    hasCartChanged = hasChanged,
                    activeDeliveryDate = deliveryDate
                ))
            }
        }
    }
}
