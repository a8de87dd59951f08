/*
 * Holds a list of cart products as one value, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

@Keep
data class MroCartProducts(val products: List<Product>)
