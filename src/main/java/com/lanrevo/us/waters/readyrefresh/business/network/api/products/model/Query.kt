/*
 * Wraps a QueryValue together with a url that may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class Query(
    val query: QueryValue,
    val url: String?
)
