package com.lanrevo.us.waters.readyrefresh.utils.retry

/** Delay before a retry: 1 s for the first, doubling with each further attempt. */
object RetryBackoff {
    fun delayFor(attempt: Long): Long = 1000L shl attempt.toInt().coerceIn(0, 5)
}
