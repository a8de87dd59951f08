/*
 * Immutable snapshot of login screen state; by default it holds no Oauth value and no accounts,
 * keepMeLoggedIn and the biometric prompt are off, and shouldRequestBiometrics is on.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account

@Keep
data class LoginViewState(
    val oauth: Oauth? = null,
    val accounts: List<Account> = emptyList(),
    val keepMeLoggedIn: Boolean = false,
    val shouldRequestBiometrics: Boolean = true,
    val isBiometricPromptEnabled: Boolean = false
)
