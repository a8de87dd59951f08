/*
 * Holds one key and value pair, where either side may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class Entry(
        val key: String?,
        val value: String?
)
