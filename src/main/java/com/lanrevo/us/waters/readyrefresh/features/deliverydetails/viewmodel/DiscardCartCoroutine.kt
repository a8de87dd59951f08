@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery

/**
 * discardCart is always called with true. The delivery and isFuture values are only used once the
 * discard succeeds.
 */
internal class DiscardCartCoroutine(
    val viewModel: DeliveryDetailsViewModel,
    val delivery: Delivery, val isFuture: Boolean
) {

    suspend operator fun invoke() {
        this.let {
            viewModel.cartRepository.discardCart(true).collect(DiscardCartCollector(this))
        }
    }
}
