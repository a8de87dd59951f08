/*
 * Fetches deliveries with the three refresh flags passed through in order, and sends each result
 * to a DeliveryCollector until the flow ends.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

class GetDelivery(
    private val viewModel: HomeViewModel,
    private val refreshCart: Boolean,
    private val refreshAccount: Boolean,
    private val refreshDelivery: Boolean
) {

    suspend fun run() {
        viewModel.nextDeliveryRepository.getDeliveries(refreshCart, refreshAccount, refreshDelivery)
            .collect(DeliveryCollector(viewModel))
    }
}
