/*
 * Click handler that opens the given coupon names' terms and conditions link in the browser
 * through the fragment.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.CouponNames

class TermsAndConditionsClickListener(
    private val names: CouponNames,
    private val fragment: DeliveryDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openLinkInBrowser(names.termsAndConditions)
    }
}
