/*
 * Implements CartHelper by writing visibility, text, colour and layout anchors straight into a
 * CartItemBinding from a Product and a few flags. The methods do not depend on each other, and
 * every visibility they set is set for both outcomes of its condition, so a reused row keeps no
 * earlier product's visibility. bindRedemptionFee and bindItemPromotions both act on
 * promotionBadge and discountPrice: the first places them, the second fills or hides them. The
 * context supplies only strings and colours.
 */
package com.lanrevo.us.waters.readyrefresh.helpers.util.cart

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product

class CartHelperImpl(private val context: Context) : CartHelper {

    /**
     * At quantity 1 the minus button gives way to the delete button; an item out of stock can only
     * be deleted.
     */
    override fun updateQuantityButtons(quantity: Int, binding: CartItemBinding?, isInStock: Boolean) {
        // A null binding makes the whole call a no-op.
        binding ?: return
        // Quantity 3 in stock shows minus and hides delete; quantity 1, or any quantity out of
        // stock, hides minus with INVISIBLE, keeping its space, and shows delete.
        binding.qtyRemove.visibility = if (quantity > 1 && isInStock) View.VISIBLE else View.INVISIBLE
        binding.qtyDelete.visibility = if (quantity > 1 && isInStock) View.GONE else View.VISIBLE
        binding.qtyAdd.isEnabled = isInStock
        binding.productQuantityValue.isEnabled = isInStock
        binding.outOfStockBadge.visibility = if (isInStock) View.GONE else View.VISIBLE
    }

    /** Coolers show their colour and note, other products their case pack. */
    override fun bindProductInfo(product: Product, binding: CartItemBinding) {
        // Exact, case-sensitive match; any other productType, including null, is handled as a
        // non-cooler.
        val isCooler = product.productType == "COOLER"
        // INVISIBLE rather than GONE keeps the case-pack row's space for coolers.
        binding.productCasePackDetails.visibility = if (isCooler) View.INVISIBLE else View.VISIBLE
        binding.productCasePackDetails.text = product.volumeDescription
        binding.productColor.visibility = if (isCooler) View.VISIBLE else View.GONE
        binding.productColor.text = product.selectedColorFormatted
        binding.productNote.visibility =
            if (isCooler && (product.safetyListing || product.electricRequired)) View.VISIBLE else View.GONE
        binding.productNote.text = context.getString(R.string.product_note)
        // The fee label depends only on hasStateBottleFee, not on the cooler check.
        binding.redemptionFee.visibility = if (product.hasStateBottleFee) View.VISIBLE else View.GONE
    }

    /** Hangs the promotion badge and the struck-through price below the view with anchorId. */
    override fun bindRedemptionFee(anchorId: Int, binding: CartItemBinding) {
        (binding.promotionBadge.layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom = anchorId
        (binding.discountPrice.layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom = anchorId
        // Layout params changed in place take effect only after requestLayout; the as? casts skip
        // the change when the parent is not a ConstraintLayout.
        binding.promotionBadge.requestLayout()
        binding.discountPrice.requestLayout()
    }

    override fun bindItemPromotions(product: Product, binding: CartItemBinding, onTermsClicked: (String) -> Unit) {
        val badge = product.promotionBadge
        // Shown only when a promotion is applied and its badge has a non-empty description;
        // otherwise both views are hidden.
        if (product.promotionApplied && badge != null && !badge.description.isNullOrEmpty()) {
            binding.promotionBadge.visibility = View.VISIBLE
            binding.promotionBadge.text = badge.description
            // Null terms reach the callback as "".
            binding.promotionBadge.setOnClickListener { onTermsClicked(badge.termsAndConditions ?: "") }
            binding.discountPrice.visibility = View.VISIBLE
            binding.discountPrice.text = product.discountTotalPrice
            // ORing keeps the view's other paint flags while adding the strike-through.
            binding.discountPrice.paintFlags = binding.discountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.promotionBadge.visibility = View.GONE
            binding.discountPrice.visibility = View.GONE
        }
    }

    /** The change notice is drawn in the attention colour, with the highlight line beside it. */
    override fun applyUpdateMessageStyle(binding: CartItemBinding) {
        binding.updateMessage.setTextColor(context.getColor(R.color.attentionDark))
        // Copies updateMessage's current visibility, so this has to run after that visibility is
        // set for the line to match it.
        binding.highlightLine.visibility = binding.updateMessage.visibility
    }
}
