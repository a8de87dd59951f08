/*
 * Stores a tapped coupon chip's tag as the fragment's chosen coupon code and its label as the
 * description, then asks the fragment to update the promo description visibility.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.view.View
import com.google.android.material.chip.Chip

class CouponChipClickListener(
    private val chip: Chip,
    private val fragment: DeliveryDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.couponChipCode = chip.tag.toString()
        fragment.couponChipDescription = chip.text.toString()
        fragment.promoDescriptionVisibility(false, true)
    }
}
