/*
 * Wraps the request helper's read and save of timeout values in cold flows that each emit a single
 * Success, and nothing runs until a collector starts the flow.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimeoutValuesRepository constructor(private val requestHelper: RequestHelper) {

    fun getTimeoutValues(): Flow<Success<TimeoutValues>> = flow {
        emit(Success(requestHelper.getTimeoutValues()))
    }

    fun setTimeoutValues(timeoutValues: TimeoutValues): Flow<Success<Unit>> = flow {
        // If the save throws, the flow ends before Success is emitted.
        requestHelper.saveTimeoutValues(timeoutValues)
        emit(Success(Unit))
    }
}
