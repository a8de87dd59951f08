package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentCategoriesProductsBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Filter
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import java.util.HashMap

class CategoriesProductsFragment : CategoriesProductsFragment2() {

    /**
     * Valid only between onCreateView and view teardown; any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCategoriesProductsBinding

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = FragmentCategoriesProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var cache: HashMap<*, *>? = null

    /**
     * Called with no argument, this re-enables both controls.
     */
    private fun setSortAndFilterEnabled(enabled: Boolean = true) {
        binding.sortByValue.isEnabled = enabled
        binding.filter.isEnabled = enabled
    }

    override fun clearViewCache() {
        if (cache != null) cache!!.clear()
    }

    /**
     * Only the exact type "NON_COOLER" opens the standard details screen. Every other value,
     * including an unknown one, opens the cooler details screen.
     */
    override fun onAddToCart(productCode: String, type: String) {
        navigateToDestination(
            if(type == "NON_COOLER") {
                //goto Non Cooler PDP
                CategoriesProductsFragmentDirections.toProductDetailsFragment(
                    ProductDetailsViewData(productCode, facetFilter, initialLoad, false, queryText)
                )
            } else {
                //Go to Cooler PDP if others
                CategoriesProductsFragmentDirections.toCoolerProductDetailsFragment(
                    ProductDetailsViewData(productCode, facetFilter, initialLoad, false, queryText)
                )
            }
        )
    }

    override fun onProductClicked(productCode: String) {
        navigateToDestination(
            CategoriesProductsFragmentDirections.toCartFragment(productCode)
        )
    }

    //Facets Click Handler
    override fun onFacetsClicked(products: Products) {
        // Null filters are sent as an empty array, so the sheet always receives an array.
        navigateToDestination(
                CategoriesProductsFragmentDirections.toFilteringBottomSheetDialogFragment(
                    isShowCoolerProducts,
                    (products.filters?.toTypedArray() ?: emptyArray()),
                    sortByType,
                    title,
                    (searchQuery),
                    facetFilter,null,queryText
                )
            )
      }

    override fun onTitleClicked() {
        navigateToDestination(
            CategoriesProductsFragmentDirections.toCategoriesSortByBottomSheet(
                    sortByType, title, searchQuery, facetFilter, queryFilters,queryText
                )
            )
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped together with the view hierarchy, so none outlive it.
        clearViewCache()
        }
    override fun loadProducts(
        searchQuery: String,
        sortByType: String,
        queryFilters: String,
    ) {
        // Buy-again and best-seller lists come from their own sources and cannot be sorted or filtered
        when(this.searchQuery) {
            "buy_again" -> {
                viewModel.loadBuyAgainProducts()
                setSortAndFilterEnabled(false)
            }
            "best_sellers" -> {
                viewModel.loadBestSellers()
                setSortAndFilterEnabled(false)
            }
            else -> {
                viewModel.loadCategoryProducts(this.searchQuery, sortByType, queryFilters)
                // Re-enable here because an earlier buy-again or best-seller load may have
                // disabled sorting and filtering.
                setSortAndFilterEnabled()
            }
        }
    }

    override fun bindViews() {
        // With no arguments, every field keeps its current value. Argument names differ from the
        // fields they fill: sortByValue becomes title, categoryCode searchQuery, categoryName
        // queryText, deliveryDate facetFilter and oneTimeAnalytics initialLoad.
        arguments?.let {
            sortByType = CategoriesProductsFragmentArgs.fromBundle(it).sortByType
            title = CategoriesProductsFragmentArgs.fromBundle(it).sortByValue
            isShowCoolerProducts = CategoriesProductsFragmentArgs.fromBundle(it).shouldShowCoolerProducts
            searchQuery = CategoriesProductsFragmentArgs.fromBundle(it).categoryCode
            queryText = CategoriesProductsFragmentArgs.fromBundle(it).categoryName
            facetFilter = CategoriesProductsFragmentArgs.fromBundle(it).deliveryDate
            queryFilters = CategoriesProductsFragmentArgs.fromBundle(it).appliedFilters
            initialLoad = CategoriesProductsFragmentArgs.fromBundle(it).oneTimeAnalytics
        }
    }

    override fun getTitleView(): TextView = binding.sortByValue

    override fun getScrollView(): androidx.core.widget.NestedScrollView = binding.productsLayout

    override fun getRecyclerView(): RecyclerView = binding.products

    override fun getLoadingView(): View = binding.loading

    override fun getFilterButton(): TextView = binding.filter

    override fun getErrorLayout(): ErrorStateBinding = binding.errorLayout

    /**
     * This destination id identifies this screen to the quick-add flow.
     */
    override fun getQuickAddId(): Int = R.id.categoriesProductsFragment

    override fun navigateToQuickAdd(quickAddModel: QuickAddModel): NavDirections =
        CategoriesProductsFragmentDirections.toQuickAddSheet(quickAddModel)
    }
