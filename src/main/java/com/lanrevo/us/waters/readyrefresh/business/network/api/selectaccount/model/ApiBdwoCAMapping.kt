/*
 * Holds a bdwoId with its contact, database and email, all non-null Strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

@Keep
data class ApiBdwoCAMapping(
    val bdwoId: String,
    val contact: String,
    val database: String,
    val email: String
)
