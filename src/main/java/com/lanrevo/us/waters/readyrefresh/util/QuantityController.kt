/*
 * Keeps one product quantity for a stepper view and drives its plus/minus buttons, its text field
 * and two add buttons. Being an object, it shares the quantity, the last valid quantity and the
 * availability flag across every binding; reset returns both counters to 1 but keeps the
 * availability flag. Plus/minus clicks change the quantity and write it into the field, and that
 * text change runs QuantityTextWatcher, which parses it, reports values of 1 or more through
 * setQuantity and updates the buttons. When editing is done, ParseQuantityAction restores the last
 * valid value.
 */
package com.lanrevo.us.waters.readyrefresh.util

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ProductQuantityBinding
import com.lanrevo.us.waters.readyrefresh.ui.extensions.setOnDoneAction
import com.lanrevo.us.waters.readyrefresh.ui.extensions.showKeyboard

object QuantityController {
    private const val INITIAL_QUANTITY = 1
    /**
     * Holds 0 while the field text does not parse, which disables both add buttons.
     */
    private var quantity = INITIAL_QUANTITY
    /**
     * Last value of 1 or more that was passed to setQuantity; it is written back into the field
     * when the input is rejected.
     */
    private var lastValidQuantity = INITIAL_QUANTITY
    /**
     * Availability from the last non-null applyButtonStyle call.
     */
    private var isAvailable = true

    fun reset() {
        quantity = INITIAL_QUANTITY
        lastValidQuantity = INITIAL_QUANTITY
    }

    /**
     * Sets no enabled state itself; the buttons change only after the first click, text change or
     * done action.
     */
    fun bindListeners(
        quantityBinding: ProductQuantityBinding,
        addProductToCartButton: MaterialButton,
        addProductToDeliveryButton: MaterialButton,
        inverted: Boolean,
        setQuantity: (Int) -> Unit,
    ) {
        quantityBinding.productQuantityIncrease.setOnClickListener {
            increaseQuantity(quantityBinding)
        }
        quantityBinding.productQuantityDecrease.setOnClickListener {
            decreaseQuantity(quantityBinding)
        }
        quantityBinding.productQuantityValue
            .let {
                // Selecting all means the next typed number replaces the current one.
                it.setOnClickListener(SelectAllClickListener(it))
                it.addTextChangedListener(
                    QuantityTextWatcher(
                        quantityBinding,
                        setQuantity,
                        addProductToCartButton,
                        addProductToDeliveryButton,
                        inverted
                    )
                )
                it.setOnDoneAction(
                    ParseQuantityAction(
                        quantityBinding,
                        setQuantity,
                        addProductToCartButton,
                        addProductToDeliveryButton,
                        inverted
                    )
                )
            }
    }

    private fun updateButtonEnabled(
        addToCartButton: MaterialButton,
        addToDeliveryButton: MaterialButton,
        inverted: Boolean
    ) {
        addToCartButton.isEnabled = quantity != 0
        // Passing null keeps the stored availability, so only the quantity can change the delivery
        // button here.
        applyButtonStyle(addToDeliveryButton, null, inverted)
    }

    /**
     * Non-inverted mode tints stroke and text, and sets a white background only when active; an
     * inactive button keeps its earlier background. Inverted mode fills the background with the
     * secondary or disabled color and uses white text. Example: available but quantity 0 gives
     * inactive, disabled color and isEnabled false.
     */
    fun applyButtonStyle(
        addToNewDeliveryButton: MaterialButton,
        isAvailable: Boolean?,
        inverted: Boolean
    ) {
        isAvailable?.let {
            this.isAvailable = isAvailable
        }
        val isActive = this.isAvailable && quantity != 0
        val color = if (isActive) R.color.colorSecondary else R.color.blackDisabled

        if (!inverted) {
            if (isActive) {
                addToNewDeliveryButton.setBackgroundColor(addToNewDeliveryButton.context.getColor(R.color.whiteHighEmphasis))
            }
            addToNewDeliveryButton.strokeColor = ColorStateList.valueOf(addToNewDeliveryButton.context.getColor(color))
            addToNewDeliveryButton.setTextColor(addToNewDeliveryButton.context.getColor(color))
        } else {
            if (isActive) {
                addToNewDeliveryButton.setTextColor(addToNewDeliveryButton.context.getColor(R.color.whiteHighEmphasis))
                addToNewDeliveryButton.setBackgroundColor(addToNewDeliveryButton.context.getColor(R.color.colorSecondary))
            } else {
                addToNewDeliveryButton.setBackgroundColor(addToNewDeliveryButton.context.getColor(R.color.blackDisabled))
                addToNewDeliveryButton.setTextColor(addToNewDeliveryButton.context.getColor(R.color.whiteHighEmphasis))
            }

            addToNewDeliveryButton.strokeColor = ColorStateList.valueOf(addToNewDeliveryButton.context.getColor(color))
        }

        addToNewDeliveryButton.isEnabled = isActive
    }

    private fun increaseQuantity(quantityBinding: ProductQuantityBinding) {
        // Skips the increment at Int.MAX_VALUE so the value cannot overflow, but the text is still
        // rewritten.
        if (quantity <= Integer.MAX_VALUE - 1) {
            ++quantity
            quantityBinding.productQuantityIncrease.isEnabled = quantity < Integer.MAX_VALUE
            quantityBinding.productQuantityDecrease.isEnabled = quantity > INITIAL_QUANTITY
        }
        // This setText runs QuantityTextWatcher, which parses the same number, reports it through
        // setQuantity and refreshes both add buttons.
        quantityBinding.productQuantityValue.setText(quantity.toString())
    }

    private fun decreaseQuantity(quantityBinding: ProductQuantityBinding) {
        // The minus button never takes the quantity below 1; for example, going from 2 to 1
        // disables decrease.
        if (quantity >= INITIAL_QUANTITY + 1) {
            --quantity
            quantityBinding.productQuantityDecrease.isEnabled = quantity > INITIAL_QUANTITY
            quantityBinding.productQuantityIncrease.isEnabled = quantity < Integer.MAX_VALUE
        }
        quantityBinding.productQuantityValue.setText(quantity.toString())
    }

    private class SelectAllClickListener(private val text: TextInputEditText) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            text.selectAll()
            text.showKeyboard()
        }
    }

    private class QuantityTextWatcher(
        private val binding: ProductQuantityBinding,
        private val setQuantity: (Int) -> Unit,
        private val addProductToCartButton: MaterialButton,
        private val addProductToDeliveryButton: MaterialButton,
        private val inverted: Boolean
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // DO nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text, non-digits or a number too large for Int give null, and quantity becomes
            // 0. Text such as "0" or "-3" parses and is stored, but it is not reported.
            val newQuantity = s.toString().trim().toIntOrNull()
            quantity = newQuantity ?: 0
            // A parsed Int is never above Int.MAX_VALUE, so this check only requires a value of at
            // least 1.
            if (newQuantity != null && newQuantity in 1..Integer.MAX_VALUE) {
                lastValidQuantity = newQuantity
                setQuantity(lastValidQuantity)
            }
            binding.productQuantityDecrease.isEnabled = quantity > INITIAL_QUANTITY
            binding.productQuantityIncrease.isEnabled = quantity < Integer.MAX_VALUE
            updateButtonEnabled(addProductToCartButton, addProductToDeliveryButton, inverted)
        }

        override fun afterTextChanged(s: Editable?) {
            // DO nothing
        }
    }

    // Applies the typed quantity when editing is done; an out-of-range value restores the last valid one.
    private class ParseQuantityAction(
        private val quantityBinding: ProductQuantityBinding,
        private val setQuantity: (Int) -> Unit,
        private val addProductToCartButton: MaterialButton,
        private val addProductToDeliveryButton: MaterialButton,
        private val inverted: Boolean
    ) : () -> Unit {
        override fun invoke() {
            val newQuantity =
                quantityBinding.productQuantityValue.text.toString().trim().toIntOrNull()
            if (newQuantity == null) {
                // Puts back the last valid quantity; this setText also
                // runs the text watcher.
                quantityBinding.productQuantityValue.setText(lastValidQuantity.toString())
            }
            // For a rejected value such as 0, quantity is 0 at first. The setText below then runs
            // the watcher, which sets it back to the last valid value before the button states are
            // updated. Example: last valid 3 and typed "0" give the field "3" and quantity 3.
            quantity = newQuantity ?: lastValidQuantity

            if (newQuantity != null) {
                if (!isInBounds(newQuantity)) {
                    quantityBinding.productQuantityValue.setText(lastValidQuantity.toString())
                    quantityBinding.productQuantityValue.let {
                        // Places the cursor after the restored digits.
                        it.setSelection(it.text.toString().length)
                    }
                } else {
                    lastValidQuantity = newQuantity
                    setQuantity(lastValidQuantity)
                }

                quantityBinding.productQuantityIncrease.isEnabled = quantity < Integer.MAX_VALUE
                quantityBinding.productQuantityDecrease.isEnabled = quantity > INITIAL_QUANTITY
            }
        }

        /**
         * The same test as value >= 1.
         */
        private fun isInBounds(value: Int) = (1..Integer.MAX_VALUE).contains(value)

    }


}
