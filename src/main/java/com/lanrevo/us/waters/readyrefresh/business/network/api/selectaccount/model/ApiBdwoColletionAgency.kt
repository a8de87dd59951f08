/*
 * Has the same four non-null String fields as ApiBdwoCAMapping, yet is a distinct type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

@Keep
data class ApiBdwoColletionAgency(
    val bdwoId: String,
    val contact: String,
    val database: String,
    val email: String
)
