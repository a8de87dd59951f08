/*
 * Holds a product detail payload as immutable data classes: a top-level product record with nested
 * review and promotion types, using price, image, option and category models from other packages.
 * No logic runs here, and consumers read the fields directly.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.User
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.Price

@Keep
data class ApiProductDetails(
    val code: String?,
    val name: String?,
    val volumeDescription:String?,
    val price: Price?,
    val images: List<Image>,

    val drinkHomeDescription: String?,
    val drinkOfficeDescription: String?,
    val coolerFeatures: String?,
    val bottleSizes: String?,
    val productType: String,
    val promoBadgeText: String?,
    val showBlueBadgeFlag: Boolean,
    val showPromotionBlueBadgeFlag: Boolean,
    val badgeBlueCircleText: String?,

    val variantOptions: List<ApiVariantOption>?,
    val baseOptions: List<ApiBaseOption>?,
    val potentialPromotions: List<PotentialPromotion>?,
    val reviews: List<Review>?,
    val caseSize: String?,
    val flavour: String?,
    val averageRating: String?,
    val numberOfReviews: String?,
    val categories: List<Category>?,
    val discountPrice: Price?,
    val temperature: String?,
    val spillSystem: String?,
    val isInStock: Boolean,
    val isMemberShipDiscountApplied: Boolean,
    val coolerIsPurchesable: Boolean?,
    val coolerPurchaseLimit: Int?,
    val coolerRentalLimit: Int?
) {

    /**
     * Every field is nullable, including rating, and date stays an unparsed string.
     */
    @Keep
    data class Review(
        val alias: String?,
        val comment: String?,
        val date: String?,
        val headline: String?,
        val id: String?,
        val principal: User?,
        val rating: Int?
    )

    /**
     * Only termsAndConditions may be null, and endDate is kept as a raw string.
     */
    @Keep
    data class PotentialPromotion(
        val code: String,
        val description: String,
        val endDate: String,
        val promotionType: String,
        val termsAndConditions: String?
    )

}
