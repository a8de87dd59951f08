/*
 * Binds one recurring-delivery product row, showing image, name, unit and total price, a quantity
 * field with add, remove and delete buttons, and a message about what changed. bind is the entry
 * point. It resets the working quantity from the product, detaches the watcher from the previous
 * bind, renders the row, installs click, focus and done handlers, and attaches a new text watcher
 * last. Edits from buttons, typing or focus report a rebuilt item through onChange, while
 * updateQuantityUi refreshes the change message and the total. In disabled mode, edits show the
 * edit warning instead, and the controls get a drawn overlay.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.ui.extensions.setOnDoneAction
import com.lanrevo.us.waters.readyrefresh.ui.extensions.showKeyboard
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.ui.util.renderer.DefaultProductRenderer
import com.lanrevo.us.waters.readyrefresh.ui.util.renderer.ProductRenderer
import com.lanrevo.us.waters.readyrefresh.ui.util.renderer.ProductRendererContext

/**
 * The holder is reused across rows, so the fields below describe whichever product was bound last.
 * shouldShowDialog is asked on each press or focus; when it returns true, the change goes straight
 * to onChange and the field is not updated locally.
 */
class RecurringProductViewHolder(
    itemView: View,
    private val adapterDto: RecurringProductsAdapterDto,
    private val shouldShowDialog: () -> Boolean,
    private val showCartStatus: Boolean = false,
    private val suppressUpdateMessage: Boolean = false
) : RecurringItemViewHolder(itemView) {

    /**
     * Working quantity changed by the buttons and typed input. bind overwrites it with
     * product.quantity, so it lasts for one binding only.
     */
    private var quantity = 1
    /**
     * Unit price parsed at bind time and used for each total recomputation.
     */
    private var unitPriceValue = 0.0f
    /**
     * Kept so the next bind can detach it. Otherwise, the setText during rebinding would fire the
     * previous product's watcher and report a change for that product.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Upper bound checked by the add button and by typed input.
     */
    private val maxQuantity = Int.MAX_VALUE
    private val productRenderer: ProductRenderer = DefaultProductRenderer(ProductRendererContext(itemView.context))

    /**
     * Watches the quantity text while the mode is enabled. Each text change parses the field,
     * updates the buttons and reports a rebuilt item with that quantity through onChange.
     */
    private class QuantityTextWatcher(
        private val product: Product,
        private val onChange: (RecurringItemsSource) -> Unit,
        private val onQuantityChanged: (Int) -> Unit,
        private val binding: CartItemBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text that is not an integer, such as an empty field, falls back to the quantity the
            // product had when bound. Clearing a field bound at 3 reports 3.
            val newQuantity = s.toString().toIntOrNull() ?: product.quantity
            onQuantityChanged(newQuantity)
            // Remove stays enabled at 0 or more but is hidden at 1 or less, where delete is shown
            // instead. For example, 2 shows remove and hides delete, while 1 hides remove and
            // shows delete.
            binding.qtyAdd.isEnabled = newQuantity < Int.MAX_VALUE
            binding.qtyRemove.isEnabled = newQuantity > 0
            binding.qtyRemove.visibility = if (newQuantity > 1) View.VISIBLE else View.INVISIBLE
            binding.qtyDelete.visibility = if (newQuantity > 1) View.GONE else View.VISIBLE
            onChange(createProductWithQuantity(product, newQuantity))
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    private fun updateOverlays(isModeDisabled: Boolean, binding: CartItemBinding) {
        val views = listOf(
            binding.qtyAdd,
            binding.qtyDelete,
            binding.qtyRemove,
            binding.productQuantityValue
        )
        // Overlays are cleared on every bind because a recycled holder may still carry the overlay
        // from an earlier disabled row.
        views.forEach { view ->
            view.overlay.clear()
        }
        if (isModeDisabled) {
            views.forEach { view ->
                val viewSize = view.context.resources.getDimensionPixelSize(R.dimen.quantity_button_height_width)
                val overlay = ContextCompat.getDrawable(view.context, R.drawable.overlay_disable)
                overlay?.let { drawable ->
                    drawable.setBounds(0, 0, viewSize, viewSize)
                    view.overlay.add(drawable)
                }
            }
        }
    }

    /**
     * Fills the row from the product. For example, a unit price of "$2.50" with quantity 4 sets
     * the total to "$" plus the formatting of 10.0f.
     */
    private fun bindProduct(binding: CartItemBinding, deliveryProduct: DeliveryProduct) {
        val product = deliveryProduct.product
        val unitPrice = parsePrice(getEffectivePrice(product))

        // Drops the focus listener from an earlier bind before the field is refilled. bind
        // installs the new listeners afterwards.
        binding.productQuantityValue.onFocusChangeListener = null

        PriceFormatter.INSTANCE.loadImage(binding.productImage, product.image)
        binding.productName.text = product.name
        productRenderer.renderQuantity(product.quantity, binding, isModeEnabled = true)
        binding.productPrice.text = getEffectivePrice(product)
        binding.totalPrice.text = formatPrice(unitPrice, product.quantity)
        productRenderer.renderProductDetails(product, binding)
        productRenderer.renderRedemptionFee(binding.redemptionFee.id, binding)
        // Product holds no selection state, so the actions are rendered from the product as bound.
        productRenderer.renderProductActions(product, binding) { url ->
            adapterDto.navigateToTermsAndConditions(url)
        }
        // Runs before bind attaches the new watcher, so writing the bound quantity here reports no
        // change.
        binding.productQuantityValue.setText(product.quantity.toString())
        // Set after renderRedemptionFee, so the fee stays hidden whatever the renderer set.
        binding.redemptionFee.visibility = View.GONE
    }

    /**
     * In enabled mode, restores the working quantity when the field loses focus while empty, so
     * the row never shows a blank quantity. A view keeps one focus listener, so the one
     * styleQuantityField sets later in bind on a focusable field takes this one's place.
     */
    private fun attachFocusClearListener(
        quantityEditText: TextInputEditText,
        isModeEnabled: Boolean
    ) {
        if (isModeEnabled) {
            quantityEditText.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus && v == quantityEditText) {
                        if (quantityEditText.text?.isEmpty() == true) {
                            quantityEditText.setText(quantity.toString())
                        }
                    }
                }
        } else {
            quantityEditText.onFocusChangeListener = null
        }
    }

    private fun setupQuantityInput(
        isModeDisabled: Boolean,
        binding: CartItemBinding,
        product: Product,
        updateQuantityUi: (Int) -> Unit,
        onChange: (RecurringItemsSource) -> Unit
    ) {
        // Styling runs first, so focusability matches the mode before the click and done handlers
        // are installed.
        binding.productQuantityValue.let {
            styleQuantityField(it, isModeDisabled, onChange, product)
            it.setOnClickListener {
                if (isModeDisabled) showEditWarning()
                else {
                    // Selecting all lets the next keystrokes replace the current number.
                    binding.productQuantityValue.selectAll()
                    binding.productQuantityValue.showKeyboard()
                }
            }
            // Places the cursor after the last digit.
            binding.productQuantityValue.setSelection(binding.productQuantityValue.text.toString().length)
            // Commits the typed text through applyTypedQuantity, then refreshes the message and
            // total from the working quantity.
            binding.productQuantityValue.setOnDoneAction {
                if (!isModeDisabled) {
                    applyTypedQuantity(binding, product, onChange)
                    updateQuantityUi(quantity)
                }
            }
        }
    }

    private fun styleQuantityField(
        editText: TextInputEditText,
        isModeDisabled: Boolean,
        onChange: (RecurringItemsSource) -> Unit,
        product: Product
    ) {
        editText.setTextColor(
            ContextCompat.getColor(
                editText.context,
                if (isModeDisabled) R.color.blackDisabled else R.color.blackHighEmphasis
            )
        )
        // Focusability follows the mode. A disabled field cannot take focus, and the focus
        // listener below is not installed.
        editText.isFocusable = !isModeDisabled
        editText.isFocusableInTouchMode = !isModeDisabled
        if (editText.isFocusable) {
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (isModeDisabled) showEditWarning()
                else if (hasFocus) {
                    editText.selectAll()
                    // With a dialog pending, gaining focus reports the current quantity through
                    // onChange instead of opening the keyboard.
                    if (shouldShowDialog()) {
                        onChange(createProductWithQuantity(product, quantity))
                    } else {
                        editText.showKeyboard()
                    }
                } else if (editText.text?.isEmpty() == true) {
                    editText.setText(quantity.toString())
                }
            }
        }
    }

    /**
     * Checks the field text on done. For example, " 7 " trims to 7 and becomes the working
     * quantity. "abc" or "-2" puts back the previous quantity. "0" reports removal of the product
     * as the delete button does, and leaves the working quantity unchanged.
     */
    private fun applyTypedQuantity(
        binding: CartItemBinding,
        product: Product,
        onChange: (RecurringItemsSource) -> Unit
    ) {
        val input = binding.productQuantityValue.text.toString().trim()
        // toIntOrNull also returns null for digits beyond the Int range, so those inputs take the
        // restore path.
        val typedQuantity = input.toIntOrNull()

        if (typedQuantity == null) {
            binding.productQuantityValue.setText(quantity.toString())
            return
        }

        when {
            typedQuantity == 0 -> onChange(ProductRecurringItems(product))
            typedQuantity < 0 || maxQuantity < typedQuantity -> binding.productQuantityValue.setText(quantity.toString())
            else -> quantity = typedQuantity
        }

        // Button states follow the working quantity after every branch.
        updateButtonStates(binding)
    }

    /**
     * For example, quantity 1 leaves remove enabled but invisible and shows delete, while quantity
     * 5 shows remove and hides delete. Add is disabled only at maxQuantity.
     */
    private fun updateButtonStates(binding: CartItemBinding) {
        binding.apply {
            qtyAdd.isEnabled = quantity < maxQuantity
            qtyRemove.isEnabled = quantity > 0
            qtyRemove.visibility = if (quantity > 1) View.VISIBLE else View.INVISIBLE
            qtyDelete.visibility = if (quantity > 1) View.GONE else View.VISIBLE
        }
    }

    private fun bindButtonListeners(
        binding: CartItemBinding,
        product: Product,
        onChange: (RecurringItemsSource) -> Unit,
        updateQuantityUi: (Int) -> Unit,
        isModeDisabled: Boolean
    ) {
        // Wires add, remove and delete, then the typed-input handlers. In enabled mode, delete
        // reports removal via ProductRecurringItems.
        binding.qtyAdd.setOnClickListener {
            increaseQuantity(binding, isModeDisabled, product, updateQuantityUi, onChange)
        }
        binding.qtyRemove.setOnClickListener {
            decreaseQuantity(binding, isModeDisabled, product, updateQuantityUi, onChange)
        }
        binding.qtyDelete.setOnClickListener {
            if (isModeDisabled) showEditWarning() else onChange(ProductRecurringItems(product))
        }

        setupQuantityInput(isModeDisabled, binding, product, updateQuantityUi, onChange)
    }

    private fun updateTotalPriceText(unitPriceValue: Float, quantity: Int, binding: CartItemBinding) {
        binding.totalPrice.text = formatPrice(unitPriceValue, quantity)
    }

    /**
     * Does nothing on a first bind, when textWatcher is still null.
     */
    private fun removeTextWatcher(binding: CartItemBinding) {
        textWatcher?.let { binding.productQuantityValue.removeTextChangedListener(it) }
    }

    private fun addQuantityWatcher(
        binding: CartItemBinding,
        product: Product,
        onChange: (RecurringItemsSource) -> Unit,
        updateQuantityUi: (Int) -> Unit,
        isModeEnabled: Boolean
    ) {
        // No watcher is attached in disabled mode, so typing produces no onChange calls.
        if (isModeEnabled) {
            textWatcher = QuantityTextWatcher(product, onChange, { newQuantity ->
                binding.productQuantityValue.text.toString().toIntOrNull()?.let { quantity = it }
                updateQuantityUi(newQuantity)
            }, binding)
            binding.productQuantityValue.addTextChangedListener(textWatcher)
        }
    }

    private fun decreaseQuantity(
        binding: CartItemBinding,
        isModeDisabled: Boolean,
        product: Product,
        updateQuantityUi: (Int) -> Unit,
        onChange: (RecurringItemsSource) -> Unit
    ) {
        // With a dialog pending, the quantity is decremented with a floor of 1 and reported
        // without touching the field or buttons. Otherwise, updateQuantityButtons decrements, the
        // field is rewritten and the message and total are refreshed.
        if (isModeDisabled) {
            showEditWarning()
        } else if (shouldShowDialog()) {
            if (quantity > 1) quantity--
            onChange(createProductWithQuantity(product, quantity))
        } else {
            if (quantity > 1) {
                updateQuantityButtons(binding)
            }
            // At quantity 1 nothing is decremented, yet the field is still rewritten with 1. When
            // the watcher is attached, this setText fires it, which reports onChange.
            binding.productQuantityValue.setText(quantity.toString())
            updateQuantityUi(quantity)
        }
    }

    /**
     * Decrements before setting states. For example, 2 becomes 1, which disables and hides remove
     * and shows delete.
     */
    private fun updateQuantityButtons(binding: CartItemBinding) {
        quantity--
        binding.qtyRemove.isEnabled = quantity > 1
        binding.qtyAdd.isEnabled = quantity < maxQuantity
        binding.qtyRemove.visibility = if (quantity > 1) View.VISIBLE else View.INVISIBLE
        binding.qtyDelete.visibility = if (quantity > 1) View.GONE else View.VISIBLE
    }

    private fun increaseQuantity(
        binding: CartItemBinding,
        isModeDisabled: Boolean,
        product: Product,
        updateQuantityUi: (Int) -> Unit,
        onChange: (RecurringItemsSource) -> Unit
    ) {
        if (isModeDisabled) {
            showEditWarning()
        } else if (shouldShowDialog()) {
            // The guard compares against maxQuantity - 1 so the check itself cannot overflow. At
            // Int.MAX_VALUE the quantity stays put rather than wrapping to Int.MIN_VALUE on +1.
            if (quantity <= maxQuantity - 1) quantity += 1
            onChange(createProductWithQuantity(product, quantity))
        } else if (quantity <= maxQuantity - 1) {
            quantity++
            binding.qtyAdd.isEnabled = quantity < maxQuantity
            binding.qtyRemove.isEnabled = quantity > 1
            binding.qtyRemove.visibility = if (quantity > 1) View.VISIBLE else View.INVISIBLE
            binding.qtyDelete.visibility = if (quantity > 1) View.GONE else View.VISIBLE
            // When the watcher is attached, setText fires it, and it also reports onChange.
            // updateQuantityUi then runs a second time with the same value.
            binding.productQuantityValue.setText(quantity.toString())
            updateQuantityUi(quantity)
        }
    }

    /**
     * Compares against the quantity and frequency the delivery originally had. The message is
     * hidden when nothing differs or when messages are suppressed.
     */
    private fun updateQuantityMessage(
        context: Context,
        binding: CartItemBinding,
        quantity: Int,
        originalQuantity: Int,
        selectedFrequency: String,
        originalFrequency: String,
        cartEntryStatus: String?,
        suppressUpdateMessage: Boolean
    ) {
        val quantityChangedTextView = binding.quantityChangedInfo
        val quantityChanged = quantity != originalQuantity
        val frequencyChanged = selectedFrequency != originalFrequency
        val statusWasAdded = cartEntryStatus == "ADDED"
        // Bit 1: frequency changed, bit 2: quantity changed, bit 4: entry was added to the cart
        val comparisonBitmask = (if (quantityChanged) 2 else 0) + (if (frequencyChanged) 1 else 0) + (if (statusWasAdded) 4 else 0)
        if (comparisonBitmask > 0 && !suppressUpdateMessage) {
            quantityChangedTextView.visibility = View.VISIBLE
            // For example, a changed quantity alone gives 2 and the updated-quantity text, and a
            // changed quantity plus frequency gives 3. Any combination with status "ADDED" falls
            // in 4 to 7 and shows the added-to-cart text.
            val messageResId = when (comparisonBitmask) {
                1 -> R.string.updated_frequency
                2 -> R.string.updated_quantity
                3 -> R.string.updated_quantity_and_frequency
                4,5,6,7 -> R.string.quantity_added_to_cart
                else -> 0
            }
            quantityChangedTextView.text = context.getString(messageResId)
            productRenderer.renderQuantityFeedback(binding)
        } else {
            quantityChangedTextView.visibility = View.GONE
        }
    }

    override fun bind(
        dataItem: Any,
        isModeDisabled: Boolean,
        onChange: (RecurringItemsSource) -> Unit,
        selectedAccountFrequency: String,
        mostOftenFrequency: String
    ) {
        if (dataItem is DeliveryProduct) {
            val deliveryProduct = dataItem
            val product = deliveryProduct.product
            // Empty when cart status is not shown, so the "ADDED" bit is never set.
            val cartEntryStatus = if (showCartStatus) product.cartEntryStatus else ""

            val binding = CartItemBinding.bind(itemView)
            // Detaches before bindProduct rewrites the field.
            removeTextWatcher(binding)
            bindProduct(binding, deliveryProduct)
            // Reset after rendering, so values left by the previous product never leak into this
            // one.
            quantity = product.quantity
            unitPriceValue = parsePrice(getEffectivePrice(product))
            // Captures the original quantity and frequencies of this binding. Each call compares
            // newQuantity with deliveryProduct.quantity.
            val updateQuantityUi: (Int) -> Unit = { newQuantity ->
                updateQuantityMessage(itemView.context, binding, newQuantity, deliveryProduct.quantity, product.selectedFrequency, deliveryProduct.originalFrequency, cartEntryStatus, suppressUpdateMessage)
                updateTotalPriceText(unitPriceValue, newQuantity, binding)
            }
            attachFocusClearListener(binding.productQuantityValue, !isModeDisabled)
            updateButtonStates(binding)
            // Initial message and total for the bound quantity.
            updateQuantityUi(product.quantity)
            bindButtonListeners(binding, product, onChange, updateQuantityUi, isModeDisabled)
            // Attached after every setText above, so binding itself triggers no onChange.
            addQuantityWatcher(binding, product, onChange, updateQuantityUi, !isModeDisabled)
            updateOverlays(isModeDisabled, binding)
        }
    }

    companion object {
        /**
         * Example: price 2.5f with quantity 4 gives "$" followed by PriceFormatter's
         * formatting of 10.0f.
         */
        private fun formatPrice(price: Float, quantity: Int): String = "$" + PriceFormatter.INSTANCE.formatPrice(price * quantity)

        /**
         * Builds the item reported through onChange, with the new quantity and a total recomputed
         * from the effective unit price. For example, "$2.50" with quantity 3 gives "$" plus the
         * formatting of 7.5f.
         */
        fun createProductWithQuantity(
            product: Product,
            quantity: Int
        ): SingleProductItem {
            val totalPrice = formatPrice(parsePrice(getEffectivePrice(product)), quantity)

            return SingleProductItem(
                product.copy(
                    quantity = quantity,
                    totalPrice = totalPrice,
                    code = product.code,
                    selectedFrequency = product.selectedFrequency
                ))
        }

        /**
         * Strips every "$" before parsing, so "$3.50" gives 3.5f. Unparsable text gives 0.0f,
         * which makes any total the formatting of zero.
         */
        fun parsePrice(priceString: String): Float =
            priceString.replace("$", "").toFloatOrNull() ?: 0.0f

        /**
         * Prefers unitPriceOfProduct whenever it is non-empty; otherwise uses unitPrice.
         */
        fun getEffectivePrice(product: Product): String =
            if (product.unitPriceOfProduct.isNotEmpty()) product.unitPriceOfProduct else product.unitPrice
    }
}
