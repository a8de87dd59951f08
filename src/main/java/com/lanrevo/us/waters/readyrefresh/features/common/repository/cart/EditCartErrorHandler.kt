/*
 * Sends an exception from a cart edit to collectors of CartForNextDelivery results as a Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class EditCartErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<CartForNextDelivery>>, exception: Throwable) {
        // Failure fills the Result slot, so no CartForNextDelivery value comes with this element.
        flowCollector.emit(Failure(exception))
    }
}
