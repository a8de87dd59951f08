/*
 * Binds cooler product views: it marks and tints colour swatches, sets swatch backgrounds and end
 * margins, and fills the sale and rent price text. The helpers keep no state and act only on the
 * views and data they are given.
 */
package com.lanrevo.us.waters.readyrefresh.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CoolerColorBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.CoolerProduct

internal object ProductViewHelper {
    fun bindColorOptions(
        option: Option,
        selected: Option,
        itemBinding: CoolerColorBinding
    ) {
        // Each variant qualifier is compared with the first qualifier of the selected option. A
        // match only makes the selection marker visible. Every colour qualifier tints the swatch,
        // so the last one applied wins.
        option.variantOptionsQualifier?.forEach { variantOption ->
            if (variantOption.value == selected.variantOptionsQualifier?.firstOrNull()?.value) {
                itemBinding.selectedColor.visibility = View.VISIBLE
            }

            if (variantOption.isColorQualifier()) {
                PriceFormatter.INSTANCE.applyColorTint(itemBinding.color, variantOption.value)
            }
        }
    }

    fun applySwatchBackgrounds(view: View, selected: View, context: Context) {
        view.background = context.getDrawable(R.drawable.ic_color_template_small)
        selected.background = context.getDrawable(R.drawable.ic_selected_color_small)
    }

    fun applyEndMargin(view: List<View>, context: Context) {
        view.forEach { child ->
            (child.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = context.resources.getDimension(R.dimen.spacing_16dp).toInt()
                // The params are assigned back and a layout is requested so the new margin takes
                // effect.
                child.layoutParams = this
                child.requestLayout()
            }
        }
    }

    fun bindRentPrices(
        price: TextView,
        oldPrice: TextView,
        rentPrice: TextView,
        item: CoolerProduct
    ) {
        // With no rent price of either kind, the rent row is hidden and the plain sale pricing is
        // bound by PriceFormatter.
        if (item.rentPrice.isNullOrEmpty() && item.discountRentPrice.isNullOrEmpty()) {
            rentPrice.visibility = View.GONE
            PriceFormatter.INSTANCE.bindPrice(price, oldPrice, item.price, item.discountPrice, false)
            return
        }

        // A discount wins when it is non-empty. For example, discountPrice "" and price "$10" give
        // "$10".
        val sellingPrice = item.discountPrice.orEmpty().ifEmpty { item.price }
        val rentingPrice = item.discountRentPrice.orEmpty().ifEmpty { item.rentPrice }

        price.visibility = View.VISIBLE

        // With no sale price, the main field shows the rent-only text and the rent row is hidden.
        // oldPrice is not touched on this path.
        if (sellingPrice.isNullOrEmpty()) {
            price.text = price.context.getString(
                R.string.products_cooler_only_rent_price,
                rentingPrice
            )
            rentPrice.visibility = View.GONE
        } else {
            price.text = sellingPrice
            rentPrice.visibility = View.VISIBLE
            rentPrice.text = rentPrice.context.getString(
                R.string.products_cooler_rent_price,
                rentingPrice
            )
        }
    }
}
