/*
 * Maps each result of the cart discard onto the view model. Loading and Failure go straight to
 * viewState. Success passes the delivery and isFuture flag kept by DiscardCartCoroutine to
 * setFutureActiveDelivery, which handles any further state update.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import kotlinx.coroutines.flow.FlowCollector

internal class DiscardCartCollector(private val coroutine: DiscardCartCoroutine) : FlowCollector<Result<Int>> {

    override suspend fun emit(value: Result<Int>) {
        when (value) {
            is Loading -> coroutine.viewModel.viewState.setValue(Loading(value.isLoading))
            is Success -> coroutine.viewModel.setFutureActiveDelivery(coroutine.delivery, coroutine.isFuture)
            is Failure -> coroutine.viewModel.viewState.setValue(Failure(value.exception))
        }
    }
}
