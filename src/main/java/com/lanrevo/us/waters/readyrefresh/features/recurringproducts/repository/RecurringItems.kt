/*
 * A Serializable snapshot of recurring products, with their frequency strings and a map of
 * available frequencies.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import java.io.Serializable

@Keep
data class RecurringItems(
    val frequency: String,
    val mostOftenFrequency: String,
    val items: MutableList<Product>,
    val availableFrequencies: Map<String, String>,
    val accountFrequencies: List<String> = listOf()
) : Serializable
