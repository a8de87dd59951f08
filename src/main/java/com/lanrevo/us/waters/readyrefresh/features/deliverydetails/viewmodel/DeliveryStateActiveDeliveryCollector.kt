/*
 * Stores the active delivery from each Success it receives in the view model, replacing any
 * earlier value; DeliveryStateCollector uses it to fill a missing active delivery.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryStateActiveDeliveryCollector(private val viewModel: DeliveryDetailsViewModel) :
    FlowCollector<Success<ActiveDelivery>> {

    override suspend fun emit(value: Success<ActiveDelivery>) {
        viewModel.activeDelivery = value.data
    }
}
