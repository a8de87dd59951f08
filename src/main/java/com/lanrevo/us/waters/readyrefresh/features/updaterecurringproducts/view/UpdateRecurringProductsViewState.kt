/*
 * Holds the update screen's product list and two flags, all defaulting to empty or false; @Keep
 * preserves it from code shrinking.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

@Keep
data class UpdateRecurringProductsViewState(
    val products: List<Product> = emptyList(),
    val areRecurringProductsWithoutFrequency: Boolean = false,
    val isMROCartUpdated: Boolean = false
)
