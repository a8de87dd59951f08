/*
 * Holds a single nullable string and is nested in Query as its query field.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class QueryValue(
    val value: String?
)
