/*
 * Maps each String key to a Product paired with an optional second Product.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

@Keep
data class RecurringProductsChange(val changes: Map<String, Pair<Product, Product?>>,
                                   val frequencies: Set<String>?)
