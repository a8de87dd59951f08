/*
 * Lets implementers supply a blocking produce(); map() runs it on the Default dispatcher and
 * suspends until it returns.
 */
package com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface Mapper<T> {
    fun produce(): T

    suspend fun map(): T {
        return withContext(Dispatchers.Default) {
            produce()
        }
    }
}
