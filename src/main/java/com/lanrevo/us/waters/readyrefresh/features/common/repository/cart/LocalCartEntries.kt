/*
 * Holds cart entries kept on the device, along with the cart's totals and delivery details.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep

/**
 * The entries list can be changed in place, while initialEntries and the original quantity and
 * subtotal are read-only; defaults allow building an empty cart.
 */
@Keep
data class LocalCartEntries(
    var deliveryType: Int = 0,
    var hasChanged: Boolean = false,
    var totalItems: Int = 0,
    val entries: MutableList<Entry> = mutableListOf(),
    val deliveryDate: String = "",
    val originalTotalItemQuantityInCart: Int = 0,
    val originalCartSubtotal: Double = 0.00,
    val initialEntries: List<Entry> = emptyList()
)
