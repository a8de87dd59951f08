/*
 * Holds one cart product's data as a plain data class with many nullable fields, so callers must
 * handle absent price, discount, reviews, categories and variant data. Its one helper picks the
 * cooler colour option out of the non-null baseOptions list.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ProductFrequencies
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiProductDetails

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class Product(
    val availableForPickup: Boolean,
    val code: String,
    val isGiftProduct: Boolean,
    val isInStock: Boolean,
    val isMemberShipDiscountApplied: Boolean,
    val name: String,
    val price: Price?,
    val purchasable: Boolean,
    val stock: Stock,
    val url: String,
    val volumeDescription: String?,
    val volume: String?,
    val productType: String,
    val images: List<Image>,
    val baseOptions: List<ApiBaseOption>,
    val storefrontVisible: Boolean,
    val safetyListing: Boolean,
    val reviews: List<ApiProductDetails.Review>?,
    val discountPrice: Price?,
    val caseSize: String?,
    val flavour: String?,
    val coolerIsPurchesable: Boolean?,
    val averageRating: String?,
    val numberOfReviews: String?,
    val categories: List<Category>?,
    val electricRequired: Boolean,
    val selectedFrequency: String?,
    val productFrequencies: ProductFrequencies?,
    val variantOptions: List<ApiVariantOption>?,
) {
    /**
     * Returns the first base option whose isCoolerColor() is true, so list order decides when
     * several match; an empty list or no match gives null.
     */
    fun getCoolerColorOption(): ApiBaseOption? {
        return baseOptions.firstOrNull { it.isCoolerColor() }
    }
}
