/*
 * Handles each result of the cancel-next-delivery request, forwarding Loading and Failure to the
 * view model's viewState as new instances. On Success it reports the cancellation to
 * AnalyticsTracker, then picks one of two paths. If the active cart is dated on the cancelled day,
 * it deletes the active delivery. Otherwise it republishes the cached view model fields with the
 * cancelled flag set. It reads the cancelled date and the view model through the
 * CancelNextDeliveryCoroutine that created it.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsViewState
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import kotlinx.coroutines.flow.FlowCollector

internal class CancelNextDeliveryCollector(private val coroutine: CancelNextDeliveryCoroutine) : FlowCollector<Result<Int>> {

    override suspend fun emit(value: Result<Int>) {
        // Loading keeps its isLoading flag and Failure keeps its exception, so the screen gets the
        // same progress and error it would get from the repository.
        when (value) {
            is Loading -> coroutine.viewModel.viewState.setValue(Loading(value.isLoading))
            is Success -> {
                // The cancelled date is month, day and year joined by hyphens; month and day pass
                // through padTwoDigits, and year is used exactly as passed to the coroutine.
                val cancelledNextDelDateDate = "${DeliveryHelper.INSTANCE.padTwoDigits(coroutine.month)}-" +
                    "${DeliveryHelper.INSTANCE.padTwoDigits(coroutine.day)}-${coroutine.year}"
                // If delivery is null, Kotlin string templates print both ends as "null", giving
                // "null-null"; with arrivingFromDate 8 and arrivingToDate 12 the range is "8-12".
                val deliveryRange = "${coroutine.viewModel.delivery?.arrivingFromDate}-" +
                    "${coroutine.viewModel.delivery?.arrivingToDate}"

                // Tracking runs before the branch below, so it is reported in both cases. It
                // passes the delivery's own day, month and year alongside the cancelled date
                // string.
                AnalyticsTracker.trackCancelDelivery(
                    coroutine.viewModel.delivery?.day,
                    coroutine.viewModel.delivery?.month, coroutine.viewModel.delivery?.year,
                    cancelledNextDelDateDate,
                    deliveryRange
                )

                // The active cart belongs to the cancelled delivery date
                if (coroutine.viewModel.requestHelper.getActiveCart()?.deliveryDate == DeliveryHelper.INSTANCE.toDateKey(
                        coroutine.year,
                        coroutine.day,
                        coroutine.month
                    )
                ) {
                    // This branch sets no view state here, so what the screen shows next is left
                    // to deleteActiveDelivery.
                    coroutine.viewModel.deleteActiveDelivery()
                } else {
                    // Otherwise re-sends the cached view model fields with isOneTimeDeliveryCanceled = true. The
                    // cancel itself changes none of these fields here.
                    coroutine.viewModel.viewState.setValue(
                        Success(
                            DeliveryDetailsViewState(
                                deliveryDetails = coroutine.viewModel.deliveryDetails,
                                nextDelivery = coroutine.viewModel.delivery,
                                isMROCustomer = coroutine.viewModel.isMro,
                                deliveryState = coroutine.viewModel.couponCode,
                                oauth = coroutine.viewModel.oauth,
                                isOneTimeDeliveryCanceled = true,
                                activeDelivery = coroutine.viewModel.activeDelivery,
                                localCartChanged = coroutine.viewModel.hasCartChanged(),
                                isEditingNonActiveDelivery = coroutine.viewModel.isFutureDelivery,
                                membershipData = coroutine.viewModel.membershipData,
                                hasTextNotifications = coroutine.viewModel.hasTextNotifications,
                                hasEmailNotifications = coroutine.viewModel.hasEmailNotifications
                            )
                        )
                    )
                }
            }
            is Failure -> coroutine.viewModel.viewState.setValue(Failure(value.exception))
        }
    }
}
