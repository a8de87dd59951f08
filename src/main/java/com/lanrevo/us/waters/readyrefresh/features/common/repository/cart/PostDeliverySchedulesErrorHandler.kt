/*
 * Reports an exception from posting delivery schedules as a Failure element on an Int result flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class PostDeliverySchedulesErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<Int>>, exception: Throwable) {
        // The handler neither logs nor rethrows; emitting the Failure is its only effect.
        flowCollector.emit(Failure(exception))
    }
}
