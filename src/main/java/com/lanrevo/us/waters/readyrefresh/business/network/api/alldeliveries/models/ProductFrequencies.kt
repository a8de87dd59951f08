/*
 * Models product frequencies as a nullable list of string key/value entries, each field nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class ProductFrequencies(
    val entry: List<Entry>?
){
    @Keep
    data class Entry(
        val key: String?,
        val value: String?
    )
}
