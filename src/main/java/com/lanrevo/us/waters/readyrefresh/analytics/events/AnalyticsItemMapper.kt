/*
 * Builds an analytics Item from a cart Product and a quantity. The quantity is first made
 * non-negative, and both produce and getTotalPrice use it. produce copies and normalises product
 * fields. getTotalPrice scales the product's line total to that quantity.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events

import com.lanrevo.us.waters.readyrefresh.features.analytics.Item
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import kotlin.math.abs

class AnalyticsItemMapper(private val product: Product, quantity: Int): Mapper<Item> {
    /**
     * abs makes a negative quantity such as -2 count as 2, both in the discount division and in
     * getTotalPrice.
     */
    private val quantity: Int = abs(quantity)

    /**
     * Missing optional strings become "", an unparsable price becomes 0, and the stock flag
     * becomes a fixed label.
     */
    override fun produce() = Item(
        id = product.code,
        name = product.name,
        discount = product.discount.div(quantity),
        affiliation = "",
        brand = product.brand,
        category = product.volumeDescription ?: "",
        category2 = product.subcategories,
        category3 = product.caseSize ?: "",
        category4 = if (product.isInStock) "In Stock" else "Out of Stock",
        category5 = product.productPriceType,
        variant = product.itemVariant,
        // the first character (currency sign) is dropped before parsing
        price = product.price?.removeRange(0, 1)?.toFloatOrNull() ?: 0F,
        currency = product.currency ?: "",
        quantity = quantity
    )

    /**
     * Divides the line total by the product's own quantity to get a unit price, then multiplies it
     * by this mapper's quantity. For example, "$12.00" with product.quantity 3 and quantity 2
     * gives 12.0 / 3 * 2 = 8.0.
     */
    fun getTotalPrice(): Float {
        val price = product.totalPrice.removeRange(0, 1).toFloatOrNull()
        return ((price ?: 0F) / product.quantity) * quantity
    }
}
