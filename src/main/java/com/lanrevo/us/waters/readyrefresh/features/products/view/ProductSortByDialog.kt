/*
 * Base bottom sheet for choosing a sort order. It inflates a radio group and checks the button
 * whose tag equals selectedValue, then keeps selectedValue and selectedLabel in step with each new
 * choice. Apply hands navigation to the subclass's getNavigationDirections, which can read these
 * protected fields, and close just dismisses. Each concrete subclass is reported as its own screen
 * view on resume, named by its class.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ProductSortByDialogContentBinding
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker

abstract class ProductSortByDialog : BottomSheetDialogFragment() {

    protected lateinit var binding: ProductSortByDialogContentBinding

    /**
     * Must equal the tag of one radio button before the view is created, or the cast in
     * onViewCreated fails; afterwards it follows the checked button's tag.
     */
    protected var selectedValue = ""
    protected var selectedLabel = ""
    /**
     * These three are not read in this class; they are protected for subclasses to use.
     */
    protected var categoryCode = ""
    protected var deliveryDate = ""
    protected var appliedFilters = ""


    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ProductSortByDialogContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.sortByRadioGroup.findViewWithTag<View>(selectedValue) as RadioButton).isChecked = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.sortByRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<View>(checkedId) as RadioButton
            selectedValue = button.tag as String
            selectedLabel = button.text as String
        }

        binding.applyButton.setOnClickListener {
            findNavController().navigate(getNavigationDirections())
        }

        binding.closeDialog.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreenView(this::class.simpleName.toString())
    }

    abstract fun getNavigationDirections(): NavDirections
}
