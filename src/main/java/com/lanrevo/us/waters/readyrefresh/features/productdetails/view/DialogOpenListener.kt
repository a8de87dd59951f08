package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.binding.QuantityCardBinding

/**
 * Any click opens the cart for the fragment's current productCode.
 */
internal class DialogOpenListener(index: Int, quantityCard: QuantityCardBinding, private val fragment: CoolerProductDetailsFragment, state: ProductDetailsViewState) : View.OnClickListener {
        override fun onClick(v: View) {
            // Navigation goes through navigateToCart and navigateSafely.
            fragment.navigateToCart {
                fragment.navigateSafely(
                    ProductDetailsFragmentDirections.actionToCartFragment(fragment.productCode)
                )
            }
        }
    }
