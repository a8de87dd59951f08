/*
 * Raises the shown quantity by one on a tap, for example "3" becomes 4. The fragment's quantity is
 * set first, then the field text.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.binding.ProductQuantityBinding

internal class QuantityIncrementListener(private val binding: ProductQuantityBinding, private val fragment: CoolerProductDetailsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // No upper limit is checked here, and text that isn't an integer makes toInt throw.
            val quantity = binding.productQuantityValue.text.toString().toInt() + 1
            fragment.quantity = quantity

            binding.productQuantityValue.setText(quantity.toString())
        }
    }
