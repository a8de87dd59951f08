/*
 * Wraps one nullable code string; inside this package the name Unit resolves to this class rather
 * than kotlin.Unit.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Unit(
    val code: String?
)
