/*
 * Holds the inactivity screen's view state: an optional Oauth value, null by default.
 */
package com.lanrevo.us.waters.readyrefresh.features.inactivity.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth

@Keep
data class InactivityViewState(val oauth: Oauth? = null)
