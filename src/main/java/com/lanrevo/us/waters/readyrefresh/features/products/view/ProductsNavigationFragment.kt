/*
 * Lists product categories or brands, as the isShopByCategory argument selects, and routes a tap
 * either straight to a products screen or, for categories, through a subcategory lookup first.
 * Results arrive as Result values from the view model's LiveData: Success renders the list or acts
 * on fetched subcategories, Failure shows an inline or delegated error, and Loading toggles the
 * spinner. Loading is started from a connectivity receiver registered in onResume and removed in
 * onPause. needsLoad is true at first and after each onStop, is passed to each refresh, and is
 * cleared after each connected callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentProductsNavigationBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.products.viewmodel.ProductsNavigationViewModel

class ProductsNavigationFragment : BaseFragment() {

    private val viewModel by viewModels<ProductsNavigationViewModel> { getViewModelFactory() }
    private val resultObserver = Observer<Result<ProductsNavigationViewState>> { result ->
        handleResult(result)
    }

    /**
     * Set from the navigation arguments; decides the toolbar title, what refreshCategories loads
     * and whether a tap looks up subcategories.
     */
    private var categoryMode = false
    private lateinit var binding: FragmentProductsNavigationBinding
    private lateinit var toolbarTitle: MaterialTextView
    private var deliveryDate = ""
    /**
     * selectedKey and itemName hold the last tapped category so renderState can build the
     * subcategory route when the lookup returns.
     */
    private var selectedKey = ""
    private var itemName = ""
    /**
     * Passed to refreshCategories on each connected callback, then cleared; onStop sets it back to
     * true.
     */
    private var needsLoad = true
    private lateinit var receiver: ConnectivityReceiver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductsNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()

        viewModel.getViewState().observe(viewLifecycleOwner, resultObserver)
        arguments?.let {
            categoryMode =
                ProductsNavigationFragmentArgs.fromBundle(it).isShopByCategory
            deliveryDate =
                ProductsNavigationFragmentArgs.fromBundle(it).deliveryDate
        }

        // The toolbar belongs to the activity layout, two levels above this fragment's view
        val navigationContainer = requireParentFragment().requireView().parent as View
        val mainActivityBinding = ActivityMainBinding.bind(navigationContainer)
        toolbarTitle = mainActivityBinding.toolbar.toolbarTitle
        toolbarTitle.text = getString(if (categoryMode) R.string.menuCategories else R.string.menuBrands)
    }

    override fun onResume() {
        super.onResume()
        // The receiver lives only between onResume and onPause, so loads and offline errors are
        // triggered only while the fragment is resumed.
        registerConnectivityReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterConnectivityReceiver()
    }

    override fun onStop() {
        super.onStop()
        needsLoad = true
    }

    private fun handleResult(result: Result<ProductsNavigationViewState>) {
        when (result) {
            is Success -> renderState(result.data)
            is Failure -> showError(result.exception, result.message.orEmpty())
            is Loading -> binding.loading.visibility = toggleVisibility(result, false, false)
        }
    }

    // Shown for failed category/brand loads and when the connection is lost
    private fun showError(throwable: Throwable, message: String) {
        view?.let {
            // These two types get the inline error layout in place of the list; any other failure
            // goes to the shared error handler. Both retry paths leave the screen through back
            // navigation.
            if (throwable is GenericErrorException || throwable is NoInternetException) {
                binding.errorLayout.apply {
                    container.visibility = View.VISIBLE
                    errorMessage.text = message

                    // The title is hidden only when the message is exactly the offline text used
                    // in registerConnectivityReceiver, so offline errors show the message alone.
                    errorTitle.visibility = if (message == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE

                    retryButton.setOnClickListener {
                        requireActivity().onBackPressed()
                    }
                }
                binding.productsNavigationRecyclerView.visibility = View.GONE
            } else {
                getErrorHandler().showError(
                    it,
                    message,
                    throwable,
                    false, false, true, false
                ) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun renderState(viewState: ProductsNavigationViewState) {
        // Every success hides the error layout and shows the list again, so a later success clears
        // an earlier offline error.
        binding.errorLayout.root.visibility = View.GONE
        binding.productsNavigationRecyclerView.visibility = View.VISIBLE

        viewState.itemsMap?.let {
            // An empty map sets no adapter, leaving any earlier adapter in place.
            if (it.isNotEmpty()) {
                binding.productsNavigationRecyclerView.layoutManager = LinearLayoutManager(binding.productsNavigationRecyclerView.context)
                binding.productsNavigationRecyclerView.adapter = ProductsNavigationAdapter(::selectItem, it)
            }
        }

        viewState.subcategoriesMap?.let {
            // Non-empty subcategories go to the subcategories screen; an empty map means the
            // category has none, so the tapped category's products open directly.
            if (it.isNotEmpty()) {
                // add id to name map of all in this category for "All" entry
                val mapOfAllCategoryItem =
                    mutableMapOf(Pair(selectedKey, getString(R.string.all_category_item, itemName)))
                mapOfAllCategoryItem.putAll(it)
                navigateToDestination(
                    CategoriesNavigationDirections.toSubcategories(itemName, deliveryDate,
                        Subcategories(mapOfAllCategoryItem)
                    )
                )
            } else {
                navigateToProducts(selectedKey, itemName)
            }
        }
    }

    private fun selectItem(categoryCode: String, selectedItem: String) {
        // Categories need a subcategory fetch whose answer comes back through renderState, so key
        // and name are stored first; brands open products at once.
        if (categoryMode) {
            selectedKey = categoryCode
            itemName = selectedItem
            viewModel.getSubcategories(categoryCode)
        } else {
            navigateToProducts(categoryCode, selectedItem)
        }
    }

    private fun navigateToProducts(categoryCode: String, selectedItem: String) {
        navigateToDestination(
            CategoriesNavigationDirections.toCategoriesProducts(
                oneTimeAnalytics = true,
                categoryCode = categoryCode,
                categoryName = selectedItem,
                deliveryDate = deliveryDate
            )
        )
    }

    fun registerConnectivityReceiver() {
        // A new receiver is built on each resume; unregistering needs that same instance, which
        // this field holds.
        receiver = ConnectivityReceiver { isConnected ->
            if (isConnected) {
                viewModel.refreshCategories(categoryMode, needsLoad)
                needsLoad = false
            } else {
                val error = NoInternetException()
                // Falls back to the fixed offline text that showError checks when hiding the
                // title.
                showError(error, error.message ?: "No internet connection. Please check your internet connection and try again.")
            }
        }
        val filter = IntentFilter()
        filter.addAction(CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(receiver, filter)
    }

    fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(receiver)
    }

}
