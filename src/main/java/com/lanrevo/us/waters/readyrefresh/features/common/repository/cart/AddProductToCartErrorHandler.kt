/*
 * Reports a failed add-to-cart step by sending its exception, wrapped in Failure, down an Int
 * result flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

class AddProductToCartErrorHandler {

    suspend fun handle(flowCollector: FlowCollector<Result<Int>>, exception: Throwable) {
        // Nothing is rethrown, so the collector receives the error as a normal element.
        flowCollector.emit(Failure(exception))
    }
}
