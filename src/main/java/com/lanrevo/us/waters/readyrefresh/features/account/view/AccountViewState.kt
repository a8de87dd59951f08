/*
 * Immutable snapshot of account-screen state; every field has a default, so AccountViewState()
 * gives an empty state and copy() can change single fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account

/**
 * loginWithBiometrics defaults to null, not false, so an unset value stays distinct from an
 * explicit false.
 */
@Keep
data class AccountViewState(
    val selectedAccount: Account? = null,
    val accountsNumber: Int = 0,
    val keepMeLoggedIn: Boolean = false,
    val loginWithBiometrics: Boolean? = null,
    val oauth: Oauth? = null,
    val hasCartChanged: Boolean = false,
    val shouldCallOnUserInteraction: Boolean = false,
    val delivery: Delivery? = null
)
