/*
 * Shows one category's subcategories as a list. onViewCreated reads the navigation arguments,
 * keeps the delivery date in a field, puts the category name in the activity toolbar, and hands
 * openProducts to the list adapter as its tap callback. openProducts reads that stored date, so it
 * relies on onViewCreated having run first.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentProductsNavigationBinding
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment

/**
 * Lists the subcategories of one category; a tap opens the products of the chosen subcategory
 * (the first entry, "All", opens the whole category).
 */
class SubcategoriesFragment : BaseFragment() {

    private lateinit var binding: FragmentProductsNavigationBinding
    /**
     * Empty until onViewCreated copies the argument in; every subcategory navigation forwards it.
     */
    private var deliveryDate = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductsNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()
        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments.
        val args = SubcategoriesFragmentArgs.fromBundle(requireArguments())
        deliveryDate = args.deliveryDate
        // The toolbar belongs to the activity layout, two levels above this fragment's view.
        val navigationContainer = requireParentFragment().requireView().parent as View
        ActivityMainBinding.bind(navigationContainer).toolbar.toolbarTitle.text = args.categoryName
        binding.productsNavigationRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ProductsNavigationAdapter(::openProducts, args.subcategories.subcategoriesMap)
        }
    }

    /**
     * Only the name, code and delivery date are set, and the rest take the defaults of
     * toCategoriesProducts. The list therefore opens sorted by "relevance"/"Relevance", with empty
     * filters, the cooler flag false and the analytics flag false.
     */
    private fun openProducts(categoryCode: String, categoryName: String) {
        navigateToDestination(
            CategoriesNavigationDirections.toCategoriesProducts(
                categoryName = categoryName,
                categoryCode = categoryCode,
                deliveryDate = deliveryDate
            )
        )
    }
}
