/*
 * Holds one ordered product for delivery details: prices arrive as preformatted strings beside
 * promotion, stock and membership flags, and a display form of the color is derived at
 * construction.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PromotionBadge
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import java.util.Locale

@Keep
data class OrderProduct(
    val image: String,
    val name: String,
    val volumeDescription: String?,
    val quantity: Int,
    val price: String?,
    val unitPrice: String,
    val totalPrice: String,
    val priceType: String,
    val discountTotalPrice: String,
    val promotionApplied: Boolean,
    val productType: String,
    val code: String,
    val baseProductCode: String?,
    val hasStateBottleFee: Boolean,
    val promotions: List<AppliedPromotion>?,
    val promotionBadge: PromotionBadge?,
    val selectedColor: String?,
    val safetyListing: Boolean,
    val electricRequired: Boolean,
    val isInStock: Boolean,
    val isMembershipDiscountApplied: Boolean,
    val membershipDiscountValue: String?
) {
    private companion object {
        private const val EMPTY_SPACE = " "
        private const val UNDERSCORE = "_"
    }
    /**
     * Null when selectedColor is null; otherwise underscores become spaces and Locale.US
     * lowercasing keeps results independent of device locale, so LIGHT_BLUE becomes light blue
     * before capitalize. Declared in the body, it stays out of equals, hashCode and toString.
     */
    val selectedColorFormatted = selectedColor?.replace(UNDERSCORE, EMPTY_SPACE)
        ?.toLowerCase(Locale.US)
        ?.capitalize()
}
