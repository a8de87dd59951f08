package com.lanrevo.us.waters.readyrefresh.features.hidden.repository

import androidx.annotation.Keep

/**
 * The three session timeouts of the hidden settings, in seconds. RequestHelper stores them as
 * JSON and falls back to 1200, 1200 and 2592000.
 */
@Keep
data class TimeoutValues(
    val reAuthTime: Long,
    val idleSession: Long,
    val rememberMeIdleSession: Long
)
