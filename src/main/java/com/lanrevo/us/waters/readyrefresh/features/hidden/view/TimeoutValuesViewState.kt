/*
 * Holds three optional default timeout values for the view, each null unless given.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view

import androidx.annotation.Keep

@Keep
data class TimeoutValuesViewState(
    val reAuthenticateDefaultValue: Long? = null,
    val idleTimeoutDefaultValue: Long? = null,
    val idleTimeoutRememberMeDefaultValue: Long? = null
)
