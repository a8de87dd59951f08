/*
 * Pairs a name with a list of Value entries.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class Facet(
    val name: String,
    val values: List<Value>
)
