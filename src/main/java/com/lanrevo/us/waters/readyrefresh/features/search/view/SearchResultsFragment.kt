/*
 * Shows product search results on top of the shared category-products screen. The base class calls
 * back into this class for its views, for loadProducts, and for clicks on products, filters, sort
 * and add-to-cart. bindViews copies the navigation arguments into inherited state such as
 * sortByType, queryFilters and facetFilter. The navigation methods then pass that state on to the
 * sort sheet, the filter sheet, product details and back to the search dialog. renderViewState
 * adds a one-time analytics event and switches between the result list and an empty state.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentSearchResultsBinding
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.products.view.CategoriesProductsFragment
import com.lanrevo.us.waters.readyrefresh.features.products.view.CategoriesProductsViewState

class SearchResultsFragment : CategoriesProductsFragment() {

    private lateinit var binding: FragmentSearchResultsBinding

    /**
     * bindViews overwrites this from the oneTimeAnalyticsSearch argument. It is cleared after the
     * first logged render, so later renders of the same screen log nothing.
     */
    private var analyticsPending = true

    override fun getLoadingView(): View = binding.loading

    override fun getScrollView(): NestedScrollView = binding.productsLayout

    override fun getRecyclerView(): RecyclerView = binding.products

    override fun getErrorLayout(): ErrorStateBinding = binding.errorLayout

    override fun getTitleView(): TextView = binding.sortByValue

    override fun getQuickAddId(): Int = R.id.searchResultsFragment

    override fun getFilterButton(): TextView = binding.filter

    /**
     * Only returns the direction to the quick-add sheet; it does not call navigateToDestination
     * itself.
     */
    override fun navigateToQuickAdd(quickAddModel: QuickAddModel) =
        SearchResultsFragmentDirections.Companion.toQuickAddSheet(quickAddModel)

    override fun onDestroyView() {
        super.onDestroyView()
        // clearViewCache runs after the base class has finished tearing down its view.
        clearViewCache()
    }

    /**
     * Called from the base class to open a product
     *
     * @param productCode Defines the product code used for the navigation
     */
    override fun onProductClicked(productCode: String) { navigateToDestination(
        SearchResultsFragmentDirections.Companion.toCartFragment(productCode)
    ) }

    /**
     * Called from the base class to open the filters
     *
     * @param products Defines the products whose filters are passed on
     */
    override fun onFacetsClicked(products: Products) {
        // A product list without filters still opens the sheet, with an empty facet array.
        val facets = products.filters?.toTypedArray() ?: emptyArray()
        // The current category, sort, query and filter state is passed along together with the
        // facets.
        navigateToDestination(
            SearchResultsFragmentDirections.Companion.toSearchFilterBottomSheet(
                category,
                shouldShowCoolerProducts,
                sortByType,
                title,
                searchQuery,
                facetFilter,
                queryFilters,
                facets
            )
        )
    }

    /**
     * Called from the base class to add a product
     *
     * @param productCode The code of the product to add
     * @param productType The product type to add (Cooler or Non-cooler)
     */
    override fun onAddToCart(productCode: String, productType: String) {
        // Only the exact string "NON_COOLER" opens the regular product details. Any other value,
        // such as "non_cooler" or "COOLER", opens the cooler details.
        navigateToDestination(
            if (productType == "NON_COOLER") {
                // deliveryDate is taken from facetFilter, which bindViews fills from the
                // deliveryDate argument.
                SearchResultsFragmentDirections.Companion.toProductDetailsFragment(
                    ProductDetailsViewData(
                        productCode = productCode,
                        deliveryDate = facetFilter,
                        deliveryState = deliveryState,
                        listName = "Search"
                    )
                )
            } else {
                SearchResultsFragmentDirections.Companion.toCoolerProductDetailsFragment(
                    ProductDetailsViewData(
                        productCode = productCode,
                        deliveryDate = facetFilter,
                        deliveryState = deliveryState,
                        listName = "Search"
                    )
                )
            }
        )
    }

    /**
     * Called from the base class to open the sort options
     */
    override fun onTitleClicked() {
        // Passes the current sort type, title, query, category and filters, so the sort sheet
        // receives the screen's present selection.
        navigateToDestination(
            SearchResultsFragmentDirections.Companion.toSearchSortByBottomSheet(
                sortByType,
                title,
                searchQuery,
                category,
                facetFilter,
                queryFilters
            )
        )
    }

    override fun bindViews() {
        // With no arguments, the inherited fields keep whatever values they already hold.
        arguments?.let {
            val args = SearchResultsFragmentArgs.fromBundle(it)

            sortByType = args.sortByType
            title = args.sortByValue
            shouldShowCoolerProducts = args.shouldShowCoolerProducts
            searchQuery = args.categoryCode
            category = args.searchQuery
            queryFilters = args.appliedFilters
            // From here on facetFilter holds the delivery date, and onAddToCart and
            // navigateToSearchDialog pass it on as one.
            facetFilter = args.deliveryDate
            analyticsPending = args.oneTimeAnalyticsSearch
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button is visible only in the empty state set by setResultsVisibility, and it leads
        // back to browsing.
        binding.btnViewAllProducts.setOnClickListener {
            navigateRetry()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns to the search dialog with facetFilter as its deliveryDate argument. The dialog
     * passes that value back when it opens results again.
     */
    override fun navigateBack() { navigateToSearchDialog() }

    /**
     * Loads the products for the given search.
     *
     * @param searchQuery Defines the search query
     * @param sortByType Defines the selected Sort By Option
     * @param queryFilters Defines the selected filter options
     */
    override fun loadProducts(
        searchQuery: String,
        sortByType: String,
        queryFilters: String
    ) {
        // The parameters shadow the inherited fields of the same names, so the values given by the
        // caller are the ones sent to the view model.
        viewModel.searchProductsByQueryText(searchQuery, sortByType, queryFilters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setResultsVisibility(productCount: Int) {
        // Example: a count of 0 hides the list, sort and filter controls and shows the no-results
        // image, label and view-all button. A count of 5 reverses each of those six views.
        when (productCount) {
            0 -> {
                binding.imgNoResults.visibility = View.VISIBLE
                binding.labelNoResults.visibility = View.VISIBLE
                binding.sortByValue.visibility = View.GONE
                binding.filter.visibility = View.GONE
                binding.products.visibility = View.GONE
                binding.btnViewAllProducts.visibility = View.VISIBLE
            }
            else -> {
                binding.imgNoResults.visibility = View.GONE
                binding.labelNoResults.visibility = View.GONE
                binding.sortByValue.visibility = View.VISIBLE
                binding.filter.visibility = View.VISIBLE
                binding.products.visibility = View.VISIBLE
                binding.btnViewAllProducts.visibility = View.GONE
            }
        }
    }

    private fun navigateRetry() = navigateToDestination(
        SearchResultsFragmentDirections.Companion.toBrowseFragment(null)
    )

    private fun navigateToSearchDialog() = navigateToDestination(
        SearchResultsFragmentDirections.Companion.toSearchDialogFragment(facetFilter)
    )

    override fun renderViewState(viewState: CategoriesProductsViewState) {
        super.renderViewState(viewState)
        // Logged on the first render only. If products is null, an empty Items list is still
        // logged that one time.
        if (analyticsPending) {
            AnalyticsTracker.Analytics.logViewItemList(
                viewState.products?.items ?: Items(itemsList = emptyList()),
                list = "Search Result"
            )
            analyticsPending = false
        }
        // A null products object or list counts as 0, which shows the empty state.
        val productCount = viewState.products?.products?.size ?: 0
        this.setResultsVisibility(productCount)
        // The label is formatted with category, which bindViews fills from the searchQuery
        // argument, and with the count, for example 12 results.
        binding.searchResultsFor.text = resources.getString(
            R.string.label_search_results_for,
            category,
            productCount
        )
    }
}
