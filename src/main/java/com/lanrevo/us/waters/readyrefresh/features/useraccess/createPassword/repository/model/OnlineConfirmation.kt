/*
 * Response body of a successful confirmation, which @Keep stops shrinking from removing or
 * renaming.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.model

import androidx.annotation.Keep

@Keep
data class OnlineConfirmation(val onlineEmail: String = "")
