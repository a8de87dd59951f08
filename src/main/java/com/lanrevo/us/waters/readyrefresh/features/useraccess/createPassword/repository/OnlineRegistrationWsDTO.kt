/*
 * Request body sent to confirm registration, which @Keep stops code shrinking from removing or
 * renaming.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository

import androidx.annotation.Keep

@Keep
data class OnlineRegistrationWsDTO(var checkPassword: String, var onlineEmail: String, var onlinePassword: String, var token: String?=null)
