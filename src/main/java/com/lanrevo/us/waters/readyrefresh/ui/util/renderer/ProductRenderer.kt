package com.lanrevo.us.waters.readyrefresh.ui.util.renderer

import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

/** Draws the parts of a product row (cart_item) that the product lists share. */
interface ProductRenderer {
    fun renderQuantity(quantity: Int, binding: CartItemBinding, isModeEnabled: Boolean)
    fun renderProductDetails(product: Product, binding: CartItemBinding)
    fun renderRedemptionFee(anchorId: Int, binding: CartItemBinding)
    fun renderProductActions(product: Product, binding: CartItemBinding, onTermsClicked: (String) -> Unit)
    fun renderQuantityFeedback(binding: CartItemBinding)
}
