/*
 * Builds NavDirections for two navigation actions: one to a product list and one to a
 * subcategories screen. The public companion factories are the entry point. Each private class
 * maps its stored arguments to an action id and a fresh Bundle under fixed string keys, which the
 * receiving destination must read with the same names. Equality, hashing and toString are
 * value-based over every argument, so two directions built with the same values compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.us.waters.readyrefresh.R
import java.io.Serializable

class CategoriesNavigationDirections {
    companion object {
        /**
         * The defaults here repeat those of ToCategoriesProductsFragment. This factory always
         * passes all eight values, so only these defaults take effect through this path.
         */
        fun toCategoriesProducts(
            oneTimeAnalytics: Boolean = false,
            shouldShowCoolerProducts: Boolean = false,
            categoryName: String = "Product List",
            categoryCode: String = "AllProducts",
            sortByType: String = "relevance",
            sortByValue: String = "Relevance",
            deliveryDate: String = "",
            appliedFilters: String = ""
        ): NavDirections =
            ToCategoriesProductsFragment(
                oneTimeAnalytics,
                shouldShowCoolerProducts,
                categoryName,
                categoryCode,
                sortByType,
                sortByValue,
                deliveryDate,
                appliedFilters
            )

        fun toSubcategories(
            categoryName: String,
            deliveryDate: String,
            subcategories: Subcategories
        ): NavDirections =
            ToSubcategoriesFragment(
                categoryName,
                deliveryDate,
                subcategories
            )
    }

    /**
     * It is immutable and private, so callers can get it only through toCategoriesProducts, typed
     * as NavDirections.
     */
    private class ToCategoriesProductsFragment(
        private val oneTimeAnalytics: Boolean = false,
        private val shouldShowCoolerProducts: Boolean = false,
        private val categoryName: String = "Product List",
        private val categoryCode: String = "AllProducts",
        private val sortByType: String = "relevance",
        private val sortByValue: String = "Relevance",
        private val deliveryDate: String = "",
        private val appliedFilters: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_categoriesProductsFragment
        /**
         * A new Bundle is built on every call. Empty deliveryDate and appliedFilters are stored as
         * empty strings, not left out, so the receiver always finds every key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("oneTimeAnalytics", oneTimeAnalytics)
            result.putBoolean("shouldShowCoolerProducts", shouldShowCoolerProducts)
            result.putString("categoryName", categoryName)
            result.putString("categoryCode", categoryCode)
            result.putString("sortByType", sortByType)
            result.putString("sortByValue", sortByValue)
            result.putString("deliveryDate", deliveryDate)
            result.putString("appliedFilters", appliedFilters)
            return result
        }

        /**
         * It compares exact runtime classes rather than using an is check, then compares all eight
         * arguments field by field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToCategoriesProductsFragment

            if (oneTimeAnalytics != other.oneTimeAnalytics) return false
            if (shouldShowCoolerProducts != other.shouldShowCoolerProducts) return false
            if (categoryName != other.categoryName) return false
            if (categoryCode != other.categoryCode) return false
            if (sortByType != other.sortByType) return false
            if (sortByValue != other.sortByValue) return false
            if (deliveryDate != other.deliveryDate) return false
            if (appliedFilters != other.appliedFilters) return false

            return true
        }

        override fun hashCode(): Int {
            // Each Boolean counts as 1 or 0, and every step multiplies by 31 before adding the
            // next field. For example, true and false give 31*1+0 = 31 before the strings are
            // mixed in. Int overflow wraps silently.
            var result = if (oneTimeAnalytics) 1 else 0
            result = 31 * result + (if (shouldShowCoolerProducts) 1 else 0)
            result = 31 * result + categoryName.hashCode()
            result = 31 * result + categoryCode.hashCode()
            result = 31 * result + sortByType.hashCode()
            result = 31 * result + sortByValue.hashCode()
            result = 31 * result + deliveryDate.hashCode()
            result = 31 * result + appliedFilters.hashCode()
            return result
        }

        /**
         * It lists every argument, so two unequal instances always print differently.
         */
        override fun toString(): String =
            "ToCategoriesProductsFragment(oneTimeAnalytics=$oneTimeAnalytics, " +
                "shouldShowCoolerProducts=$shouldShowCoolerProducts, categoryName=$categoryName, " +
                "categoryCode=$categoryCode, sortByType=$sortByType, sortByValue=$sortByValue, " +
                "deliveryDate=$deliveryDate, appliedFilters=$appliedFilters)"
    }

    private class ToSubcategoriesFragment(
        private val categoryName: String,
        private val deliveryDate: String,
        private val subcategories: Subcategories
    ) : NavDirections {
        /**
         * The action id is fixed; only categoryName, deliveryDate and subcategories vary between
         * instances.
         */
        override fun getActionId(): Int = R.id.to_subcategoriesFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("categoryName", categoryName)
            result.putString("deliveryDate", deliveryDate)
            // The branch depends on the declared class Subcategories, not on the instance, so
            // every call takes the same path. Parcelable wins if the class implements both
            // interfaces. If it implements neither, the failure shows up only when getArguments
            // runs, not when the directions object is built.
            if (Parcelable::class.java.isAssignableFrom(Subcategories::class.java)) {
                result.putParcelable("subcategories", subcategories as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subcategories::class.java)) {
                result.putSerializable("subcategories", subcategories as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Subcategories::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToSubcategoriesFragment

            if (categoryName != other.categoryName) return false
            if (deliveryDate != other.deliveryDate) return false
            // This relies on Subcategories.equals; if that falls back to identity, equal-looking
            // directions will compare unequal.
            if (subcategories != other.subcategories) return false

            return true
        }

        override fun hashCode(): Int {
            var result = categoryName.hashCode()
            result = 31 * result + deliveryDate.hashCode()
            // The hash mixes in Subcategories.hashCode. It matches equals only as far as
            // Subcategories keeps its own equals and hashCode consistent.
            result = 31 * result + subcategories.hashCode()
            return result
        }

        override fun toString(): String =
            "ToSubcategoriesFragment(categoryName=$categoryName, deliveryDate=$deliveryDate, " +
                "subcategories=$subcategories)"
    }
}
