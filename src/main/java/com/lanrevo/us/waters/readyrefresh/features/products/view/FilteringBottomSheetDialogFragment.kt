package com.lanrevo.us.waters.readyrefresh.features.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import com.lanrevo.us.waters.readyrefresh.binding.FilterChipViewBinding
import com.lanrevo.us.waters.readyrefresh.binding.FilteringDialogContentBinding
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Value

/**
 * Lists the facets of a product list as expandable groups of check boxes. Apply opens the product
 * list again with the checked values joined into its applied filters; the search results use
 * their own subclass for the way back.
 */
open class FilteringBottomSheetDialogFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FilteringDialogContentBinding
    private lateinit var args: FilteringBottomSheetArgs

    /** Checked values by value name, each with its group and child position. */
    private val checkedFilters = linkedMapOf<String, MutableMap<Int, Int>>()

    /** The selected values in the order they were checked. */
    private val selectedValues = linkedMapOf<String, Value>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilteringDialogContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args = FilteringBottomSheetArgs.fromBundle(requireArguments())
        val filters = args.filters.associate { it.name to it.values }
        // The values that the server marks selected start checked.
        filters.values.forEachIndexed { group, values ->
            values.forEachIndexed { child, value -> if (value.selected) check(value, group, child) }
        }
        binding.filtersExpandableList.setAdapter(
            ProductFilterAdapter(requireContext(), { isChecked, group, child ->
                val value = filters.values.elementAt(group)[child]
                if (isChecked) check(value, group, child) else uncheck(value)
                renderChips()
            }, checkedFilters, filters)
        )
        binding.clearAllFilters.setOnClickListener {
            checkedFilters.clear()
            selectedValues.clear()
            renderChips()
            (binding.filtersExpandableList.expandableListAdapter as ProductFilterAdapter).notifyDataSetChanged()
        }
        binding.closeDialog.setOnClickListener { dismiss() }
        binding.applyButton.setOnClickListener { navigateSafely(buildApplyDirections()) }
        renderChips()
    }

    private fun check(value: Value, group: Int, child: Int) {
        checkedFilters[value.name] = mutableMapOf(group to child)
        selectedValues[value.name] = value
    }

    private fun uncheck(value: Value) {
        checkedFilters.remove(value.name)
        selectedValues.remove(value.name)
    }

    /** One chip a checked value; closing a chip unchecks its value. */
    private fun renderChips() {
        binding.filtersChipGroup.removeAllViews()
        selectedValues.values.toList().forEach { value ->
            val chip = FilterChipViewBinding.inflate(layoutInflater, binding.filtersChipGroup, false).root
            chip.text = value.name
            chip.setOnCloseIconClickListener {
                uncheck(value)
                renderChips()
                (binding.filtersExpandableList.expandableListAdapter as ProductFilterAdapter).notifyDataSetChanged()
            }
            binding.filtersChipGroup.addView(chip)
        }
    }

    /**
     * The filter query of the checked values: each value's query is "<sort>:<facet>:<value>", so
     * the first one is taken whole and the others add their "<facet>:<value>" part.
     */
    fun joinSelectedValues(): String {
        val queries = selectedValues.values.map { it.value ?: it.name }
        return queries.take(1).joinToString("") + queries.drop(1).joinToString("") { ":" + it.substringAfter(':') }
    }

    /** Opens the category's products with the current sort and the checked filters. */
    protected open fun buildApplyDirections(): NavDirections =
        CategoriesNavigationDirections.toCategoriesProducts(
            shouldShowCoolerProducts = args.shouldShowCoolerProducts,
            categoryName = args.categoryName,
            categoryCode = args.categoryCode,
            sortByType = args.sortByType,
            sortByValue = args.sortByValue,
            deliveryDate = args.deliveryDate,
            appliedFilters = joinSelectedValues()
        )

    open fun clearViewCache() {}
}
