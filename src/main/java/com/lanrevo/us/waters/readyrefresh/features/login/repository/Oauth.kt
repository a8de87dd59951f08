/*
 * Immutable token triple: access token, refresh token and expiry value.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.repository

import androidx.annotation.Keep

@Keep
data class Oauth(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
