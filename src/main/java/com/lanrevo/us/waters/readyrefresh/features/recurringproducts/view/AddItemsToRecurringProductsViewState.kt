/*
 * Holds a product list, frequency strings and two outcome flags, each defaulting to empty or false
 * so a bare constructor gives a starting state.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

@Keep
data class AddItemsToRecurringProductsViewState(
    val products: List<Product> = emptyList(),
    val frequencies: List<String> = emptyList(),
    val productsAddedToRecurring: Boolean = false,
    val productsNotAddedToRecurring: Boolean = false
)
