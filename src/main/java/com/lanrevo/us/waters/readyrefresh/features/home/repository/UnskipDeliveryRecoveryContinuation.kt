/*
 * Emits the caught throwable as a Failure to a collector of Result<Int>, so the unskip flow
 * reports the error as a value.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Int>>.unskipDeliveryRecovery(cause: Throwable) = emit(Failure(cause))
