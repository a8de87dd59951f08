/*
 * Holds everything the product details view shows about one product: price, rating and review
 * count as strings, images, variant and base options, categories, stock state and the cooler
 * purchase and rental limits. Two computed flags decide whether a badge is shown by pairing a show
 * flag with its badge text.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.BaseOption
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option

/**
 * Keep stops code shrinking from removing or renaming this class or its properties.
 */
@Keep
data class ProductDetails(
    val name: String,
    val volumeDescription: String,
    val price: String?,
    val currency: String?,
    val caseSize: String?,
    val images: List<String>,
    val drinkHomeDescription: String?,
    val drinkOfficeDescription: String?,
    val coolerFeatures: String,
    val bottleSizes: String,
    val promoBadgeText: String?,
    val showBlueBadgeFlag: Boolean,
    val showPromotionBlueBadgeFlag: Boolean,
    val badgeBlueCircleText: String?,
    val variantOptions: List<Option>?,
    val baseOptions: List<BaseOption>?,
    val termsAndConditions: String?,
    val discountPrice: String?,
    val productType: String,
    val temperature: String,
    val spillSystem: String,
    val flavour: String?,
    val averageRating :String? ,
    val numberOfReviews: String? ,
    val categories:List<Category>?,
    val isInStock:Boolean,
    val isMemberShipDiscountApplied: Boolean,
    val coolerPurchaseLimit: Int?,
    val coolerRentalLimit: Int?,
) {
    val isNewBadge: Boolean
        get() {
            // Both parts must hold, so showBlueBadgeFlag true with badgeBlueCircleText null or ""
            // gives false.
            return showBlueBadgeFlag && !badgeBlueCircleText.isNullOrEmpty()
        }

    val isPromoBadge: Boolean
        get() {
            // Same pairing for the promotion badge: a true flag with an empty promoBadgeText still
            // gives false.
            return showPromotionBlueBadgeFlag && !promoBadgeText.isNullOrEmpty()
        }
}
