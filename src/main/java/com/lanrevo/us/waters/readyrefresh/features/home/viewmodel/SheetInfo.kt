/*
 * Immutable holder for two sheet flags and a plan name, all defaulted.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import androidx.annotation.Keep

/**
 * Keep exempts the class from shrinking and renaming.
 */
@Keep
data class SheetInfo(
    val showWhatsNew: Boolean = false,
    val oneTimeSheet: Boolean = false,
    val planName: String = "",
)
