/*
 * Tells DiffUtil how two lists of mixed rows differ. The caller fills oldItems and newItems, then
 * DiffUtil reads both sizes and calls areItemsTheSame to pair rows by identity. Only for paired
 * rows does it call areContentsTheSame to decide whether a row must be redrawn. RecurringItems
 * rows are keyed by frequency, Product rows by code, and any other row by equality.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import androidx.recyclerview.widget.DiffUtil
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems

class RecurringItemsDiffCallback : DiffUtil.Callback() {

    /**
     * Both lists must be assigned before the diff runs, because every method reads them by
     * position.
     */
    var oldItems: List<Any> = listOf()
    var newItems: List<Any> = listOf()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // These casts hold because DiffUtil only asks about pairs that areItemsTheSame matched,
        // and a match requires the same class name.
        if (oldItem is RecurringItems) {
            oldItem as RecurringItems
            newItem as RecurringItems

            // The size checks are passed in so that each helper returns false before scanning when
            // the counts differ.
            val sameNumberOfItems = oldItem.items.size == newItem.items.size
            val sameNumberOfAvailableFrequencies = oldItem.availableFrequencies.size == newItem.availableFrequencies.size

            val productsAreTheSame = compareProducts(sameNumberOfItems, oldItem, newItem)
            // Checks that every frequency of the old item is offered by the new one
            val frequenciesAreTheSame = compareFrequencies(sameNumberOfAvailableFrequencies, newItem, oldItem)

            if (productsAreTheSame && frequenciesAreTheSame) return true
        } else if (oldItem is Product) {
            oldItem as Product
            newItem as Product

            // Only frequency and quantity count as content, so a Product whose other fields change
            // is not reported as changed.
            val sameSelectedFrequency = oldItem.selectedFrequency == newItem.selectedFrequency
            val sameAmount = oldItem.quantity == newItem.quantity

            if (sameSelectedFrequency && sameAmount) return true
        }
        else {
            return oldItem == newItem
        }

        return false
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        val oldItemClassName = oldItem.javaClass.simpleName
        val newItemClassName = newItem.javaClass.simpleName

        // Rows of different types never match, which keeps the casts in both methods valid. For
        // example, a RecurringItems and a Product at the same position count as a removal plus an
        // insertion.
        if (oldItemClassName != newItemClassName) return false

        val oldItemId: Any
        val newItemId: Any

        when (oldItem) {
            is RecurringItems -> {
                oldItem as RecurringItems
                newItem as RecurringItems

                oldItemId = oldItem.frequency
                newItemId = newItem.frequency
            }
            is Product -> {
                oldItem as Product
                newItem as Product

                oldItemId = oldItem.code
                newItemId = newItem.code
            }
            else -> {
                oldItemId = oldItem
                newItemId = newItem
            }
        }

        return oldItemId == newItemId
    }

    private fun compareFrequencies(
        listsAreTheSameSize: Boolean,
        oldRecurringItem: RecurringItems,
        newRecurringItem: RecurringItems
    ): Boolean {
        if (!listsAreTheSameSize) return false

        // Both lists hold the map's values. Membership is checked per value, so with equal sizes
        // duplicates still pass: [A, A, B] against [A, B, B] counts as the same.
        val oldIds = oldRecurringItem.availableFrequencies.values.map { it }
        val newIds = newRecurringItem.availableFrequencies.map { it.value }

        var theSame = true
        newIds.forEach { newId ->
            if (!oldIds.contains(newId)) {
                theSame = false
            }
        }

        return theSame
    }

    private fun compareProducts(
        listsAreTheSameSize: Boolean,
        oldRecurringItem: RecurringItems,
        newRecurringItem: RecurringItems
    ): Boolean {
        if (!listsAreTheSameSize) return false

        val oldProducts = oldRecurringItem.items
        val newProducts = newRecurringItem.items

        // Codes are matched by membership, so order is ignored and the same products in a
        // different order compare equal.
        val newProductsIds = mutableListOf<String>()
        newProducts.forEach { newProduct -> newProductsIds.add(newProduct.code) }

        var theSame = true
        oldProducts.forEach { oldProduct ->
            if (!newProductsIds.contains(oldProduct.code)) {
                theSame = false
            }
        }

        return theSame
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

}
