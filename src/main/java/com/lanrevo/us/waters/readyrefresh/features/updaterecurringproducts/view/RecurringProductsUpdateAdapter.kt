/*
 * Adapts the recurring-products list for the update screen, whose rows are a text row,
 * RecurringItems frequency headers each followed by their Product rows, and a final action-button
 * row. Change checks compare recurringProducts with the Product rows in listItems. They report
 * nothing while several groups exist and one lacks a frequency. Removing a group's last product
 * also removes its header, and if a single frequency then remains, it is assigned to groups that
 * have none.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.RecurringFrequencyItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsTextItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.UpdateRecurringProductsBottomItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.ActionButtonsViewHolder
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.CartWarningViewHolder
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.FrequencyViewHolder
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringItemViewHolder
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductViewHolder
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsListAdapter
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsAdapterDto

class RecurringProductsUpdateAdapter constructor(
    adapterDto: RecurringProductsAdapterDto,
    context: Context
) : RecurringProductsListAdapter(adapterDto, context) {

    /**
     * True when no Product row has a selected frequency, including when there are no Product rows,
     * since all() holds on an empty list.
     */
    private fun allFrequenciesEmpty() =
        with(
            listItems.filterIsInstance<Product>().map { it.selectedFrequency }) {
            all { it.isEmpty() }
        }

    /**
     * Holds unless several groups exist and one lacks a frequency; even then it holds when the
     * selections map to exactly one frequency.
     */
    private fun isFrequencyUniqueOrNoRecurring(list: List<Product>) =
        !hasMultipleRecurringWithFrequency() || buildFrequencyMap(list).size == 1

    /**
     * True only when there is more than one RecurringItems group and at least one group's
     * frequency is empty; a single group gives false.
     */
    private fun hasMultipleRecurringWithFrequency() = with(listItems.filterIsInstance<RecurringItems>()) {
        if (this.size > 1) find { it.frequency.isEmpty() } != null else false
    }

    /**
     * Matches products by code across both lists and returns on the first pair whose quantity or
     * selectedFrequency differs; products found in only one list are ignored.
     */
    private fun hasQuantityOrFrequencyChange(originalList: List<Product>, updatedList: List<Product>): Boolean {
        originalList.forEach { originalProduct ->
            updatedList.forEach { recurring ->
                if (originalProduct.code == recurring.code &&
                    (recurring.quantity != originalProduct.quantity || recurring.selectedFrequency != originalProduct.selectedFrequency)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares how many products carry a frequency, e.g. 2 among recurringProducts versus 3 in
     * list gives true.
     */
    private fun hasFrequencyCountChanged(list: List<Product>): Boolean {
        return recurringProducts.filter { it.selectedFrequency.length > 0 }.size !=
                list.filter { it.selectedFrequency.length > 0 }.size
    }

    /**
     * Looks the distinct non-empty selections up in the first selecting product's
     * productFrequencies, e.g. selections W, M and empty against a map holding W, M and Q give {W,
     * M}. A selection missing from that map is dropped. With no selection, it returns the first
     * product's full map, or an empty map.
     */
    override fun buildFrequencyMap(productList: List<Product>): Map<String, String> {
        val allProducts = productList.distinctBy { it.selectedFrequency }
            .filter { it.selectedFrequency.isNotEmpty() }

        return if (allProducts.isNotEmpty()) {
            allProducts.first().productFrequencies.filter {
                allProducts.map { product -> product.selectedFrequency }.contains(it.key)
            }
        } else {
            productList.firstOrNull()?.productFrequencies ?: mapOf()
        }
    }

    /**
     * A frequency-count change counts only when isFrequencyUniqueOrNoRecurring also holds.
     */
    override fun sizeChanged(updatedRecurringList: List<Product>): Boolean {
        return hasFrequencyCountChanged(updatedRecurringList) && isFrequencyUniqueOrNoRecurring(updatedRecurringList)
    }

    private fun isRecurringFrequencyOptional(list: List<Product>) =
        buildFrequencyMap(list).size == 1 || !hasMultipleRecurringWithFrequency()

    /**
     * A change the base class finds is reported only if no group lacks a frequency among several;
     * otherwise it also needs at least one product with a frequency.
     */
    override fun hasChanges(originalList: List<Product>, updatedList: List<Product>) =
        if (super.hasChanges(originalList, updatedList)) !hasMultipleRecurringWithFrequency()
        else (!hasMultipleRecurringWithFrequency() && !allFrequenciesEmpty())

    fun hasPendingChanges(): Boolean {
        val updatedList = listItems.filterIsInstance<Product>()
        // Calls the base sizeChanged, not this class's override, so the frequency rules cannot
        // hide a pending change.
        return super.sizeChanged(updatedList) || hasQuantityOrFrequencyChange(recurringProducts, updatedList)
    }

    private fun isTwoRowsRemoved(count: Int) = count == 2

    override fun removeItemAt(position: Int) {
        // Later indexes refer to the shortened list. E.g. [text, header, P1, footer] with P1 at 2
        // becomes [text, header, footer]; index 1 is a header and index 2 is not a Product, so the
        // header goes too and rows 1 to 2 are notified.
        listItems.removeAt(position)
        // Also drop the frequency header when no product is left under it
        val (currentPosition, removedRows) =
            if (listItems[position - 1] is RecurringItems && position < listItems.size && listItems[position] !is Product) {
                listItems.removeAt(position - 1)
                Pair(position - 1, 2)
            } else {
                Pair(position, 1)
            }
        notifyItemRangeRemoved(currentPosition, removedRows)

        if (isTwoRowsRemoved(removedRows)) {
            // Only a removed group can leave a single frequency, so this runs just when the header
            // went too.
            val productMap = buildFrequencyMap(listItems.filterIsInstance<Product>())
            // With a single frequency left, assign it to the recurring items that have none
            if (productMap.size == 1) {
                val recurringItems = listItems.filterIsInstance<RecurringItems>()
                val singleFrequency = productMap.keys.single()
                // map is used only for its side effect: each group with no frequency gets copies
                // of its products with singleFrequency selected.
                recurringItems.filter { it.frequency.isEmpty() }.map { items ->
                    val selectedItem = items.items.map { product ->
                        product.copy(selectedFrequency = singleFrequency)
                    }
                    updateRecurringItems(items.copy(items = selectedItem.toMutableList()))
                }
            }
        }
    }

    override fun setProducts(newData: List<Product>) {
        super.setProducts(newData)
        hasPendingChanges = false

        // Only ever turns recurring on, in both adapterDto and the local flag.
        if (isRecurringFrequencyOptional(newData)) {
            adapterDto.setRecurringEnabled(true)
            recurringEnabled = true
        }
    }

    override fun showAddItemRow() = false

    /**
     * True when dropping outdatedFrequency leaves exactly one frequency, e.g. {W, M} without W
     * leaves {M}.
     */
    override fun isFrequencyOutdated(productList: List<Product>, outdatedFrequency: String) =
        buildFrequencyMap(productList).filterKeys {
            it != outdatedFrequency
        }.size == 1

    /**
     * Position 0 is checked first, so a one-row list shows only the text row. Product rows get -1,
     * which onCreateViewHolder handles in its else branch.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> R.layout.recurring_products_text_item
        listItems.size - 1 -> R.layout.update_recurring_products_bottom_item
        else -> {
            val current = listItems[position]
            if (current is RecurringItems) {
                R.layout.recurring_frequency_item
            } else {
                -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecurringItemViewHolder {
        return when (viewType) {
            R.layout.recurring_products_text_item -> {
                val bindingItem = RecurringProductsTextItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CartWarningViewHolder(
                    bindingItem.root,
                    adapterDto,
                    R.string.update_recurring_text_description
                )
            }
            R.layout.update_recurring_products_bottom_item -> {
                val bottomBinding = UpdateRecurringProductsBottomItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionButtonsViewHolder(bottomBinding.root, adapterDto)
            }
            R.layout.recurring_frequency_item -> {
                val bindingItem =
                    RecurringFrequencyItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FrequencyViewHolder(bindingItem.root, adapterDto, emptyList())
            }
            else -> {
                val bindingItem = CartItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The lambda reads showDialog each time it runs, so the holder sees the current
                // value.
                RecurringProductViewHolder(
                    bindingItem.root,
                    adapterDto,
                    { showDialog },
                    true
                )
            }
        }
    }
}
