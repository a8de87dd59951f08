/*
 * Holds one cart entry as an immutable, Java-serializable value: quantities, prices kept as
 * strings, stock and promotion state, frequency choices and descriptive attributes. Its only
 * derived value is a display form of the selected color, which is computed once at construction
 * from the constants in the private companion.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.PromotionBadge
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import java.io.Serializable
import java.util.Locale

/**
 * Keep stops code shrinking from removing or renaming this class, so its members survive under
 * their declared names.
 */
@Keep
data class Product(
        val image: String,
        val quantity: Int,
        val originalQuantity: Int?,
        val unitPrice: String,
        val totalPrice: String,
        val discountTotalPrice: String,
        val priceType: String,
        val price: String?,
        val promotionApplied: Boolean,
        val availableForPickup: Boolean?,
        val code: String,
        val baseProductCode: String?,
        val isGiftProduct: Boolean?,
        val isInStock: Boolean,
        val isMembershipDiscountApplied: Boolean,
        val membershipDiscountValue: String?,
        val name: String,
        val purchasable: Boolean?,
        val stockLevel: Int,
        val url: String,
        val volumeDescription: String?,
        val productType: String,
        val hasStateBottleFee: Boolean,
        val promotions: List<AppliedPromotion>?,
        val promotionBadge: PromotionBadge?,
        val entryNumber: Int,
        val frequency: String?,
        val selectedColor: String?,
        val safetyListing: Boolean,
        val electricRequired: Boolean,
        val currency: String?,
        val selectedFrequency: String,
        val productFrequencies: Map<String, String>,
        val unitPriceOfProduct: String,
        val appliedPromotion: String?,
        val brand: String?,
        val caseSize: String?,
        val discount: Float,
        val subcategories: String?,
        val productPriceType: String?,
        val itemVariant: String?,
        val cartEntryStatus: String?
) : Serializable {

    // Selected color with underscores turned into spaces, lower-cased and then capitalized for display
    val selectedColorFormatted: String? = selectedColor
            ?.replace(UNDERSCORE, EMPTY_SPACE)
            ?.toLowerCase(Locale.US)
            ?.capitalize()

    // Because selectedColorFormatted is declared in the class body, it is left out of equals,
    // hashCode, toString and copy, and it stays null whenever selectedColor is null.
    private companion object {
        // Each UNDERSCORE is replaced by this space, so "NAVY_BLUE" becomes "navy blue" after
        // lower-casing and before capitalize runs.
        private const val EMPTY_SPACE = " "
        private const val UNDERSCORE = "_"
    }
}
