/*
 * Collects the cart repository's delivery-state flow into a DeliveryStateCollector bound to this
 * instance, suspending until that flow completes.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

internal class DeliveryStateCoroutine(
    val viewModel: DeliveryDetailsViewModel
) {

    suspend operator fun invoke() {
        this.let {
            viewModel.cartRepository.getDeliveryState().collect(DeliveryStateCollector(this))
        }
    }
}
