/*
 * Holds one product record from the products API, covering its identity, regular, discount and
 * rent prices, stock, badges, images, categories and option lists. Nullable fields may be absent.
 * A nested type carries promotions that could apply, and a derived property picks the cooler color
 * option from baseOptions.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption

@Keep
data class Product(
    val availableForPickup: Boolean,
    val badgeBlueCircleText: String?,
    val caseSize: String?,
    val categoryCodes: List<String>,
    val code: String,
    val container: String,
    val images: List<Image>,
    val isGiftProduct: Boolean,
    val isInStock: Boolean,
    val isMemberShipDiscountApplied: Boolean,
    val isOneTime: Boolean,
    val name: String,
    val price: Price?,
    val rentPrice: RentPrice?,
    val discountRentPrice: RentPrice?,
    val priceRange: ProductSummary,
    val productType: String,
    val promoBadgeText: String?,
    val showBlueBadgeFlag: Boolean,
    val showPromotionBlueBadgeFlag: Boolean,
    val stock: ProductDetail,
    val storefrontVisible: Boolean,
    val unit: Unit,
    val url: String,
    val volume: String,
    val volumeDescription: String,
    val bottleSizes : String,
    val baseOptions: List<ApiBaseOption>?,
    val potentialPromotions: List<PotentialPromotion>?,
    val discountPrice: Price?,
    val categories: List<Category>?,
    val variantOptions: List<ApiVariantOption>?,
    val flavour: String?,
    val coolerIsPurchesable: Boolean?
) {
    /**
     * endDate is kept as a raw string and is not parsed here, and termsAndConditions may be null.
     */
    @Keep
    data class PotentialPromotion (
        val code: String,
        val description: String,
        val endDate: String,
        val promotionType: String,
        val termsAndConditions: String?
    )

    /**
     * Recomputed on each read and declared outside the constructor, so it is not part of equals or
     * copy. It yields the first match, so for options [A, B, C] where B and C pass isCoolerColor
     * it returns B, and it returns null when the list is null, empty or has no match.
     */
    val coolerColorOption: ApiBaseOption?
        get() = baseOptions?.firstOrNull{it.isCoolerColor()}

}
