/*
 * Pairs a variant type with the selected option and its alternatives, and answers cooler-color
 * questions about that selection.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.common.models

import androidx.annotation.Keep

@Keep
data class ApiBaseOption(
    val options: List<ApiVariantOption>?,
    val selected: ApiVariantOption,
    val variantType: String
) {
    fun getCoolerColorVariantOptionQualifier(): ApiVariantOptionQualifier? {
        // Null when the selected option has no qualifier list or none is a color qualifier;
        // otherwise the first match.
        return selected.variantOptionQualifiers?.firstOrNull { it.isColorQualifier }
    }

    fun isCoolerColor(): Boolean {
        // Exact, case-sensitive string comparison against the constant below.
        return this.variantType == COOLER_COLOR_VARIANT_PRODUCT
    }

    companion object {
        private const val COOLER_COLOR_VARIANT_PRODUCT = "CoolerColorVariantProduct"
    }
}
