/*
 * Runs the cancel request for one delivery id and feeds each result to a
 * CancelNextDeliveryCollector, which reads viewModel, month, day and year back from this instance.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

internal class CancelNextDeliveryCoroutine(
    val viewModel: DeliveryDetailsViewModel,
    private val deliveryId: String,
    val month: String,
    val day: String,
    val year: String
) {

    suspend operator fun invoke() {
        this.let {
            viewModel.nextDeliveryRepository.cancelNextDelivery(deliveryId).collect(CancelNextDeliveryCollector(this))
        }
    }
}
