package com.lanrevo.us.waters.readyrefresh.features.products.repository.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public abstract class Product implements Serializable {
    public abstract String getCode();

    public abstract String getDiscountPrice();

    public abstract String getImageUrl();

    public abstract String getName();

    public abstract String getPrice();

    public abstract String getPromoBadgeText();

    public abstract boolean getShowNewFlag();

    public abstract boolean getShowPromotionBlueBadgeFlag();

    public abstract String getTermsAndConditions();

    public abstract boolean isInStock();

    public abstract String getBadgeNewFlagText();

    public abstract boolean isMemberShipDiscountApplied();

    /**
     * True only when the new flag is set and the badge text is non-empty. A set flag with null or
     * "" text shows no badge. Text of only spaces still counts as non-empty.
     */
    public final boolean isNewBadge() {
        boolean empty;
        if (getShowNewFlag()) {
            CharSequence badgeNewFlagText = getBadgeNewFlagText();
            if (badgeNewFlagText == null || badgeNewFlagText.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
            if (!empty) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as isNewBadge for the promo badge: the flag alone is not enough, and null or ""
     * promo text gives false.
     */
    public final boolean isPromoBadge() {
        boolean empty;
        if (getShowPromotionBlueBadgeFlag()) {
            CharSequence promoBadgeText = getPromoBadgeText();
            if (promoBadgeText == null || promoBadgeText.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
            if (!empty) {
                return true;
            }
        }
        return false;
    }

    public abstract void setBadgeNewFlagText(String badgeNewFlagText);

    public abstract void setCode(String code);

    public abstract void setDiscountPrice(String discountPrice);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setInStock(boolean inStock);

    public abstract void setMemberShipDiscountApplied(boolean memberShipDiscountApplied);

    public abstract void setName(String name);

    public abstract void setPrice(String price);

    public abstract void setPromoBadgeText(String promoBadgeText);

    public abstract void setShowNewFlag(boolean showNewFlag);

    public abstract void setShowPromotionBlueBadgeFlag(boolean showPromotionBlueBadgeFlag);

    public abstract void setTermsAndConditions(String termsAndConditions);
}
