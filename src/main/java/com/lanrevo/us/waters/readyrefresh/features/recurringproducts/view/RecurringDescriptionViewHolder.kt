/*
 * Binds a row that shows a fixed description and a browse button, and ignores the data item and
 * frequency arguments. A click sends a NavigationItem wrapping adapterDto.navigateToBrowse through
 * the change callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.RecurringProductsBottomBinding

class RecurringDescriptionViewHolder(
    itemView: View,
    private val adapterDto: RecurringProductsAdapterDto,
    private val showTopSpacer: Boolean
) :
    RecurringItemViewHolder(itemView) {

    /**
     * The cast requires the view to sit in a ConstraintLayout. When enabled, it reassigns the
     * params and requests layout so the margin is applied.
     */
    private fun addTopMargin(view: View, isTopMarginEnabled: Boolean) {
        if (isTopMarginEnabled) {
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = view.context.resources.getDimension(R.dimen.spacing_16dp).toInt()
            }.also { layoutParams ->
                view.layoutParams = layoutParams
                view.requestLayout()
            }
        }
    }

    override fun bind(
        dataItem: Any,
        selectAllChecked: Boolean,
        change: (RecurringItemsSource) -> Unit,
        selectedAccountFrequency: String,
        mostOftenFrequency: String
    ) {
        val binding = RecurringProductsBottomBinding.bind(itemView)
        // showTopSpacer is fixed when the holder is built, so every bind of this holder applies
        // the same margin choice.
        addTopMargin(binding.spacer, showTopSpacer)
        binding.description.text = itemView.context.getString(R.string.add_recurring_products_description)
        binding.btnBrowseProducts.setOnClickListener {
            change(NavigationItem(adapterDto.navigateToBrowse))
        }
    }
}
