/*
 * Applies each result of a delivery load to the view model. On Success it caches the loaded
 * delivery, then publishes a view state built from that delivery and the other cached fields.
 * Loading and Failure are passed on with their flag or exception.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsViewState
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import kotlinx.coroutines.flow.FlowCollector

/**
 * showProgress does not control a progress indicator here; it is copied unchanged into
 * isOneTimeDeliveryCanceled of the published state.
 */
internal class LoadDeliveryCollector(private val viewModel: DeliveryDetailsViewModel, private val showProgress: Boolean) :
    FlowCollector<Result<Delivery>> {

    override suspend fun emit(value: Result<Delivery>) {
        when (value) {
            is Loading -> viewModel.viewState.setValue(Loading(value.isLoading))
            is Success -> {
                // It is assigned before the state is built so that nextDelivery reads the new
                // value, and so that later collectors reading viewModel.delivery, such as the
                // cancel flow's analytics, see it too.
                viewModel.delivery = value.data
                // hasCartChanged is evaluated when each delivery arrives, so localCartChanged
                // reflects the cart at that moment.
                viewModel.viewState.setValue(
                    Success(
                        DeliveryDetailsViewState(
                            deliveryDetails = viewModel.deliveryDetails,
                            nextDelivery = viewModel.delivery,
                            isMROCustomer = viewModel.isMro,
                            deliveryState = viewModel.couponCode,
                            oauth = viewModel.oauth,
                            isOneTimeDeliveryCanceled = showProgress,
                            activeDelivery = viewModel.activeDelivery,
                            localCartChanged = viewModel.hasCartChanged(),
                            isEditingNonActiveDelivery = viewModel.isFutureDelivery,
                            membershipData = viewModel.membershipData,
                            hasTextNotifications = viewModel.hasTextNotifications,
                            hasEmailNotifications = viewModel.hasEmailNotifications
                        )
                    )
                )
            }
            is Failure -> viewModel.viewState.setValue(Failure(value.exception))
        }
    }
}
