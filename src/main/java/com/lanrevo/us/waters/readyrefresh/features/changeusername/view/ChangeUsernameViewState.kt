/*
 * Single-flag view state for the username change screen, false by default.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.view

import androidx.annotation.Keep

@Keep
data class ChangeUsernameViewState(val isUsernameChanged: Boolean = false)
