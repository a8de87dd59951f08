/*
 * Handles a tap on one product option by passing the fragment the option at the listener's stored
 * index.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.view.View
import android.widget.LinearLayout
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option

internal class ProductOptionClickListener(private val index: Int, layout: LinearLayout, private val fragment: CoolerProductDetailsFragment, private val options: List<Option>) : View.OnClickListener {

        override fun onClick(view: View?) {
            // The index must lie within options, or the lookup throws.
            fragment.setSelectedProductCode(options[index])
        }
    }
