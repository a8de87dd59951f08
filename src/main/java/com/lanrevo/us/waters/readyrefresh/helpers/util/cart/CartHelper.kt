package com.lanrevo.us.waters.readyrefresh.helpers.util.cart

import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

/**
 * Binds the parts of a cart item card that do not depend on the cart screen's state.
 */
interface CartHelper {
    fun updateQuantityButtons(quantity: Int, binding: CartItemBinding?, isInStock: Boolean)
    fun bindProductInfo(product: Product, binding: CartItemBinding)
    fun bindRedemptionFee(anchorId: Int, binding: CartItemBinding)
    fun bindItemPromotions(product: Product, binding: CartItemBinding, onTermsClicked: (String) -> Unit)
    fun applyUpdateMessageStyle(binding: CartItemBinding)
}
