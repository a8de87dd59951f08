/*
 * Shows a two-column grid of products for a category, search, buy-again or best-seller list, with
 * navigation to sort, filter, details, cart and quick-add. The view model's state LiveData drives
 * the screen: each Result goes through handleResult, which renders products, refreshes the cart
 * badge and adapter, or hands failures to handleError. Product loading starts from the
 * connectivity receiver registered in onViewCreated, from retry buttons, and from a one-shot retry
 * after a server error triggers a token refresh. Choosing a product stores it and asks the view
 * model for a promotion-cancellation flag; the state carrying that flag opens the quick-add sheet,
 * built from the local cart entries.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentCategoriesProductsBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SearchResultNotFoundException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver
import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddReceiver
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Filter
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.products.viewmodel.CategoriesProductsViewModel
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import java.util.HashMap
import java.util.Locale

/**
 * Open so that subclasses can replace the view accessors, navigation targets and loadProducts; the
 * base class wires everything in onViewCreated and tears it down in onDestroyView.
 */
open class CategoriesProductsFragment : BaseFragment() {

    protected val viewModel: CategoriesProductsViewModel by viewModels { viewModelFactory }

    protected var shouldShowCoolerProducts = false
    protected var searchQuery = ""
    protected var queryText = ""
    /**
     * Passed as the first argument to every loadProducts call in this class, and nothing here
     * reassigns it.
     */
    protected var category: String = "water"
    protected var sortByType = ""
    protected var title = ""
    /**
     * Set from the oneTimeAnalytics argument; it turns false once search-results analytics are
     * sent, so they go out at most once per view.
     */
    protected var initialLoad: Boolean = false
    /**
     * Filled by bindViews from the deliveryDate argument and forwarded to product details and the
     * filter sheet.
     */
    protected var facetFilter = ""
    /**
     * Refreshed from every Success state; only this class can write it, while subclasses can read
     * it.
     */
    protected var deliveryState: String = ""
        private set
    protected var queryFilters: String = ""
    /**
     * Code of the product last chosen in the grid; the cart-entry lookups below match against it.
     */
    private var selectedProductCode = ""
    private var localCartEntries: LocalCartEntries? = null
    private var selectedProduct: Product? = null

    private var productAdapter: ProductsAdapter? = null
    private lateinit var connectivityReceiver: ConnectivityReceiver

    private lateinit var shoppingCartBinding: ShoppingCartBinding

    /**
     * Opens the quick-add sheet for the selected product, taking its flags from the current local
     * cart entries; with no product selected it does nothing, and a missing cart delivery date
     * reaches the formatter as an empty string.
     */
    private fun addToCart(isAdding: Boolean) {
        val deliveryDate = DateFormatter.extractDeliveryDate(localCartEntries?.deliveryDate ?: "")
        selectedProduct?.let {
            navigateToDestination(navigateToQuickAdd(QuickAddModel(
                product = it,
                deliveryDate = deliveryDate,
                shouldDisplayAlert = isAdding,
                newlyAdded = isNewlyAdded(),
                deliveryState = deliveryState,
                isProductUpdated = hasQuantityChanged(),
                isFrequencyUpdated = hasMroFrequencyChanged(),
                hasOneTimeFrequency = isOneTimeFrequency(),
                initialOneTimeProduct = isInitialOneTimeFrequency()
            )))
        }
    }

    /**
     * Each lookup below returns the flag of the first cart entry whose code equals the selected
     * code, and false when no entry matches or the cart is null. For example, entries A: WEEKLY
     * and B: ONE_TIME with B selected give true.
     */
    private fun isOneTimeFrequency() : Boolean {
        localCartEntries?.entries?.forEach {
            if (selectedProductCode == it.code) {
                return it.frequency == "ONE_TIME"
            }
        }
        return false
    }

    /**
     * Same lookup as isOneTimeFrequency, but over initialEntries instead of entries.
     */
    private fun isInitialOneTimeFrequency() : Boolean {
        localCartEntries?.initialEntries?.forEach {
            if (selectedProductCode == it.code) {
                return it.frequency == "ONE_TIME"
            }
        }
        return false
    }

    private fun hasMroFrequencyChanged(): Boolean {
        localCartEntries?.entries?.forEach {
            if (selectedProductCode == it.code) {
                return it.hasMROFrequencyChanged
            }
        }
        return false
    }

    private fun isNewlyAdded(): Boolean {
        localCartEntries?.entries?.forEach {
            if (selectedProductCode == it.code) {
                return it.isNewAdded
            }
        }

        // A product that is not in the cart yet counts as newly added
        return true
    }

    private fun hasQuantityChanged(): Boolean {
        localCartEntries?.entries?.forEach {
            if (selectedProductCode == it.code) {
                return it.hasQuantityChanged
            }
        }
        return false
    }

    private val viewStateObserver = Observer<Result<CategoriesProductsViewState>> { result ->
        handleResult(result)
    }

    /**
     * Used once per server error: after the token refresh posts a Success, it reloads with the
     * current category, sort and filters.
     */
    private val retryObserver =
        Observer<Result<CategoriesProductsViewState>> { result ->
            if (result is Success) {
                Log.d("Ready Refresh", "Exception observer called, on success")
                loadProducts(category, sortByType, queryFilters)
            }
        }

    /**
     * Removes itself after navigating back, so a later back press is no longer intercepted by this
     * callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
            this.remove()
        }
    }

    /**
     * Does nothing once the fragment has no view, because every branch touches views.
     */
    private fun handleError(error: Throwable, errorMessage: String?) {
        view?.let { currentView ->
            when {
                error is GenericErrorException -> {
                    getErrorLayout().errorHolder.visibility = View.VISIBLE
                    getErrorLayout().retryButton.setOnClickListener {
                        loadProducts(category, sortByType, queryFilters)
                    }
                    getErrorLayout().errorMessage.text = errorMessage
                    // The title is hidden only when the message matches this exact no-internet
                    // text, which registerConnectivityReceiver also uses as its fallback message.
                    getErrorLayout().errorTitle.visibility =
                        if (errorMessage == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE
                    getScrollView().visibility = View.GONE
                }
                error is NoInternetException -> {
                    getErrorLayout().errorHolder.visibility = View.VISIBLE
                    getErrorLayout().retryButton.setOnClickListener {
                        loadProducts(category, sortByType, queryFilters)
                    }
                    getErrorLayout().errorMessage.text = errorMessage
                    getErrorLayout().errorTitle.visibility =
                        if (errorMessage == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE
                    getScrollView().visibility = View.GONE
                }
                error is ServerErrorException -> {
                    // Retries only after a fresh token: the once-observer waits for the next
                    // Success state and then reloads.
                    viewModel.refreshToken()
                    viewModel.getState().observeOnceOnSuccess(viewLifecycleOwner, retryObserver)
                }
                error is SearchResultNotFoundException -> {
                    // Posting an empty Success makes renderViewState show the list area and hide
                    // the error panel; because products is null, the adapter keeps its current
                    // data.
                    viewModel.getState().value = Success(CategoriesProductsViewState())
                }
                else -> {
                    // Clears the adapter's adding state, then shows the generic error with a retry
                    // action that reloads.
                    productAdapter?.setAddingToCart(false)
                    errorHandler.showError(
                        currentView,
                        errorMessage,
                        error,
                        false, false, true, false,
                        {
                            loadProducts(category, sortByType, queryFilters)
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows the content and hides the error panel first. A non-null promotion flag means this
     * state answers a product selection, so only quick-add opens; otherwise products, cart entries
     * and membership fill the adapter and the filter button.
     */
    protected open fun renderViewState(viewState: CategoriesProductsViewState) {
        getScrollView().visibility = View.VISIBLE
        getErrorLayout().errorHolder.visibility = View.GONE

        viewState.displayPromotionCancellationAlert?.run {
            addToCart(this)
        } ?: let {
            viewState.products?.let { dataResponse ->
                localCartEntries = viewState.localCartEntries

                productAdapter?.run {
                    // Search analytics go out once, on the first unfiltered result after an
                    // initialLoad argument of true.
                    if (viewState.queryFilters?.isEmpty() == true && initialLoad) {
                        AnalyticsTracker.Analytics.trackSearchResults(dataResponse.items, queryText)
                        initialLoad = false
                    }

                    // A plan counts as active only for the exact status ACTIVE; missing membership
                    // gives an inactive plan and an empty plan name.
                    val isPlanActive = viewState.membershipData?.planStatus == "ACTIVE"
                    val planName = viewState.membershipData?.planData?.planName ?: ""
                    setData(dataResponse.products, viewState.localCartEntries, deliveryState, planName, isPlanActive)
                    notifyDataSetChanged()
                }

                getFilterButton().apply {
                    // For example, 2 applied facets show the formatted count, while 0 leaves the
                    // button text empty.
                    text = if (dataResponse.appliedFacets > 0) {
                        getString(R.string.products_filter_value, dataResponse.appliedFacets)
                    } else {
                        ""
                    }
                    setOnClickListener {
                        onFacetsClicked(dataResponse)
                    }
                }
            }
        }
    }

    /**
     * Applies a cart change without re-rendering products: it stores the new entries, updates the
     * badge and the adapter, and offers a view-cart snackbar when the pair names a product.
     */
    private fun updateCart(cartProductListPositionPair: Pair<String, Int>, localEntries: LocalCartEntries?) {
        localCartEntries = localEntries
        shoppingCartBinding.cartItemsCounter.let {
            it.visibility = View.VISIBLE
            it.text = localCartEntries?.totalItems.toString()
        }
        productAdapter?.run {
            setCartEntries(localEntries)
            notifyDataSetChanged()
        }
        if (cartProductListPositionPair.first.isNotEmpty()) {
            SnackbarHelper.INSTANCE.showSuccessWithAction(
                requireView(),
                getString(R.string.added_to_cart),
                getString(R.string.view_cart),
                {
                    onProductClicked(cartProductListPositionPair.first)
                }
            )
        }
    }

    /**
     * Routes each state: Loading toggles the spinner, Failure goes to handleError, and Success
     * either updates the cart or renders.
     */
    private fun handleResult(result: Result<CategoriesProductsViewState>) {
        when (result) {
            is Loading -> getLoadingView().visibility = toggleVisibility(result, false, false)
            is Success -> {
                deliveryState = result.data.deliveryState
                // A missing pair counts as -1. For example, ("P1", 3) goes to updateCart and shows
                // the snackbar, while the default ("", -1) renders the full view state.
                if ((result.data.cartProductListPositionPair?.second ?: -1) != -1) {
                    updateCart(result.data.cartProductListPositionPair!!, result.data.localCartEntries)
                } else {
                    renderViewState(result.data)
                }

            }
            is Failure -> handleError(result.exception, result.message)
        }
    }

    /**
     * The selection must be stored before the view model call, because the resulting state makes
     * renderViewState call addToCart, which reads selectedProduct and selectedProductCode.
     */
    private fun onProductSelected(product: Product, position: Int) {
        selectedProduct = product
        selectedProductCode = product.code
        viewModel.getDisplayPromotionCancellationAlert()
    }


    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Wires the adapter's three callbacks: add-to-cart opens product details, a product click
     * opens the cart, and a selection starts the quick-add flow.
     */
    private fun bindAdapterViews() {
        productAdapter = ProductsAdapter(
            requireView(),
            requireContext(),
            { productCode, productType ->
                onAddToCart(productCode, productType)
            },
            {
                onProductClicked(it)
            },
            { product, position ->
                onProductSelected(product, position)
            }
        )
        getRecyclerView().apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = productAdapter
        }
    }

    open fun navigateBack() {
        findNavController().navigateUp()
    }


    /**
     * bindViews must run before the title is set, because it fills title from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackPressedCallback()

        bindAdapterViews()
        bindViews()

        getTitleView().text = title.toUpperCase(Locale.US)
        getTitleView().setOnClickListener { onTitleClicked() }

        // In this class the first product load comes from this receiver's callback; onViewCreated
        // never calls loadProducts directly.
        registerConnectivityReceiver()

        // The cart badge lives in the activity toolbar, reached through the parent of the parent
        // fragment's view; a cart menu item without an action view throws here.
        requireParentFragment().requireView().parent.let {
            with(ActivityMainBinding.bind(it as View)) {
                with(toolbar.topAppBar) {
                    with(menu.findItem(R.id.action_cart)) {
                        shoppingCartBinding = ShoppingCartBinding.bind(this.actionView!!)
                    }
                }
            }
        }

        BackNavigationReceiver(this, findNavController(), QuickAddReceiver(this, getQuickAddId(), selectedProduct)).manageObserver()

        viewModel.apply {
            startListening()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer stops with the view and is added again for
        // each new view.
        viewModel.getState().observe(viewLifecycleOwner, viewStateObserver)

        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        // Undoes what onViewCreated started, so a recreated view does not register a second
        // receiver.
        viewModel.stopListening()
        unregisterConnectivityReceiver()
        super.onDestroyView()
        clearViewCache()
    }

    open fun registerConnectivityReceiver() {
        // Connected reloads with the current category, sort and filters; disconnected shows the
        // no-internet error panel, falling back to the fixed message when the exception has none.
        connectivityReceiver = ConnectivityReceiver {
            when (it) {
                true -> {
                    loadProducts(category, sortByType, queryFilters)
                }
                false -> {
                    val noInternetException =  NoInternetException()
                    handleError(noInternetException, noInternetException.message ?: "No internet connection. Please check your internet connection and try again.")
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(CONNECTIVITY_ACTION)
        // Registered on the activity, so it must be released through
        // unregisterConnectivityReceiver in onDestroyView.
        requireActivity().registerReceiver(connectivityReceiver, intentFilter)
    }

    open fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    private lateinit var binding: FragmentCategoriesProductsBinding

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoriesProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var cache: HashMap<*, *>? = null

    /**
     * Turns the sort control (the title view) and the filter control on or off together, and
     * enables them by default.
     */
    private fun setSortAndFilterEnabled(enabled: Boolean = true) {
        binding.sortByValue.isEnabled = enabled
        binding.filter.isEnabled = enabled
    }

    override fun clearViewCache() {
        if (cache != null) cache!!.clear()
    }

    /**
     * Only the type NON_COOLER opens the standard product details; every other type, including an
     * empty one, opens the cooler details.
     */
    open fun onAddToCart(productCode: String, type: String) {
        navigateToDestination(
            if(type == "NON_COOLER") {
                //goto Non Cooler PDP
                CategoriesProductsFragmentDirections.Companion.toProductDetailsFragment(
                    ProductDetailsViewData(productCode, facetFilter, deliveryState, false, queryText)
                )
            } else {
                //Go to Cooler PDP if others
                CategoriesProductsFragmentDirections.Companion.toCoolerProductDetailsFragment(
                    ProductDetailsViewData(productCode, facetFilter, deliveryState, false, queryText)
                )
            }
        )
    }

    open fun onProductClicked(productCode: String) {
        navigateToDestination(
            CategoriesProductsFragmentDirections.Companion.toCartFragment(productCode)
        )
    }

    //Facets Click Handler
    open fun onFacetsClicked(products: Products) {
        // A product list without filters sends an empty array; the empty-string argument is passed
        // as it stands.
        navigateToDestination(
                CategoriesProductsFragmentDirections.Companion.toFilteringBottomSheetDialogFragment(
                    shouldShowCoolerProducts,
                    (products.filters?.toTypedArray() ?: emptyArray()),
                    sortByType,
                    title,
                    (searchQuery),
                    facetFilter,"",queryText
                )
            )
      }

    open fun onTitleClicked() {
        navigateToDestination(
            CategoriesProductsFragmentDirections.Companion.toCategoriesSortByBottomSheet(
                    sortByType, title, searchQuery, facetFilter, queryFilters,queryText
                )
            )
        }

    /**
     * Chooses the source from the searchQuery field set by bindViews, not from the first
     * parameter. For example, a categoryCode of buy_again loads buy-again products and disables
     * sort and filter, while any other code queries products with the given sort and filters and
     * enables them again.
     */
    protected open fun loadProducts(
        searchQuery: String,
        sortByType: String,
        queryFilters: String,
    ) {
        // Buy-again and best-seller lists come from their own sources and cannot be sorted or filtered
        when(this.searchQuery) {
            "buy_again" -> {
                viewModel.getAllBuyAgainProductList()
                setSortAndFilterEnabled(false)
            }
            "best_sellers" -> {
                viewModel.getAllBestSellerProducts()
                setSortAndFilterEnabled(false)
            }
            else -> {
                viewModel.getProducts(this.searchQuery, sortByType, queryFilters)
                setSortAndFilterEnabled()
            }
        }
    }

    open fun bindViews() {
        // Without arguments every field keeps its default. Argument names map across: categoryCode
        // to searchQuery, categoryName to queryText, sortByValue to title, and appliedFilters to
        // queryFilters.
        arguments?.let {
            sortByType = CategoriesProductsFragmentArgs.fromBundle(it).sortByType
            title = CategoriesProductsFragmentArgs.fromBundle(it).sortByValue
            shouldShowCoolerProducts = CategoriesProductsFragmentArgs.fromBundle(it).shouldShowCoolerProducts
            searchQuery = CategoriesProductsFragmentArgs.fromBundle(it).categoryCode
            queryText = CategoriesProductsFragmentArgs.fromBundle(it).categoryName
            facetFilter = CategoriesProductsFragmentArgs.fromBundle(it).deliveryDate
            queryFilters = CategoriesProductsFragmentArgs.fromBundle(it).appliedFilters
            initialLoad = CategoriesProductsFragmentArgs.fromBundle(it).oneTimeAnalytics
        }
    }

    /**
     * The render and error paths reach views only through these open accessors, so an override
     * redirects them to another layout.
     */
    open fun getTitleView(): TextView = binding.sortByValue

    open fun getScrollView(): androidx.core.widget.NestedScrollView = binding.productsLayout

    open fun getRecyclerView(): RecyclerView = binding.products

    open fun getLoadingView(): View = binding.loading

    open fun getFilterButton(): TextView = binding.filter

    open fun getErrorLayout(): ErrorStateBinding = binding.errorLayout

    /**
     * Passed to QuickAddReceiver in onViewCreated.
     */
    open fun getQuickAddId(): Int = R.id.categoriesProductsFragment

    open fun navigateToQuickAdd(quickAddModel: QuickAddModel): NavDirections =
        CategoriesProductsFragmentDirections.Companion.toQuickAddSheet(quickAddModel)
}
