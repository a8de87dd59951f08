/*
 * Serializable login navigation values; defaults let any field be omitted when building one.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoginViewData(
    val destination: String = "",
    val userName: String = "",
    val isReLogin: Boolean = false,
    val isUsernameChanged: Boolean = false,
    val csTopic: Pair<String, String>? = null
) : Serializable
