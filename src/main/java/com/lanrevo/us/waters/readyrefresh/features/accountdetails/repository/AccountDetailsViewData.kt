package com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Holds basic information for viewmodel
 *
 * @property isUsernameChanged whether the username was changed
 * @property shouldRedirectToCustomerSupport field for showing/hiding redirect to
 * customer support queries dialog with appropriate topic info
 * @property csTopic customer support topic info
 */
@Keep
data class AccountDetailsViewData(
    val isUsernameChanged: Boolean = false,
    val shouldRedirectToCustomerSupport: Boolean = false,
    val csTopic: Pair<String,String>? = null
): Serializable
