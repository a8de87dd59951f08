package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.text.Editable
import android.text.TextWatcher
import com.lanrevo.us.waters.readyrefresh.binding.ProductQuantityBinding

class QuantityTextWatcher(private val binding: ProductQuantityBinding, private val fragment: CoolerProductDetailsFragment) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Decrease is enabled only above 1; text that isn't an integer, empty included, disables
            // it.
            binding.productQuantityDecrease.isEnabled = (s.toString().toIntOrNull() ?: 0) > 1

            // Re-checks the increase limit on every text change, including changes from the quantity
            // buttons.
            fragment.updateQuantityIncrement()

        }

        override fun afterTextChanged(s: Editable?) {}
    }
