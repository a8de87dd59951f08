/*
 * Holds one qualifier-value pair and reports whether its qualifier names color.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

import androidx.annotation.Keep

@Keep
data class VariantOptionQualifier(
    val qualifier: String,
    val value: String
){

    private companion object {

        private const val COLOR = "color"
    }

    fun isColorQualifier(): Boolean {
        // Exact, case-sensitive match, so "Color" returns false.
        return qualifier == COLOR
    }
}
