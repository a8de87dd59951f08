/*
 * Serializable holder of four flags and two strings, all defaulted so callers name only the fields
 * they set.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming the class, which serialization depends on.
 */
@Keep
data class SelectAccountViewData(
    val isSwitchAccount: Boolean = false,
    val selectedAccountId: String = "",
    val backTo: String = "",
    val isDestinationHome: Boolean = false,
    val isLogin: Boolean = false,
    val isUsernameChanged: Boolean = false
) : Serializable
