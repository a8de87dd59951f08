/*
 * Wraps a list of order entries, which, unlike the sibling models, is declared non-null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class EntriesAndSkip(
    val orderEntries: List<OrderEntry>
)
