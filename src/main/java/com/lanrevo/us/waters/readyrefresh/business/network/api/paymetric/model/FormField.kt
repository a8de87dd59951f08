/*
 * Describes one form field: Name and Value default to empty strings, and IsToTokenize defaults to
 * false.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

@Keep
data class FormField(
    val IsToTokenize: Boolean = false,
    val Name: String = "",
    val Value: String = ""
)
