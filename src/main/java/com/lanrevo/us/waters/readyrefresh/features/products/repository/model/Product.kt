/*
 * Abstract product model whose subclasses supply the fields; the two badge properties combine a
 * display flag with its text.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class Product : Serializable {
    abstract var code: String

    abstract var discountPrice: String?

    abstract var imageUrl: String

    abstract var name: String

    abstract var price: String?

    abstract var promoBadgeText: String?

    abstract var showNewFlag: Boolean

    abstract var showPromotionBlueBadgeFlag: Boolean

    abstract var termsAndConditions: String?

    abstract var isInStock: Boolean

    abstract var badgeNewFlagText: String?

    abstract var isMemberShipDiscountApplied: Boolean

    /** The flag alone is not enough: a null or empty text hides the new badge. */
    val isNewBadge: Boolean
        get() = showNewFlag && !badgeNewFlagText.isNullOrEmpty()

    /**
     * As with isNewBadge, a promo badge shows only when the flag is on and promoBadgeText is
     * non-empty; a true flag with null text gives false.
     */
    val isPromoBadge: Boolean
        get() = showPromotionBlueBadgeFlag && !promoBadgeText.isNullOrEmpty()
}
