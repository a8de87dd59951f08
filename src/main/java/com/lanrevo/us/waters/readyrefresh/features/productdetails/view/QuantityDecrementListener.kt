/*
 * Lowers the shown quantity by one on a tap, keeping the fragment's quantity and the text field in
 * step.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.binding.ProductQuantityBinding

internal class QuantityDecrementListener(private val binding: ProductQuantityBinding, private val fragment: CoolerProductDetailsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            // The guard reads the fragment's value, but the new value comes from the field text,
            // so the two must agree. Text that isn't an integer makes toInt throw.
            if (fragment.quantity > 1) {
                val quantity = binding.productQuantityValue.text.toString().toInt() - 1
                fragment.quantity = quantity

                binding.productQuantityValue.setText(quantity.toString())

            }
        }
    }
