package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsViewState
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import kotlinx.coroutines.flow.FlowCollector

/**
 * showProgress becomes the reload flag of each Success state.
 */
internal class LoadDeliveryCollector(private val viewModel: DeliveryDetailsViewModel, private val showProgress: Boolean) :
    FlowCollector<Result<Delivery>> {

    override suspend fun emit(value: Result<Delivery>) {
        when (value) {
            is Loading -> viewModel.viewState.l(Loading(value.isLoading))
            is Success -> {
                // Stored before the state is built so that nextDelivery carries the new value.
                // Every other field is the view model's cached value at this moment.
                viewModel.delivery = value.data
                viewModel.viewState.l(
                    Success(
                        DeliveryDetailsViewState(
                            cart = viewModel.deliveryDetails,
                            nextDelivery = viewModel.delivery,
                            isMro = viewModel.isMro,
                            couponCode = viewModel.couponCode,
                            oauthToken = viewModel.oauth,
                            reload = showProgress,
                            activeDelivery = viewModel.activeDelivery,
                            isCartChanged = viewModel.isCartChanged,
                            isFutureDelivery = viewModel.isFutureDelivery,
                            membershipData = viewModel.membershipData,
                            hasTextNotifications = viewModel.hasTextNotifications,
                            hasEmailNotifications = viewModel.hasEmailNotifications
                        )
                    )
                )
            }
            is Failure -> viewModel.viewState.l(Failure(value.exception))
        }
    }
}
