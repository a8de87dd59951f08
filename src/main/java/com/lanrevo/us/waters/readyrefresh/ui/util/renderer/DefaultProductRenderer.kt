package com.lanrevo.us.waters.readyrefresh.ui.util.renderer

import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.helpers.util.cart.CartHelperImpl

/**
 * Draws a product row the way the cart draws its items (CartHelperImpl): quantity buttons,
 * details, the badge anchor and the promotion with its terms link. With the mode off, the row is
 * drawn as the cart draws an item out of stock: it can only be deleted.
 */
class DefaultProductRenderer(private val rendererContext: ProductRendererContext) : ProductRenderer {

    private val cartHelper = CartHelperImpl(rendererContext.context)

    override fun renderQuantity(quantity: Int, binding: CartItemBinding, isModeEnabled: Boolean) =
        cartHelper.updateQuantityButtons(quantity, binding, isModeEnabled)

    override fun renderProductDetails(product: Product, binding: CartItemBinding) =
        cartHelper.bindProductInfo(product, binding)

    override fun renderRedemptionFee(anchorId: Int, binding: CartItemBinding) =
        cartHelper.bindRedemptionFee(anchorId, binding)

    override fun renderProductActions(product: Product, binding: CartItemBinding, onTermsClicked: (String) -> Unit) =
        cartHelper.bindItemPromotions(product, binding, onTermsClicked)

    /** The quantity or frequency change notice is drawn in the attention colour. */
    override fun renderQuantityFeedback(binding: CartItemBinding) =
        binding.quantityChangedInfo.setTextColor(rendererContext.context.getColor(R.color.attentionDark))
}
