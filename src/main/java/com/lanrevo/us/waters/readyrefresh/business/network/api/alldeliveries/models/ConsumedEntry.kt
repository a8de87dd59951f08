/*
 * Plain data holder for a consumed order entry's price, quantity and flag, with every field
 * nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class ConsumedEntry(
    val adjustedUnitPrice: Double?,
    val appliedToObject: Boolean?,
    val orderEntryNumber: Int?,
    val quantity: Int?
)
