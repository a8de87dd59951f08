/*
 * Holds one qualifier and value pair of a variant option and tells whether it names a color.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.common.models

import androidx.annotation.Keep

@Keep
data class ApiVariantOptionQualifier(
    val qualifier: String,
    val value: String
) {

    /**
     * The comparison is exact and case-sensitive, so a qualifier of "Color" yields false.
     */
    val isColorQualifier: Boolean
        get() = qualifier == COLOR

    companion object {
        private const val COLOR = "color"
    }
}
