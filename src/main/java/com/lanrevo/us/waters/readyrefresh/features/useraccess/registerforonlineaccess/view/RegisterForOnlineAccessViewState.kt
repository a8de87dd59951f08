/*
 * Immutable registration screen state; emailSent defaults to false unless set.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view

import androidx.annotation.Keep

@Keep
data class RegisterForOnlineAccessViewState(val emailSent: Boolean = false)
