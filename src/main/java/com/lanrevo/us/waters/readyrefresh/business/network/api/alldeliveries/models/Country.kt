/*
 * Pairs a country's isocode with its name, both of which may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Country(
    val isocode: String?,
    val name: String?
)
