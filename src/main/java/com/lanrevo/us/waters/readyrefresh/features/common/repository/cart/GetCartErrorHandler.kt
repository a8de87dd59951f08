/*
 * Converts an exception from loading the cart into a Failure element on a CartForNextDelivery
 * result flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class GetCartErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<CartForNextDelivery>>, exception: Throwable) {
        // The exception object is passed on unchanged inside Failure, without a retry or fallback.
        flowCollector.emit(Failure(exception))
    }
}
