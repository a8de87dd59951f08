/*
 * Holds the display, pricing and stock data for a cooler product as a Product subtype, adding rent
 * prices, base options and bottle sizes to the inherited fields. Several prices are nullable
 * strings that default to empty.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.BaseOption

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CoolerProduct(
    override var imageUrl: String,
    override var name: String,
    override var code: String,
    override var price: String? = "",
    override var discountPrice: String?,
    var rentPrice: String? = "",
    var discountRentPrice: String? = "",
    override var showPromotionBlueBadgeFlag: Boolean = false,
    override var promoBadgeText: String? = "",
    override var showNewFlag: Boolean,
    override var badgeNewFlagText: String? = "",
    val baseOptions: List<BaseOption>?,
    val bottleSizes: String,
    override var termsAndConditions: String?,
    override var isInStock: Boolean,
    override var isMemberShipDiscountApplied: Boolean
) : Product()
