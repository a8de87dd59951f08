/*
 * Runs the add-to-recurring sheet around one observed result stream. onViewCreated builds the
 * adapter with its callbacks, attaches it, observes resultsLiveData, and only then calls
 * fetchMroCartProducts. Loading results toggle the spinner, Failure results go to errorHandler,
 * and Success results either dismiss the sheet or load frequencies and products into the adapter.
 * When the adapter's add callback fires, addToRecurringProducts sends the entries built from the
 * adapter's current change and active frequency to addProductToMroCart.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.us.waters.readyrefresh.binding.AddItemsDialogBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.addItems.AddItemsToRecurringProductsViewModel
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper

/**
 * Offers the products of the current (MRO) cart for the recurring delivery: the customer picks
 * the frequency, then adds them to the recurring products or leaves them as they are.
 */
class AddItemsToRecurringProductsFragment : BaseBottomSheetFragment() {

    /**
     * Created lazily on first access with viewModelFactory and scoped to this fragment.
     */
    private val viewModel: AddItemsToRecurringProductsViewModel by viewModels { viewModelFactory }
    private lateinit var binding: AddItemsDialogBinding
    private lateinit var listAdapter: RecurringProductsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddItemsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Of the callbacks passed here, one feeds changed items back into the adapter, one starts
        // addToRecurringProducts, and one calls updateDisplayMroDifference(true, false). The item
        // callback casts to RecurringItems and throws ClassCastException if it gets anything else.
        listAdapter = RecurringProductsAdapter(
            // The mask leaves every other callback at its no-op default.
            RecurringProductsAdapterDto(
                null, null,
                { items, _ -> listAdapter.updateRecurringItems(items as RecurringItems) },
                null, null,
                { addToRecurringProducts() },
                { viewModel.updateDisplayMroDifference(true, false) },
                null, null, false, 0x39b, null
            ),
            requireContext()
        )
        binding.recurringItemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.recurringItemsList.adapter = listAdapter
        binding.closeDialog.setOnClickListener { dismiss() }
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // It is registered before the fetch below starts.
        viewModel.resultsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
                is Failure -> errorHandler.showError(requireView(), result.message, result.exception, false, false, false, true, {})
                is Success -> {
                    val state = result.data
                    // Either flag closes the sheet; only a state with both flags false refreshes
                    // the frequency options and products.
                    if (state.productsAddedToRecurring || state.productsNotAddedToRecurring) {
                        dismiss()
                    } else {
                        listAdapter.frequencyOptions = state.frequencies
                        listAdapter.setProducts(state.products)
                    }
                }
            }
        }
        viewModel.fetchMroCartProducts()
    }

    /** The cart's products go to the recurring delivery at the frequency chosen for them. */
    private fun addToRecurringProducts() {
        // buildMroEntries gets the adapter's change and frequency as they are at tap time and
        // hands its result to addProductToMroCart through the callback.
        ProductFrequencyHelper.buildMroEntries(listAdapter.buildChange(), listAdapter.activeFrequency) {
            viewModel.addProductToMroCart(it)
        }
    }
}
