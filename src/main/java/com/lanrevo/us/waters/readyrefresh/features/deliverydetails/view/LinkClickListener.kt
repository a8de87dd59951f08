/*
 * Click handler that opens a fixed link in the browser through the delivery details fragment. Only
 * the link and the fragment are kept as properties.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryDetailsCardItemBinding
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.OrderProduct

class LinkClickListener(
    private val link: String,
    binding: DeliveryDetailsCardItemBinding,
    private val fragment: DeliveryDetailsFragment,
    product: OrderProduct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openLinkInBrowser(link)
    }
}
