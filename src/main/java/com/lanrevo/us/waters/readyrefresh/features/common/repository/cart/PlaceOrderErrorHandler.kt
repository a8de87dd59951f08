/*
 * Wraps an order-placement exception in Failure and emits it where a DeliveryConfirmation result
 * is expected.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<DeliveryConfirmation>>, exception: Throwable) {
        // Collectors must handle this Failure branch, since no confirmation value accompanies it.
        flowCollector.emit(Failure(exception))
    }
}
