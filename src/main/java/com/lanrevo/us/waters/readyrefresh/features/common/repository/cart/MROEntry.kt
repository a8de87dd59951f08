package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep

@Keep
/**
 * One MRO entry: a product code with its quantity and frequency.
 */
data class MROEntry(
    val frequency: String,
    val productCode: String,
    val quantity: String
)
