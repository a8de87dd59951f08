/*
 * Sends an exception from the MRO cart add step downstream as a Failure element of an Int flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class AddProductToMroCartErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<Int>>, exception: Throwable) {
        // The emit suspends until the downstream collector has taken the Failure value.
        flowCollector.emit(Failure(exception))
    }
}
