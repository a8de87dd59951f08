/*
 * Handles each delivery-state string from the cart repository. It stores the string as the view
 * model's couponCode, fetches the active delivery if none is cached, and refreshes
 * isFutureDelivery from requestHelper. It then publishes a full Success view state. The fetch is
 * collected inline, so the state is built only after the active-delivery flow completes.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryStateCollector(private val coroutine: DeliveryStateCoroutine) : FlowCollector<Success<String>> {

    override suspend fun emit(value: Success<String>) {
        coroutine.viewModel.couponCode = value.data
        // The check runs on every emission. Once an active delivery is stored, later emissions
        // reuse it and make no new request.
        if (coroutine.viewModel.activeDelivery == null) {
            coroutine.viewModel.nextDeliveryRepository.getActiveDelivery()
                .collect(DeliveryStateActiveDeliveryCollector(coroutine.viewModel))
        }
        // It is read again on each emission, so the state always carries the current editing flag
        // rather than one cached earlier.
        coroutine.viewModel.isFutureDelivery = coroutine.viewModel.requestHelper.getIsEditingNonActiveDelivery()
        // The sixth positional argument sets isOneTimeDeliveryCanceled to false.
        coroutine.viewModel.viewState.setValue(
            Success(
                DeliveryDetailsViewState(
                    coroutine.viewModel.deliveryDetails, coroutine.viewModel.delivery,
                    coroutine.viewModel.isMro,
                    coroutine.viewModel.couponCode, coroutine.viewModel.oauth, false,
                    activeDelivery = coroutine.viewModel.activeDelivery, localCartChanged = coroutine.viewModel.hasCartChanged(),
                    isEditingNonActiveDelivery = coroutine.viewModel.isFutureDelivery,
                    membershipData = coroutine.viewModel.membershipData,
                    hasTextNotifications = coroutine.viewModel.hasTextNotifications,
                    hasEmailNotifications = coroutine.viewModel.hasEmailNotifications
                )
            )
        )
    }
}
