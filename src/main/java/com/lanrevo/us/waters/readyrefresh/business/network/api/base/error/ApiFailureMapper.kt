/*
 * Turns an ApiFailure into a Failure result by copying its exception and message. Because the
 * message is passed explicitly, Failure's default, the exception's own message, is not used.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper

class ApiFailureMapper(private val apiFailure: ApiFailure) : Mapper<Failure> {

    override fun produce(): Failure {
        return Failure(apiFailure.exception, apiFailure.message)
    }

    // Delegates to the interface's default implementation
    suspend fun awaitFailure(): Failure = map()
}
