/*
 * Emits a Failure carrying the exception when fetching the editable next-delivery cart fails,
 * keeping the flow typed.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class GetEditCartForNextDeliveryErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<CartForNextDelivery>>, exception: Throwable) {
        // Emitting from another coroutine than the collecting one breaks the kotlinx flow rules.
        flowCollector.emit(Failure(exception))
    }
}
