/*
 * Wraps an exception from discarding cart changes in Failure and emits it on an Int result flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class DiscardChangesErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<Int>>, exception: Throwable) {
        // The error reaches collectors as data; this method itself throws nothing new.
        flowCollector.emit(Failure(exception))
    }
}
