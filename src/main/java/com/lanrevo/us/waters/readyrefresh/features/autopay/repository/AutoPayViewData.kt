/*
 * Holds a destination, empty by default, and an optional pair; Java-serializable.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.repository

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AutoPayViewData(
    val destination: String = "",
    val csTopic: Pair<String, String>? = null
) : Serializable
