/*
 * Each Facet entry: a count, a selection flag, a nullable value and url, plus its Query.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class Value(
    val count: Int,
    val name: String,
    val query: Query,
    val value: String?,
    val url: String?,
    val selected: Boolean
)
