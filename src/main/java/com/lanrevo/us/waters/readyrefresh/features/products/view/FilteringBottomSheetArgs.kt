/*
 * Holds the arguments for the product filtering bottom sheet and rebuilds them from an Android
 * Bundle. fromBundle reads each key on its own. A missing key falls back to a default. A key that
 * is present but null throws IllegalArgumentException. Filters has no default, so an absent
 * filters key throws too.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Filter

/**
 * Seven of the eight fields are Strings or a Boolean. Filters is an Array, which is why toString
 * prints it with contentToString.
 */
data class FilteringBottomSheetArgs constructor(
    val searchQuery: String,
    val shouldShowCoolerProducts: Boolean,
    val sortByType: String,
    val sortByValue: String,
    val categoryCode: String,
    val deliveryDate: String,
    val filters: Array<Filter>,
    val categoryName: String
) {
    // String form carries the fragment args class name.
    override fun toString(): String =
        "FilteringBottomSheetDialogFragmentArgs(searchQuery=$searchQuery, shouldShowCoolerProducts=$shouldShowCoolerProducts" +
            ", sortByType=$sortByType, sortByValue=$sortByValue, categoryCode=$categoryCode, deliveryDate=$deliveryDate" +
            ", filters=${filters.contentToString()}, categoryName=$categoryName)"

    companion object {
        /**
         * JvmStatic lets Java callers use FilteringBottomSheetArgs.fromBundle without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle):FilteringBottomSheetArgs{
            val searchQuery: String
            // Set before any read so the parcelable Filter array can be unmarshalled with this
            // module's classes.
            bundle.classLoader = FilteringBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("searchQuery")){
                // An explicit null is rejected rather than defaulted, while an absent key yields
                // the empty string.
                searchQuery = bundle.getString("searchQuery") ?: throw IllegalArgumentException(
                    "Argument \"searchQuery\" is marked as non-null but was passed a null value."
                )
            } else searchQuery = ""

            // getBoolean cannot return null, so only a missing key matters here.
            val shouldShowCoolerProducts:Boolean = if (bundle.containsKey("shouldShowCoolerProducts")) {
                bundle.getBoolean("shouldShowCoolerProducts")
            } else true


            // With an empty bundle the sort and category defaults come out as "relevance",
            // "Relevance" and "AllProducts".
            val sortByType: String = if (bundle.containsKey("sortByType")) {
                bundle.getString("sortByType") ?: throw IllegalArgumentException(
                    "Argument \"sortByType\" is marked as non-null but was passed a null value."
                )
            } else "relevance"

            val sortByValue: String = if (bundle.containsKey("sortByValue")) {
                bundle.getString("sortByValue") ?: throw IllegalArgumentException(
                    "Argument \"sortByValue\" is marked as non-null but was passed a null value."
                )
            }else "Relevance"


            val categoryCode: String = if (bundle.containsKey("categoryCode")) {
                bundle.getString("categoryCode")?: throw IllegalArgumentException(
                    "Argument \"categoryCode\" is marked as non-null but was passed a null value."
                )
            } else "AllProducts"

            val deliveryDate: String = if (bundle.containsKey("deliveryDate")) {
                bundle.getString("deliveryDate")?: throw IllegalArgumentException(
                    "Argument \"deliveryDate\" is marked as non-null but was passed a null value."
                )
            } else ""

            val filters: Array<Filter>
            if (bundle.containsKey("filters")) {
                // Each element is cast to Filter, so any other parcelable type in the array throws
                // ClassCastException.
                filters = (bundle.getParcelableArray("filters")
                    ?: throw IllegalArgumentException(
                        "Argument \"filters\" is marked as non-null but was passed a null value."
                    )).map { it as Filter }.toTypedArray()
            } else {
                // Filters is the only argument whose absence is an error.
                throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
            }
            val categoryName: String = if (bundle.containsKey("categoryName")) {
                bundle.getString("categoryName")?: throw IllegalArgumentException(
                    "Argument \"categoryName\" is marked as non-null but was passed a null value."
                )
            } else ""
            // Arguments are positional and mostly Strings, so the order must follow the
            // constructor declaration; a swap would still compile.
            return FilteringBottomSheetArgs(searchQuery, shouldShowCoolerProducts,sortByType, sortByValue, categoryCode, deliveryDate, filters, categoryName)
        }
    }
}
