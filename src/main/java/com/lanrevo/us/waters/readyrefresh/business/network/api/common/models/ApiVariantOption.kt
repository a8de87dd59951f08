/*
 * Holds one product variant option from the network API: its code, optional prices, qualifiers and
 * sale or rent codes.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.common.models

import androidx.annotation.Keep

@Keep
data class ApiVariantOption(
    val code: String,
    val discountPriceData: ApiPriceData?,
    val priceData: ApiPriceData?,
    val variantOptionQualifiers: List<ApiVariantOptionQualifier>?,
    val saleProductCode: String?,
    val rentProductCode: String?
)
