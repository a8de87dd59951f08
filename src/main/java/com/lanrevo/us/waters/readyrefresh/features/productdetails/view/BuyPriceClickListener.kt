/*
 * Handles taps on the buy price card by switching the fragment's purchase selection to BUY.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.binding.CoolerProductDetailsBinding
import com.lanrevo.us.waters.readyrefresh.binding.PriceCardBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option

internal class BuyPriceClickListener(private val priceCard: PriceCardBinding, private val productDetails: CoolerProductDetailsBinding, private val fragment: CoolerProductDetailsFragment, private val state: ProductDetailsViewState, option: Option) : View.OnClickListener {

        override fun onClick(v: View?) {

            // Acts only when BUY is neither the current selection nor marked unavailable, so
            // repeat taps do nothing.
            if (fragment.selectedType != "BUY" && fragment.unavailableType != "BUY") {
                // The buy card and its check image are passed before the rent card's.
                // RentPriceClickListener passes the same kinds of views in the reverse order.
                fragment.highlightSelection(priceCard.cardView, productDetails.rentPrice.root, priceCard.checkImage, productDetails.rentPrice.checkImage, "BUY")
                // Runs after the highlight, using the same state and the same "BUY" key.
                fragment.updateForSelection(state, "BUY")
            }
        }
    }
