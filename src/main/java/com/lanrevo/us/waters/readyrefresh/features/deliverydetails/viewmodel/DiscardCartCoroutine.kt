@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import kotlinx.coroutines.flow.flow

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery

/**
 * deleteCart is always called with true. The delivery and isFuture values are only used once the
 * discard succeeds.
 */
internal class DiscardCartCoroutine(
    val viewModel: DeliveryDetailsViewModel,
    val delivery: Delivery, val isFuture: Boolean
) {

    suspend operator fun invoke() {
        this.let {
            flow { emit(viewModel.cartRepository.deleteCart(true)) }.collect(DiscardCartCollector(this))
        }
    }
}
