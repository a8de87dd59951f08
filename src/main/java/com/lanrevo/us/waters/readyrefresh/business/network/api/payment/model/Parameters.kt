/*
 * Wraps a nullable list of entries; being a list, it allows repeated keys.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class Parameters(
        val entry: List<Entry>?
)
