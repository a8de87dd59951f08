/*
 * Holds one option record: a required code, reassignable sale and rent product codes, two optional
 * prices and variant qualifiers.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.models

import androidx.annotation.Keep

@Keep
data class Option(
    val code: String,
    var saleProductCode: String? = null,
    var rentProductCode: String? = null,
    val priceData: PriceData?,
    val discountPriceData: PriceData?,
    val variantOptionsQualifier: List<VariantOptionQualifier>?
)
