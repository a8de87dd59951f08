/*
 * Shows the browse screen and switches it between three layouts: an error panel, a no-delivery
 * panel (start shopping or overdue balance), and browse content with up to three product carousels
 * plus search and shop-by entry points. Each Result from the view model goes to handleResult. A
 * Success whose cartProductListPositionPair has a second value of -1 or null goes through
 * handleIdleState and may rebuild the screen; any other value only refreshes cart entries in the
 * existing carousel adapters. One-time flags from the navigation arguments are read in onCreate
 * and cleared once their snackbars are shown. The connectivity receiver and the view model's
 * listening start in onViewCreated and stop in onDestroyView, so those calls must stay paired.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.view

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.lanrevo.us.waters.readyrefresh.GlobalDirections
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentBrowseBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.browse.view.bestseller.BestSellerCarouselView
import com.lanrevo.us.waters.readyrefresh.features.browse.view.buyagain.BuyAgainCarouselView
import com.lanrevo.us.waters.readyrefresh.features.browse.view.newtastes.NewTastesCarouselView
import com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel.BrowseViewModel
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver
import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddReceiver
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.ui.carousel.BaseCarouselView
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.util.ContactActions
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrowseFragment : BaseFragment() {

    /**
     * Kept as one instance and registered against the view lifecycle in onViewCreated; every
     * emission goes to handleResult.
     */
    private val browseObserver = Observer<Result<BrowseViewState>> { this.handleResult(it) }

    /**
     * Latest cart snapshot taken from the view state; the badge, the carousel adapters,
     * getDeliveryDescription and the quick-add flag lookups all read it.
     */
    private var localCartEntries: LocalCartEntries? = null
    /**
     * Product last chosen in a carousel; navigateToQuickAdd does nothing while this is null.
     */
    private var product: Product? = null
    private var delivery: Delivery? = null
    /**
     * Passed as the query to every refreshData call made from this class.
     */
    private var searchQuery = ""

    private lateinit var binding: FragmentBrowseBinding
    private val viewModel: BrowseViewModel by viewModels { viewModelFactory }

    /**
     * The three carousel fields stay null until showBrowseContent builds them; showCarousels then
     * updates their adapters in place instead of rebuilding.
     */
    private var newTastesCarouselView: NewTastesCarouselView? = null
    private var bestSellersCarouselView: BestSellerCarouselView? = null
    private var buyAgainCarouselView: BuyAgainCarouselView? = null
    private lateinit var shoppingCartBinding: ShoppingCartBinding
    private lateinit var connectivityReceiver: ConnectivityReceiver
    /**
     * One-time flag from the arguments; showDeliveryCreatedSnackBar resets it after the first
     * snackbar so a later build does not repeat the message.
     */
    private var deliveryScheduled: Boolean = false
    private var bottlePickupScheduled: Boolean = false
    /**
     * Code of the product last chosen; the isNewlyAdded family of lookups matches cart entries
     * against it.
     */
    private var selectedProductCode = ""
    /**
     * Inserted into the delivery-created and bottle-pickup snackbar texts; stays empty unless the
     * arguments supply a date.
     */
    private var deliveryDate: String = ""
    /**
     * A non-empty value means a delayed "added to cart" snackbar is still owed; it is cleared when
     * that snackbar is shown.
     */
    private var productCodeAddedToCart: String = ""

    /**
     * Registered through observeOnceOnSuccess only after a server error and token refresh; on a
     * Success it reloads the "New" data with the current query, and other result types are
     * ignored.
     */
    private val exceptionObserver: Observer<Result<BrowseViewState>> = Observer {
        if (it is Success) {
            Log.d("ShopApp", "Exception observer called, on success")
            viewModel.refreshData("New", searchQuery)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only read the one-time flags on first creation.
        if (savedInstanceState == null) {
            // Each flag keeps its current default (false or empty) when the arguments,
            // browseViewData or the individual value is null.
            val args = arguments?.let { BrowseFragmentArgs.fromBundle(it) }
            deliveryScheduled =
                args?.browseViewData?.isDeliveryScheduled ?: deliveryScheduled
            productCodeAddedToCart =
                args?.browseViewData?.productCodeAddedToCart ?: productCodeAddedToCart
            bottlePickupScheduled =
                args?.browseViewData?.isBottlePickupScheduled ?: bottlePickupScheduled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so every method that touches binding assumes
        // onCreateView has already run.
        binding = FragmentBrowseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the startListening and registerConnectivityReceiver calls from onViewCreated;
        // unregistering relies on onViewCreated having registered the receiver for this view.
        viewModel.stopListening()
        unregisterConnectivityReceiver()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search text field itself is disabled, so taps land on the transparent overlay above
        // it, which opens the search dialog.
        binding.searchContainer.findViewById<View>(R.id.searchTransparentOverlay)!!.setOnClickListener {
            navigateToSearch()
        }

        binding.searchContainer.findViewById<TextInputEditText>(R.id.searchText)!!.isEnabled = false
        // Observing with viewLifecycleOwner ties the subscription to this view; search stays
        // hidden until showBrowseContent builds the first content.
        viewModel.getViewState().observe(viewLifecycleOwner, browseObserver)
        setSearchVisibility(View.GONE)
        // Unlike the flags in onCreate, the delivery date is read again on every view creation.
        arguments?.let {
            val args = BrowseFragmentArgs.fromBundle(it)
            val browseViewData = args.browseViewData

            deliveryDate = browseViewData?.deliveryDate ?: deliveryDate
        }

        viewModel.deleteDefaultFacetValues()
        registerConnectivityReceiver()

        // The parent fragment's view sits inside the activity layout, so its parent view is bound
        // as ActivityMainBinding to reach the toolbar's cart action view for the badge; the cast
        // and the !! throw if the hierarchy is different.
        val mainActivityView = requireParentFragment().requireView()
        val mainActivityBinding = ActivityMainBinding.bind(mainActivityView.parent as View)
        val toolbar = mainActivityBinding.toolbar.topAppBar
        val cartMenuItem = toolbar.menu.findItem(R.id.action_cart)
        shoppingCartBinding = ShoppingCartBinding.bind(cartMenuItem.actionView!!)

        // Receives whatever product holds at this moment, which is null until a carousel item has
        // been chosen.
        val quickAddReceiver =
            QuickAddReceiver(this@BrowseFragment, R.id.browseFragment, product)
        BackNavigationReceiver(
            this@BrowseFragment,
            findNavController(),
            quickAddReceiver
        ).apply { manageObserver() }

        // Listening starts last, after the observer and the connectivity receiver are in place.
        viewModel.startListening()
    }

    /**
     * Example: a pair of ("ABC", 2) refreshes the adapters and shows the added-to-cart snackbar,
     * while ("", -1) or a null pair goes through handleIdleState. A Failure passes
     * message.toString(), so a null message reaches handleError as the string "null".
     */
    private fun handleResult(result: Result<BrowseViewState>) {
        when (result) {
            is Success -> {
                when (result.data.cartProductListPositionPair?.second) {
                    -1, null -> handleIdleState(result.data)
                    else -> showCarousels(result.data)
                }
            }
            is Failure -> handleError(result.exception, result.message.toString())
            is Loading -> binding.loading.visibility = toggleVisibility(result, false, false)
        }
    }

    /**
     * A pending promotion alert takes priority and ends the method. Otherwise, example: a customer
     * with isAysCustomer true, no delivery and state "overdue_balance" gets the overdue panel. A
     * non-AYS customer with no product groups gets start shopping. An AYS customer who is not
     * overdue gets browse content even with no products. The no-delivery panels appear only when
     * no one-time delivery is active and viewState.delivery is null.
     */
    private fun handleIdleState(viewState: BrowseViewState) {

        val isAysCustomer = viewState.isAysCustomer && viewState.delivery == null
        val isAysCustomerOverdue =
            isAysCustomer && viewState.deliveryState == "overdue_balance"
        val productAvailable =
            (viewState.buyAgainProduct != null
                || viewState.newTastesProduct != null
                || viewState.bestSellerProduct != null)

        if (viewState.displayPromotionCancellationAlert != null) {
            return navigateToQuickAdd(
                viewState.displayPromotionCancellationAlert,
                viewState.deliveryState
            )
        }
        // Reads as (!isAysCustomer && !productAvailable) || isAysCustomerOverdue, because && binds
        // tighter than ||.
        val startShopping = !isAysCustomer && !productAvailable || isAysCustomerOverdue
        if (startShopping && !viewState.isOneTimeDeliveryActive && viewState.delivery == null) {
            if (viewState.deliveryState == "overdue_balance") {
                showOverdueBalance()
            } else {
                showStartShopping()
            }
        } else {
            showBrowseContent(viewState)
        }
    }

    private fun showBrowseContent(viewState: BrowseViewState) {
        binding.run {
            // These panel and overlay changes run on every call; all content below is built only
            // while the carousel is still empty.
            errorLayout.root.visibility = View.GONE
            noDeliveryLayout.root.visibility = View.GONE
            browseLayout.visibility = View.VISIBLE
            searchTransparentOverlay.visibility = View.VISIBLE

            // Once carousels exist, a later idle-state emission leaves them, the badge, the click
            // listeners and the snackbars untouched; showCarousels handles cart updates instead.
            if (carouselView.items.isEmpty()) {
                setSearchVisibility(View.VISIBLE)

                shopByBrand.root.visibility = if (viewState.canBrowseByBrand) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Show cart quantity badge.
                localCartEntries = viewState.localCartEntries
                // The badge appears here only when the cart reports hasChanged as true.
                updateCartBadge(localCartEntries?.hasChanged == true)

                delivery = viewState.delivery

                val carouselViews = mutableListOf<BaseCarouselView>()

                // Resolves to the plan name, or to null when any link in the chain is missing;
                // orEmpty below turns null into an empty string for the adapters.
                val planName: String? =
                    viewState.membershipData?.planData?.planName.takeIf {
                        viewState.membershipData != null &&
                            viewState.membershipData?.planData != null &&
                            viewState.membershipData?.planData?.planName != null
                    }

                // Only the exact status "ACTIVE" counts; a missing membership gives false.
                val isPlanActive = viewState.membershipData?.planStatus == "ACTIVE"

                // Carousels are added in a fixed order (buy again, new tastes, best sellers), and
                // each only when its product group is non-null.
                viewState.buyAgainProduct?.let {
                    carouselViews.add(
                        bindBuyAgainCarousel(
                            it,
                            viewState.deliveryState,
                            planName.orEmpty(),
                            isPlanActive
                        )
                    )
                }
                viewState.newTastesProduct?.let {
                    carouselViews.add(
                        bindNewTastesCarousel(
                            it,
                            viewState.deliveryState,
                            planName.orEmpty(),
                            isPlanActive
                        )
                    )
                }
                viewState.bestSellerProduct?.let {
                    carouselViews.add(
                        bindBestSellersCarousel(
                            it,
                            viewState.deliveryState,
                            planName.orEmpty(),
                            isPlanActive
                        )
                    )
                }

                carouselView.items = carouselViews
                // Shop by category passes true and shop by brand passes false as the buyItAgain
                // argument.
                shopByCategory.root.setOnClickListener { navigateToCart(true) }
                shopByBrand.root.setOnClickListener { navigateToCart(false) }

                showDeliveryCreatedSnackBar()
            }
        }
    }

    /**
     * Update cart quantity badge.
     * Pass true if it needs to be updated with new Cart entries.
     */
    private fun updateCartBadge(shouldUpdate: Boolean) {
        // Hidden when shouldUpdate is false or the cart total is 0; otherwise it shows the total,
        // e.g. 3 items gives the text "3".
        shoppingCartBinding.cartItemsCounter.apply {
            if (!shouldUpdate || localCartEntries?.totalItems == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = localCartEntries?.totalItems.toString()
            }
        }
    }

    /**
     * Builds a new carousel, stores it in its field so showCarousels can reach its adapter later,
     * then loads the products with the current cart entries and plan details. The final !! relies
     * on the assignment just made.
     */
    private fun bindNewTastesCarousel(
        products: Products,
        deliveryState: String,
        planName: String,
        isPlanActive: Boolean
    ): NewTastesCarouselView {
        newTastesCarouselView = createNewTastesCarouselView(products, deliveryState)
        newTastesCarouselView?.adapter?.apply {
            updateProducts(
                products.products,
                deliveryState,
                localCartEntries,
                planName,
                isPlanActive
            )
        }

        return newTastesCarouselView!!
    }

    /**
     * Same steps as bindNewTastesCarousel, applied to the best sellers group.
     */
    private fun bindBestSellersCarousel(
        products: Products,
        deliveryState: String,
        planName: String,
        isPlanActive: Boolean
    ): BestSellerCarouselView {
        bestSellersCarouselView = createBestSellersCarouselView(products, deliveryState)
        bestSellersCarouselView?.adapter?.apply {
            updateProducts(
                products.products,
                deliveryState,
                localCartEntries,
                planName,
                isPlanActive
            )
        }
        return bestSellersCarouselView!!
    }

    /**
     * Same steps as bindNewTastesCarousel, applied to the buy-again group.
     */
    private fun bindBuyAgainCarousel(
        products: Products,
        deliveryState: String,
        planName: String,
        isPlanActive: Boolean
    ): BuyAgainCarouselView {
        buyAgainCarouselView = createBuyAgainCarouselView(products, deliveryState)
        buyAgainCarouselView?.adapter?.apply {
            updateProducts(
                products.products,
                deliveryState,
                localCartEntries,
                planName,
                isPlanActive
            )
        }
        return buyAgainCarouselView!!
    }

    /**
     * Light update for a cart change. It stores the new cart, refreshes the badge, and pushes the
     * entries into each carousel adapter that exists and whose group is still in the view state.
     * notifyDataSetChanged then redraws all rows.
     */
    private fun showCarousels(viewState: BrowseViewState) {

        localCartEntries = viewState.localCartEntries
        val codePair = viewState.cartProductListPositionPair
        updateCartBadge(true)

        if (viewState.buyAgainProduct != null && buyAgainCarouselView != null) {
            buyAgainCarouselView?.adapter?.apply {
                setCartEntries(localCartEntries)
                notifyDataSetChanged()
            }
        }
        if (viewState.newTastesProduct != null && newTastesCarouselView != null) {
            newTastesCarouselView?.adapter?.apply {
                setCartEntries(localCartEntries)
                notifyDataSetChanged()
            }
        }
        if (viewState.bestSellerProduct != null && bestSellersCarouselView != null) {
            bestSellersCarouselView?.adapter?.apply {
                setCartEntries(localCartEntries)
                notifyDataSetChanged()
            }
        }
        // handleResult calls this only when the pair's second value is non-null, so the pair
        // itself is non-null here. A non-empty code adds a snackbar whose action opens the cart
        // for that code.
        if (codePair!!.first.isNotEmpty()) SnackbarHelper.INSTANCE.showSuccessWithAction(
            requireView(),
            getString(R.string.added_to_cart), getString(R.string.view_cart)
        ) {
            navigateToProductByCode(codePair.first)
        }
    }

    /**
     * Both see-all handlers log the item list under "Buy Again" and open the buy-again list page.
     * A product tap opens details with "Buy Again" as the list name, the code callback opens the
     * cart, and the selection callback records the product.
     */
    private fun createBuyAgainCarouselView(
        products: Products,
        deliveryState: String
    ): BuyAgainCarouselView {
        return BuyAgainCarouselView(
            requireView(),
            requireContext(),
            products.products,
            View.OnClickListener { trackItemsViewed(products.items, "Buy Again"); navigateToBuyAgainPage() },
            {
                trackItemsViewed(products.items, "Buy Again"); navigateToBuyAgainPage()
            },
            { productCode, productType ->
                navigateToProductDetails(
                    productCode,
                    productType,
                    deliveryState,
                    "Buy Again"
                )
            },
            { productCode ->
                navigateToProductByCode(
                    productCode
                )
            },
            { product, position ->
                onProductSelected(product, position)
            }
        )
    }

    /**
     * Same wiring as createBuyAgainCarouselView, using "New Tastes to Explore" for analytics and
     * the list name, and opening the new tastes page.
     */
    private fun createNewTastesCarouselView(
        products: Products,
        deliveryState: String
    ): NewTastesCarouselView {
        return NewTastesCarouselView(
            requireView(),
            requireContext(),
            products.products,
            View.OnClickListener {
                trackItemsViewed(products.items, "New Tastes to Explore"); navigateToNewTastesPage()
            },
            {
                trackItemsViewed(products.items, "New Tastes to Explore"); navigateToNewTastesPage()
            },
            { productCode, productType ->
                navigateToProductDetails(
                    productCode,
                    productType,
                    deliveryState,
                    "New Tastes to Explore"
                )
            },
            { productCode ->
                navigateToProductByCode(productCode)
            },
            { product, position ->
                onProductSelected(product, position)
            }
        )
    }

    /**
     * Same wiring as createBuyAgainCarouselView, using "Best Sellers" for analytics and the list
     * name, and opening the best sellers page.
     */
    private fun createBestSellersCarouselView(
        products: Products,
        deliveryState: String
    ): BestSellerCarouselView {
        return BestSellerCarouselView(
            requireView(),
            requireContext(),
            products.products,
            View.OnClickListener { trackItemsViewed(products.items, "Best Sellers"); navigateToBestSellersPage() },
            {
                trackItemsViewed(products.items, "Best Sellers"); navigateToBestSellersPage()
            },
            { productCode, productType ->
                navigateToProductDetails(
                    productCode,
                    productType,
                    deliveryState,
                    "Best Sellers"
                )
            },
            { productCode ->
                navigateToProductByCode(productCode)
            },
            { product, position ->
                onProductSelected(product, position)
            }
        )
    }

    private fun handleError(exception: Throwable, message: String) {
        // Returns early without a view, since every branch below works on views or the view
        // lifecycle.
        if (view == null) return

        // Generic and no-internet errors show the error panel. Server errors refresh the token and
        // wait for the next Success to reload. Any other error only stops the new tastes
        // add-to-cart loading, and reloads delivery state when the message was the string "null".
        if (exception is GenericErrorException || exception is NoInternetException)
            showError(message)
        else if (exception is ServerErrorException) {
            viewModel.refreshToken()
            viewModel.getViewState().observeOnceOnSuccess(viewLifecycleOwner, exceptionObserver)
        } else {
            newTastesCarouselView?.adapter?.setAddToCartLoading(false)
            if (message == "null") viewModel.loadDeliveryState()
        }
    }

    private fun showError(message: String) {
        binding.errorLayout.run {
            errorHolder.visibility = View.VISIBLE
            retryButton.setOnClickListener {
                // Retry passes true as a third argument, which the other refreshData calls in this
                // class leave out.
                viewModel.refreshData("New", searchQuery, true)
            }
            errorMessage.text = message
            // The title is hidden only when the message exactly matches the no-internet text,
            // which registerConnectivityReceiver also uses as its fallback.
            errorTitle.visibility =
                if (message == "No internet connection. Please check your internet connection and try again.") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        binding.browseLayout.visibility = View.GONE
        binding.searchTransparentOverlay.visibility = View.GONE
    }

    private fun showDeliveryCreatedSnackBar() {
        // The delivery snackbar is shown at once, while the cart and pickup snackbars wait 2000
        // ms.
        if (deliveryScheduled) {
            SnackbarHelper.INSTANCE.showSuccess(
                requireView(),
                getString(R.string.delivery_created_text, deliveryDate)
            )
            deliveryScheduled = false
        }

        if (productCodeAddedToCart.isNotEmpty() || bottlePickupScheduled) {
            // Runs on the main dispatcher. If the view is gone when the delay ends, nothing is
            // shown and the flags stay set.
            GlobalScope.launch(context = Dispatchers.Main) {
                delay(2000)
                view?.let { currentView ->
                    val addedCode = productCodeAddedToCart
                    // Both flags are cleared before showing, so the added-to-cart message wins
                    // when both are set. Example: code "ABC" with a pickup also scheduled shows
                    // only the cart snackbar.
                    productCodeAddedToCart = ""
                    bottlePickupScheduled = false
                    if (addedCode.isNotEmpty()) SnackbarHelper.INSTANCE.showSuccessWithAction(
                        currentView,
                        getString(R.string.added_to_cart),
                        getString(R.string.view_cart)
                    ) {
                        navigateToDestination(
                            GlobalDirections.factory.actionGlobalCartFragment(addedCode)
                        )
                    } else SnackbarHelper.INSTANCE.showSuccess(
                        requireView(),
                        getString(R.string.bottle_pickup_scheduled, deliveryDate)
                    )
                }
            }
        }
    }

    /**
     * Uses the delivery's month and day first, e.g. month "June" and day "5" give "June 5".
     * Without a delivery it converts the cart's delivery date with the patterns "MMMM d" and
     * "EEEE, MMMM dd", and falls back to "" when the conversion returns null.
     */
    private fun getDeliveryDescription() =
        delivery?.let {
            "${it.month} ${it.day}"
        } ?: DateFormatter.convertDateFormat(
            localCartEntries?.deliveryDate.toString(),
            "MMMM d",
            "EEEE, MMMM dd"
        ) ?: ""

    private fun navigateToCart(buyItAgain: Boolean) = navigateToDestination(
        BrowseFragmentDirections.Companion.toProductsNavigationFragment(buyItAgain, getDeliveryDescription())
    )

    /**
     * Finds the nav controller from the overlay view instead of going through
     * navigateToDestination.
     */
    private fun navigateToSearch() =
        Navigation.findNavController(binding.searchTransparentOverlay).navigate(
            BrowseFragmentDirections.Companion.toSearchDialogFragment(getDeliveryDescription())
        )

    /**
     * Opens the cart destination with the given code.
     */
    private fun navigateToProductByCode(code: String) = navigateToDestination(
        BrowseFragmentDirections.Companion.toCartFragment(code)
    )

    /**
     * The three list pages differ only in title and list key; each uses the "relevance" sort
     * labelled "Relevance", the current delivery description and an empty final argument.
     */
    private fun navigateToBuyAgainPage() = navigateToDestination(
        BrowseFragmentDirections.Companion.toCategoriesProductsFragment(false, false,
            "Buy Again", "buy_again",
            "relevance", "Relevance", getDeliveryDescription(), ""
        )
    )

    private fun navigateToNewTastesPage() = navigateToDestination(
        BrowseFragmentDirections.Companion.toCategoriesProductsFragment(false, false,
            "New Tastes to Explore", "New",
            "relevance", "Relevance", getDeliveryDescription(), ""
        )
    )

    private fun navigateToBestSellersPage() = navigateToDestination(
        BrowseFragmentDirections.Companion.toCategoriesProductsFragment(false, false,
            "Best Sellers", "best_sellers",
            "relevance", "Relevance", getDeliveryDescription(), ""
        )
    )

    private fun navigateToProductDetails(
        productCode: String,
        productType: String,
        deliveryState: String,
        cardName: String
    ) {
        // A "NON_COOLER" type opens the standard details screen, and any other type opens the
        // cooler details screen. An empty code does nothing.
        when {
            productCode.isNotEmpty() && productType == "NON_COOLER" -> {
                navigateToDestination(
                    BrowseFragmentDirections.Companion.toProductDetailsFragment(
                        ProductDetailsViewData(
                            productCode,
                            getDeliveryDescription(),
                            deliveryState,
                            listName = cardName
                        )
                    )
                )
            }
            productCode.isNotEmpty() && productType != "NON_COOLER" -> {
                navigateToDestination(
                    BrowseFragmentDirections.Companion.toCoolerProductDetailsFragment(
                        ProductDetailsViewData(
                            productCode,
                            getDeliveryDescription(),
                            deliveryState,
                            listName = cardName
                        )
                    )
                )
            }
        }
    }

    private fun navigateToPayments() = navigateToDestination(
        BrowseFragmentDirections.Companion.toPaymentsFragment()
    )

    private fun navigateToQuickAdd(promotionApplicable: Boolean, deliveryState: String) {
        // Does nothing when no product has been chosen. The flags are computed against
        // selectedProductCode, which onProductSelected sets together with product.
        product?.let {
            navigateToDestination(
                BrowseFragmentDirections.Companion.toQuickAddSheet(
                    QuickAddModel(
                        it,
                        getDeliveryDescription(),
                        promotionApplicable,
                        isNewlyAdded(),
                        deliveryState,
                        hasQuantityChanged(),
                        hasMroFrequencyChanged(),
                        isOneTimeCartProduct(),
                        isOneTimeInitialProduct()
                    )
                )
            )
        }
    }

    /**
     * Returns the first initial entry matching the selected code; the return inside the inline
     * forEach exits the whole function. With no initial entries or no match the result is true, so
     * a product that was not in the initial cart counts as newly added.
     */
    private fun isNewlyAdded(): Boolean = localCartEntries?.initialEntries?.let {
        it.forEach { initialEntry ->
            if (selectedProductCode == initialEntry.code) {
                return initialEntry.isNewAdded
            }
        }
        return true
    } ?: true

    /**
     * Same first-match lookup over the current entries; false when the list is null or nothing
     * matches.
     */
    private fun hasQuantityChanged(): Boolean = localCartEntries?.entries?.let {
        it.forEach { entry ->
            if (selectedProductCode == entry.code) {
                return entry.hasQuantityChanged
            }
        }
        return false
    } ?: false

    /**
     * True only when the matching current entry has frequency "ONE_TIME"; false with no match.
     */
    private fun isOneTimeCartProduct(): Boolean = localCartEntries?.entries?.let {
        it.forEach { entry ->
            if (selectedProductCode == entry.code) {
                return (entry.frequency == "ONE_TIME")
            }
        }
        return false
    } ?: false

    /**
     * Same as isOneTimeCartProduct, but checks the initial entries instead of the current ones.
     */
    private fun isOneTimeInitialProduct(): Boolean = localCartEntries?.initialEntries?.let {
        it.forEach { initialEntry ->
            if (selectedProductCode == initialEntry.code) {
                return (initialEntry.frequency == "ONE_TIME")
            }
        }
        return false
    } ?: false

    /**
     * Reads the MRO frequency change flag from the matching current entry; false with no match.
     */
    private fun hasMroFrequencyChanged(): Boolean = localCartEntries?.entries?.let {
        it.forEach { entry ->
            if (selectedProductCode == entry.code) {
                return entry.hasMROFrequencyChanged
            }
        }
        return false
    } ?: false

    /**
     * Stores the product and its code before asking the view model for the promotion alert. When
     * that alert arrives through the idle path of handleResult, handleIdleState opens the
     * quick-add sheet for this product.
     */
    private fun onProductSelected(product: Product, fromPos: Int) {
        this.product = product
        selectedProductCode = product.code
        viewModel.displayPromotionCancellationAlert()
    }

    fun registerConnectivityReceiver() {
        // Reconnecting reloads the "New" data. Losing the connection shows the no-internet panel
        // through handleError, using the exception message or the fixed fallback text.
        connectivityReceiver = ConnectivityReceiver {
            if (it)
                viewModel.refreshData("New", searchQuery)
            else {
                val exception = NoInternetException()
                handleError(
                    exception,
                    exception.message
                        ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }
        // Listens for ConnectivityManager.CONNECTIVITY_ACTION broadcasts. Each call replaces the
        // receiver field, so each registration must be matched by one
        // unregisterConnectivityReceiver.
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(connectivityReceiver, intentFilter)
    }

    fun unregisterConnectivityReceiver() =
        requireActivity().unregisterReceiver(connectivityReceiver)

    private fun trackItemsViewed(items: Items, viewName: String) {
        AnalyticsTracker.logViewItemList(items, viewName)
    }

    /**
     * Applies one visibility to the search field, both divider lines and the shop-by-category
     * text, icon and arrow; shop by brand is set separately in showBrowseContent.
     */
    private fun setSearchVisibility(visibility: Int) {
        binding.run {
            searchCard.searchField.visibility = visibility
            horizontalLine1.visibility = visibility
            horizontalLine2.visibility = visibility
            shopByCategory.shopByCategoryText.visibility = visibility
            shopByCategory.shopByCategoryIcon.visibility = visibility
            shopByCategory.shopByCategoryArrow.visibility = visibility
        }
    }

    /**
     * Shows the no-delivery panel with its button wired to open an external page through
     * ContactActions.
     */
    private fun showStartShopping() {
        binding.run {
            searchTransparentOverlay.visibility = View.GONE
            noDeliveryLayout.root.visibility = View.VISIBLE
            noDeliveryLayout.startShoppingButton.setOnClickListener {
                ContactActions.INSTANCE.openUrl("https://www.delivery.example", context)
            }
        }
    }

    /**
     * Reuses the no-delivery panel but swaps its image, message, button colour and label, and
     * points the button at the payments screen.
     */
    private fun showOverdueBalance() {
        binding.run {
            searchTransparentOverlay.visibility = View.GONE
            noDeliveryLayout.root.visibility = View.VISIBLE

            noDeliveryLayout.noDeliveryImageView.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_overdue_balance
            )
            noDeliveryLayout.deliveryMessage.text =
                getString(R.string.balance_status_overdue)
            noDeliveryLayout.startShoppingButton.run {
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                text = getString(R.string.make_a_payment_button)
            }

            noDeliveryLayout.startShoppingButton.setOnClickListener {
                navigateToPayments()
            }
        }
    }
}
