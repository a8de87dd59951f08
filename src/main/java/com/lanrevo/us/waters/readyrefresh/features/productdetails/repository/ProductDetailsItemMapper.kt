/*
 * Builds an analytics Item from an ApiProductDetails by deriving savings, brand, purchase type,
 * subcategory label and a variant string from the product's fields. Each derived value is a getter
 * that is computed again on every read, and produce reads each one once. Missing strings become ""
 * and a missing price becomes 0.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository

import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiProductDetails
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import java.util.Locale

internal class ProductDetailsItemMapper(private val product: ApiProductDetails) : Mapper<Item> {

    /**
     * Price minus discount price, for example 10.0 and 8.5 give 1.5; it is 0 when either price is
     * missing.
     */
    private val savings: Float
        get() = if (product.price != null && product.discountPrice != null) {
            (product.price!!.value - product.discountPrice!!.value).toFloat()
        } else 0f

    /**
     * Brand is the name of the first category whose type is "brand" in any case; it is null when
     * no such category exists.
     */
    private val brandName: String?
        get() = product.categories?.firstOrNull { it.categoryType?.lowercase(Locale.US) == "brand" }?.name

    private val purchaseType: String
        get() {
            // The first rule that matches wins, so a non-cooler product is always "Buy" whatever
            // its price type.
            return when {
                product.productType == CoolerType.NON_COOLER.name -> "Buy"
                product.coolerIsPurchesable == true -> "Buy"
                CartLabels.hasBuyPriceType(product.variantOptions) -> "Buy"
                product.price?.priceType == "Buy".uppercase(Locale.US) -> "Buy"
                else -> "Rent"
            }
        }

    private val subcategoryLabel: String?
        get() {
            // The takeIf step turns an empty name list into null, so the fallback to productType
            // is used.
            val subcategories = product.categories
                ?.filter { it.categoryType?.lowercase(Locale.US) == "subcategory" }
                ?.mapNotNull { it.name }
                ?.takeIf { it.isNotEmpty() }
            // Several names are joined, for example ["A","B"] gives "A, B".
            return when {
                subcategories == null -> product.productType
                subcategories.size > 1 -> subcategories.joinToString(", ")
                subcategories.size == 1 -> subcategories.first()
                else -> product.productType
            }
        }

    override fun produce(): Item {
        // The arguments follow Item's constructor order. The fourth is always "", and quantity is
        // fixed at 1.
        return Item(
            product.code ?: "",
            product.name ?: "",
            savings,
            "",
            brandName,
            product.volumeDescription,
            subcategoryLabel,
            product.caseSize ?: "",
            if (product.isInStock) "In Stock" else "Out of Stock",
            purchaseType,
            if (product.productType == CoolerType.NON_COOLER.name) product.flavour ?: "Non_Cooler" else product.variantOptions.toString(),
            product.price?.value?.toFloat() ?: 0.0f,
            quantity = 1
        )

    }
}
