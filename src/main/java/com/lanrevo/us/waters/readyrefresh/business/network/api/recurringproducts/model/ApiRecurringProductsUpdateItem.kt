/*
 * Describes one recurring-product update; every field, even quantity and year, is a nullable
 * String, so callers pass numbers as text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model

import androidx.annotation.Keep

@Keep
data class ApiRecurringProductsUpdateItem(
    val cartCode: String?,
    val dayOfYear: String?,
    val entryNumber: String?,
    val frequencyCode: String?,
    val frequencyProductCode: String?,
    val productCode: String?,
    val quantity: String?,
    val type: String?,
    val year: String?
)
