/*
 * One key/value pair, where either side may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveryinstructions.model

import androidx.annotation.Keep

@Keep
data class Entry(
    val key: String?,
    val value: String?
)
