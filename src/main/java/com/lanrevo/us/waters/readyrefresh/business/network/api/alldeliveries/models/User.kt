/*
 * Pairs a nullable name with a nullable uid, so either one may be missing.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class User(
    val name: String?,
    val uid: String?
)
