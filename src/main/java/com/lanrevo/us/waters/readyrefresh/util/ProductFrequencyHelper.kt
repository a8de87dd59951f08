/*
 * Formats, orders and filters delivery frequency codes for display, shows a frequency tooltip
 * dialog, and turns recurring-product edits into analytics totals and MROEntry lists. Frequency
 * ordering reads FrequencyDays.INSTANCE.daysByFrequency, where codes absent from the map count as
 * zero days. In buildMroEntries, the save total is reported through reportChangesTotal before the
 * change map is filtered and the resulting entries are passed to a callback. Price math for both
 * analytics paths goes through selectUnitPrice and computeLinePrice, so a product with no parsable
 * price adds zero.
 */
package com.lanrevo.us.waters.readyrefresh.util

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.RecurringProductsAnalytics
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ProductFrequencies
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDeliveryMapper.FrequencyDays
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDeliveryMapper.FrequencyEntryComparator
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange

object ProductFrequencyHelper {
    private const val ONE_TIME_FREQUENCY = "ONE_TIME"

    class FrequencyComparator : Comparator<String> {
        override fun compare(a: String, b: String): Int {
            val frequencyDays = FrequencyDays.INSTANCE.daysByFrequency

            // Orders ascending by day count, and a code missing from the map counts as 0, so it
            // sorts ahead of every code with a positive count.
            val freqAValue = frequencyDays[a] ?: 0
            val freqBValue = frequencyDays[b] ?: 0

            return freqAValue - freqBValue
        }
    }

    /**
     * Replacement order matters: "MONTHS" is replaced before "MONTH" so plurals don't become
     * "MonthS", and "_" goes last so "ONE_TIME" is still intact when matched; e.g.
     * "EVERY_TWO_WEEKS" becomes "Every 2 Weeks".
     */
    fun formatFrequency(frequency: String): String {
        return frequency
            .replace("Two", "2")
            .replace("Three", "3")
            .replace("TWO", "2")
            .replace("THREE", "3")
            .replace(" (Most Common)", "")
            .replace("EVERY", "Every")
            .replace("MONTHS", "Months")
            .replace("MONTH", "Month")
            .replace("WEEKS", "Weeks")
            .replace("WEEK", "Week")
            .replace("ONE_TIME", "One-time")
            .replace("_", " ")
    }

    fun sortFrequencies(frequencyList: List<String>?): List<String> {
        val frequencies = ArrayList<String>()
        // A null list gives an empty result with no ONE_TIME; any non-null list, even an empty
        // one, gets ONE_TIME added, and where it lands depends on its value in daysByFrequency.
        frequencyList?.run {
            frequencies.add(ONE_TIME_FREQUENCY)
            frequencies.addAll(this)
        }

        frequencies.sortWith(FrequencyComparator())

        return frequencies
    }

    fun buildFrequencyOptions(frequencies: ProductFrequencies?): Map<String, String> {
        // mutableMapOf keeps insertion order, so callers see the options in comparator order; a
        // repeated key keeps its first position but takes the later value.
        val frequencyOptions: MutableMap<String, String> = mutableMapOf()

        // A null input gives an empty map, and ONE_TIME entries, null entries and entries with a
        // null key or value are all left out.
        if (frequencies == null) return emptyMap()

        val comparator = FrequencyEntryComparator()
        frequencies.entry
            ?.filter { it?.key != ONE_TIME_FREQUENCY }
            ?.sortedWith(comparator)
            ?.forEach { entry ->
                if (entry == null) return@forEach

                val key = entry.key
                val value = entry.value
                if (key == null || value == null) return@forEach

                frequencyOptions[key] = formatFrequency(value)
            }

        return frequencyOptions
    }

    /**
     * Does nothing on click, so the button only closes the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    fun showFrequencyTooltip(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.frequency_tooltip_title))
            .setMessage(context.getString(R.string.frequency_tooltip_message))
            .setPositiveButton(R.string.close, DismissClickListener)
            .show()
    }

    /**
     * Prefers the product's own unit price and falls back to the generic unit price
     * when it is missing or empty.
     */
    private fun selectUnitPrice(product: Product?): String? {
        // A null product falls through to product?.unitPrice and so returns null.
        return if (!product?.unitPriceOfProduct.isNullOrEmpty()) {
            product?.unitPriceOfProduct
        } else {
            product?.unitPrice
        }
    }

    private fun computeLinePrice(product: Product?, lineQuantity: Int): Float {
        // Strips "$" and multiplies by the signed quantity: "$2.50" with quantity 3 gives 7.5 and
        // with -2 gives -5; a missing or unparsable price gives 0.
        return selectUnitPrice(product)?.replace("$", "")?.toFloatOrNull()?.let {
            it * lineQuantity
        } ?: 0f
    }

    /**
     * A null product counts as quantity 0: current 2 and target 5 give 3, while a null target
     * gives -2.
     */
    private fun quantityDelta(from: Product?, to: Product?) =
        (to?.quantity ?: 0) - (from?.quantity ?: 0)

    private fun reportTotals(quantity: Int, price: Float) {
        RecurringProductsAnalytics.INSTANCE.trackQuantityChange(quantity, price)
    }

    fun trackQuantityChange(currentProduct: Product?, targetProduct: Product?) {
        val lineQuantity = quantityDelta(currentProduct, targetProduct)
        // The price comes from the current product, not the target.
        reportTotals(lineQuantity, computeLinePrice(currentProduct, lineQuantity))
    }

    fun reportChangesTotal(adapterData: RecurringProductsChange) {
        var total = 0f

        adapterData.changes.keys.forEach { key ->
            val records = adapterData.changes[key]

            // A key whose pair is null gives two nulls, a delta of 0 and no price.
            var currentProduct = records?.first
            val targetProduct = records?.second

            // A current product with an empty selected frequency counts with zero quantity
            if (currentProduct?.selectedFrequency?.isEmpty() == true) {
                currentProduct = currentProduct.copy(quantity = 0)
            }

            val lineQuantity = quantityDelta(currentProduct, targetProduct)
            // Signed line prices are summed: +3 at $2 and -1 at $4 give a total of 2.
            total += computeLinePrice(currentProduct, lineQuantity)
        }

        RecurringProductsAnalytics.INSTANCE.trackSaveChanges(total)
    }

    fun countRemovedProducts(changes: Map<String, Pair<Product?, Product?>>): Int {
        // Counts changes whose target is null or has quantity 0.
        return changes.keys
            .map { changes[it]?.second }
            .count { it == null || it.quantity == 0 }
    }

    fun buildMroEntries(
        adapterData: RecurringProductsChange,
        selectedAccountFrequency: String,
        updateProducts: (List<MROEntry>) -> Unit
    ) {
        val products = ArrayList<MROEntry>()

        // Runs before filtering, so the analytics total covers every change, removals included.
        reportChangesTotal(adapterData)

        val changes = if (selectedAccountFrequency.isEmpty()) {
            // keep only changes that have a target product
            adapterData.changes.filterValues { it.second != null }
        } else {
            adapterData.changes
        }

        changes.forEach { (productKey, pair) ->
            val quantity = pair.second?.quantity

            // Takes the target's selected frequency if it is non-empty, otherwise its frequency,
            // otherwise "".
            val frequency = if (pair.second?.selectedFrequency?.isNotEmpty() == true) {
                pair.second?.selectedFrequency
            } else {
                pair.second?.frequency
            } ?: ""

            // A null target has no quantity and is skipped in either branch, while quantity 0 is
            // still sent as "0".
            if (quantity != null) {
                // A non-empty account frequency replaces the frequency of every product.
                val frequencyValue = selectedAccountFrequency.ifEmpty {
                    frequency
                }
                products.add(MROEntry(frequencyValue, productKey, quantity.toString()))
            }
        }

        // Called every time, even with an empty list.
        updateProducts(products)
    }
}
