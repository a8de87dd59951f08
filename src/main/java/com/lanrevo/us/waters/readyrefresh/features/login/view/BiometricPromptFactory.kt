package com.lanrevo.us.waters.readyrefresh.features.login.view

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lanrevo.us.waters.readyrefresh.R

/**
 * Builds the app's two biometric prompts: the approval asked after a password login (may later
 * logins use biometrics?) and the login itself, which protected screens and the start ask for.
 */
object BiometricPromptFactory {

    /**
     * The approval: a successful authentication answers true, the negative button or any error
     * answers false.
     */
    fun createPrompt(activity: FragmentActivity, onChoice: (Boolean) -> Unit): BiometricPrompt =
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onChoice(true)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onChoice(false)
        })

    fun buildApprovalPrompt(activity: FragmentActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_approval_title))
            .setSubtitle(activity.getString(R.string.biometrics_approval_subtitle))
            .setNegativeButtonText(activity.getString(R.string.biometrics_not_now))
            .build()

    /**
     * The login: an error or the negative button (use the password) runs validate, a success
     * runs onAuthenticated.
     */
    fun createPromptWithFailure(
        fragmentActivity: FragmentActivity,
        validate: () -> Unit,
        onAuthenticated: () -> Unit
    ): BiometricPrompt =
        BiometricPrompt(fragmentActivity, ContextCompat.getMainExecutor(fragmentActivity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onAuthenticated()
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = validate()
        })

    fun buildLoginPrompt(activity: FragmentActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_login_title))
            .setNegativeButtonText(activity.getString(R.string.biometrics_use_password))
            .build()
}
