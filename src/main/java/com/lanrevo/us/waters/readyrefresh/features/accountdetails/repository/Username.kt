package com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository

import androidx.annotation.Keep

/**
 * When a user updates username, this class wraps the new username.
 *
 * @property newLogin New username
 */
@Keep
data class Username(val newLogin: String)
