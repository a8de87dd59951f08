/*
 * Holds one product entry as an immutable data holder with no logic beyond what a data class
 * generates (equals, hashCode, copy, toString). Six fields are non-null and can be read without
 * checks: code, name, productType, baseOptions, isInStock and isMemberShipDiscountApplied. Every
 * other field is nullable, so it may be absent.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its members. Without it, code
 * that matches data to these property names by reflection could fail, but only in minified builds.
 */
@Keep
data class Product(
    val availableForPickup: Boolean?,
    val badgeBlueCircleText : String?,
    val baseOptions: List<ApiBaseOption>,
    val bottleType: String?,
    val caseSize: String?,
    val categories: List<Category>?,
    val categoryCodes: List<String>?,
    val code: String,
    val configurable: Boolean?,
    val container: String?,
    val deliveryFeeEligible: Boolean?,
    val drinkHomeDescription: String?,
    val drinkOfficeDescription: String?,
    val images: List<Image>?,
    val ingredient: String?,
    val isAvailable: Boolean?,
    val isFeeProduct: Boolean?,
    val isGiftProduct: Boolean?,
    val isInStock: Boolean,
    val isMemberShipDiscountApplied: Boolean,
    val memeberShipDiscountOfItem: Price?,
    val isOneTime: Boolean?,
    val metadata: String?,
    val name: String,
    val notSellable: Boolean?,
    val pageTitle: String?,
    val price: Price?,
    val productFrequencies: ProductFrequencies?,
    val selectedFrequency: String?,
    val productType: String,
    val purchasable: Boolean?,
    val showBlueBadgeFlag : Boolean?,
    val showPromotionBlueBadgeFlag: Boolean?,
    val stock: Stock?,
    val storefrontVisible: Boolean?,
    val unit: Unit?,
    val url: String?,
    val videos: List<Any>?,
    val volume: String?,
    val volumeDescription: String?,
    val zoomImages: List<ZoomImage>?,
    val cartEntryStatus: String?
)
