/*
 * Handles taps on the rent price card by switching the fragment's purchase selection to RENT.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.binding.CoolerProductDetailsBinding
import com.lanrevo.us.waters.readyrefresh.binding.RentPriceBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option

internal class RentPriceClickListener(private val rentPrice: RentPriceBinding, private val productDetails: CoolerProductDetailsBinding, private val fragment: CoolerProductDetailsFragment, private val state: ProductDetailsViewState, option: Option) : View.OnClickListener {

        override fun onClick(v: View?) {

            // Acts only when RENT is neither the current selection nor marked unavailable,
            // so repeat taps do nothing.
            if (fragment.selectedType != "RENT" && fragment.unavailableType != "RENT") {
                // The rent card and its check image are passed before the buy card's, which is the
                // reverse of BuyPriceClickListener.
                fragment.highlightSelection(rentPrice.root, productDetails.buyPrice.root, rentPrice.checkImage, productDetails.buyPrice.checkImage, "RENT")
                // Runs after the highlight, using the same state and the same "RENT" key.
                fragment.updateForSelection(state, "RENT")
            }
        }
    }
