package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections

/**
 * The nav graph's sort sheet for a category's products. Like the search sort sheet, it starts from
 * the choice in its arguments and hands the new one back to the category list, with the cooler
 * flag on and the analytics flag off.
 */
class CategoriesSortByBottomSheetDialogFragment : ProductSortByDialog() {
    private var categoryName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val args = CategoriesSortByBottomSheetDialogFragmentArgs.fromBundle(it)
            selectedValue = args.sortByType
            selectedLabel = args.sortByValue
            categoryCode = args.categoryCode
            deliveryDate = args.deliveryDate
            appliedFilters = args.appliedFilters
            categoryName = args.categoryName
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getNavigationDirections(): NavDirections =
        ProductListFragmentDirections.Companion.toCategoriesProducts(
            false, true, categoryName, categoryCode, selectedValue, selectedLabel, deliveryDate, appliedFilters
        )
}
