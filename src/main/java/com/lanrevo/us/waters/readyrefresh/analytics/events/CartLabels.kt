/*
 * Stateless helpers that turn cart and product data into the strings used for analytics: a
 * promotion code, cooler colour, brand, Buy or Rent type, subcategory list and frequency label.
 * getPurchaseType calls hasBuyPriceType, and getFrequencyLabel reads the FrequencyLabels map. Most
 * helpers return "" rather than null when data is missing. getBrandName and getFrequencyLabel are
 * the exceptions and may return null.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption
import java.util.Locale

/**
 * Helper class for getting cart relating data
 */
object CartLabels {

    /**
     * Returns the code of the first applied promotion that consumed an entry with this entry's
     * entryNumber. It returns "" when the entry is null, when nothing matches or when the match
     * has no code.
     */
    fun findPromotionCode(
        cart: ApiEditCartForDelivery,
        entry: Entry?
    ): String {
        return cart.appliedProductPromotions.find {
            it.consumedEntries.any() {
                entry != null && it.orderEntryNumber == entry.entryNumber
            }
        }?.promotion?.code ?: ""
    }


    /**
     * For non-cooler items, returns the item's own colour, falling back to "Non_Cooler". For any
     * other cooler type, returns the variant's cooler colour qualifier value, or "" if any part of
     * that chain is null.
     */
    fun getCoolerColor(coolerType: String?, selectedVariant: ApiBaseOption?, itemColor: String?): String {
        val coolerColor = "Non_Cooler"
        return if (coolerType == CoolerType.NON_COOLER.name){
            itemColor ?: coolerColor
        }else{
            selectedVariant?.getCoolerColorVariantOptionQualifier()?.value ?: ""
        }
    }

    /**
     * Matches categoryType case-insensitively against "brand" and returns the first match's name.
     * It returns null when the list is null or nothing matches.
     */
    fun getBrandName(categories: List<Category>?): String?{
        val brandKey = "brand"
        val brand = categories?.find {
            it.categoryType?.lowercase(Locale.US) == brandKey
        }

        return brand?.name
    }

    /**
     * Returns "Buy" as soon as any one of the four conditions holds, otherwise "Rent". The type
     * string must equal "BUY" exactly, because it is not case-folded.
     */
    fun getPurchaseType(coolerType: String?, isRental: Boolean?, type: String?, priceXMLData: List<ApiVariantOption>?):String{
        val priceXMLType = "Buy".uppercase(Locale.US)
        if (coolerType == CoolerType.NON_COOLER.name ||
            (isRental == true) ||
            hasBuyPriceType(priceXMLData) ||
            (type == priceXMLType)
        ) {
            return "Buy"
        }else{
            return "Rent"
        }
    }

    /**
     * Joins the names of all categories whose type is "subcategory", in any case, with ", ". For
     * example, types matching with names A and B give "A, B". With none, it falls back to
     * categoryName or "".
     */
    fun getSubcategoryNames(categoryName: String?, categoryValues: List<Category>?):String {
        val subCatContantName = "subcategory"

        val subcategories = categoryValues?.filter {
            it.categoryType?.lowercase(Locale.US) == subCatContantName
        }?.map {
            it.name
        }


        return if (subcategories.isNullOrEmpty()) {
                categoryName ?: ""
            } else {
                subcategories.joinToString(", ")
            }

    }

    /**
     * True if any option's priceType is exactly "BUY". A null list gives false.
     */
    fun hasBuyPriceType(priceXMLData: List<ApiVariantOption>?): Boolean {
        return priceXMLData?.any {
            it.priceData?.priceType == "Buy".uppercase(Locale.US)
        } ?: false
    }


    /**
     * Exact-key lookup. For example, "EVERY_MONTH" gives "Every Month", while an unknown or
     * differently cased code gives null.
     */
    fun getFrequencyLabel(selectedFrequency: String): String? {
        return FrequencyLabels.frequencyLabels.entries.find { it.key == selectedFrequency }?.value
    }

    object FrequencyLabels {
        private const val ONE_TIME = "ONE_TIME"
        private const val ONE_TIME_LABEL = "One Time"
        private const val EVERY_WEEK = "EVERY_WEEK"
        private const val EVERY_WEEK_LABEL = "Every Week"
        private const val EVERY_TWO_WEEKS = "EVERY_TWO_WEEKS"
        private const val EVERY_TWO_WEEKS_LABEL = "Every Two Weeks"
        private const val EVERY_MONTH = "EVERY_MONTH"
        private const val EVERY_MONTH_LABEL = "Every Month"
        private const val EVERY_TWO_MONTHS = "EVERY_TWO_MONTHS"
        private const val EVERY_TWO_MONTHS_LABEL = "Every Two Months"
        private const val EVERY_THREE_MONTHS = "EVERY_THREE_MONTHS"
        private const val EVERY_THREE_MONTHS_LABEL = "Every Three Months"

        /**
         * Keys are the raw frequency codes and values are the display labels returned by
         * getFrequencyLabel.
         */
        val frequencyLabels = mapOf(
            ONE_TIME to ONE_TIME_LABEL,
            EVERY_WEEK to EVERY_WEEK_LABEL,
            EVERY_TWO_WEEKS to EVERY_TWO_WEEKS_LABEL,
            EVERY_MONTH to EVERY_MONTH_LABEL,
            EVERY_TWO_MONTHS to EVERY_TWO_MONTHS_LABEL,
            EVERY_THREE_MONTHS to EVERY_THREE_MONTHS_LABEL
        )
    }

}
