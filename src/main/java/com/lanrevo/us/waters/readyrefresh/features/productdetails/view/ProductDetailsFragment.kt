/*
 * Shows one product in a bottom sheet and adds it to the cart. onViewCreated reads the product
 * code and list name from the arguments, wires the buttons, starts observing results and asks the
 * view model to load. Every later update arrives as a ProductDetailsViewState through
 * resultObserver into bindData. The add button first asks the view model for the promotion alert;
 * when the resulting state carries it, confirming the dialog runs addToCart. quantity and
 * selectedFrequency live only in the fragment and are sent with each add.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentProductDetailsBinding
import com.lanrevo.us.waters.readyrefresh.binding.ProductDetailsImageLayoutBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom.ImageZoomModel
import com.lanrevo.us.waters.readyrefresh.features.common.view.frequency.FrequencyChipAdapter
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetails
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter

/**
 * Details of a drink (non-cooler) product: images, price, badges, description, the quantity and
 * the delivery frequency, and adding it to the cart.
 */
class ProductDetailsFragment : BaseBottomSheetFragment() {

    /**
     * Scoped to this fragment by viewModels and built through viewModelFactory.
     */
    private val viewModel by viewModels<ProductDetailsViewModel> { viewModelFactory }
    private lateinit var binding: FragmentProductDetailsBinding
    /**
     * productCode and listName stay empty unless the arguments carry productDetailsViewData. The
     * load call and the cart navigation use them as they are.
     */
    private var productCode = ""
    private var listName = ""
    /**
     * Starts at 1, and the decrease guard keeps it from dropping below 1.
     */
    private var quantity = 1
    /**
     * "ONE_TIME" takes the plain add path in addToCart; any other value goes through the
     * recurrence check.
     */
    private var selectedFrequency = "ONE_TIME"

    /**
     * Loading toggles the spinner. Failure also re-enables the add button and hides its progress,
     * so the customer can try again after the error.
     */
    private val resultObserver = Observer<Result<ProductDetailsViewState>> { result ->
        when (result) {
            is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
            is Success -> bindData(result.data)
            is Failure -> {
                binding.addToCartButton.isEnabled = true
                binding.addCartProgress.visibility = View.GONE
                errorHandler.showError(requireView(), result.message, result.exception, false, false, false, true, {})
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or productDetailsViewData are missing, the defaults stay and the load
        // below still runs with empty strings.
        arguments?.let {
            ProductDetailsFragmentArgs.fromBundle(it).productDetailsViewData?.let { data ->
                productCode = data.productCode
                listName = data.listName
            }
        }
        binding.closeDialog.setOnClickListener { dismiss() }
        binding.quantityLayout.productQuantityIncrease.setOnClickListener { setQuantity(quantity + 1) }
        // This guard and the disabled state that setQuantity sets together keep quantity at 1 or
        // more.
        binding.quantityLayout.productQuantityDecrease.setOnClickListener { if (quantity > 1) setQuantity(quantity - 1) }
        // The button does not add directly. It asks the view model for the promotion alert, and
        // the answer comes back through resultObserver into bindData.
        binding.addToCartButton.setOnClickListener { viewModel.getDisplayPromotionCancellationAlert() }
        binding.cartQuantityLayout.productQuantityValue.setOnClickListener {
            navigateSafely(ProductDetailsFragmentDirections.actionToCartFragment(productCode))
        }
        // Resets the field and disables decrease before any data arrives.
        setQuantity(1)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.getResults().observe(viewLifecycleOwner, resultObserver)
        viewModel.getActiveDeliveryData(productCode, listName)
    }

    /**
     * Keeps the field, the shown text and the decrease button in step. For example, setQuantity(2)
     * shows "2" and enables decrease, while setQuantity(1) disables it.
     */
    private fun setQuantity(value: Int) {
        quantity = value
        binding.quantityLayout.productQuantityValue.setText(value.toString())
        binding.quantityLayout.productQuantityDecrease.isEnabled = value > 1
    }

    /** Adds the chosen quantity at the chosen frequency; a recurring one is checked against the deliveries first. */
    private fun addToCart() {
        // Stays disabled while the request runs. A success state, the frequency alert or a Failure
        // re-enables it.
        binding.addToCartButton.isEnabled = false
        binding.addCartProgress.visibility = View.VISIBLE
        // One-time adds go straight in. Any other frequency is first checked with
        // checkProductRecurrence, which can lead to the frequency alert in bindData.
        if (selectedFrequency == "ONE_TIME") {
            viewModel.addProductToCart(productCode, quantity, false, selectedFrequency)
        } else {
            viewModel.checkProductRecurrence(productCode, quantity, true, false, false, false, true, selectedFrequency)
        }
    }

    /**
     * States are handled in priority order: the promotion alert first, then the frequency alert,
     * and each one ends the bind early. Only when neither is present are the product, frequencies,
     * plan name and cart count bound.
     */
    private fun bindData(state: ProductDetailsViewState) {
        binding.errorLayout.root.visibility = View.GONE
        binding.detailsLayout.visibility = View.VISIBLE
        // Changing a delivery that holds a promotion asks first, as on the cooler sheet.
        state.displayPromotionCancellationAlert?.let {
            // Confirming runs addToCart. Dismissing runs an empty action and changes nothing.
            DeliveryHelper.INSTANCE.showEditDeliveryDialog(it, requireContext(), ::addToCart, {}, R.string.edit_delivery_dialog_title)
            return
        }
        // The product recurs at another frequency: the customer picks one before it is added.
        if (state.displayChangeFrequencyAlert == true) {
            // Re-enabled because the add waits until the customer picks a frequency in the dialog.
            binding.addToCartButton.isEnabled = true
            binding.addCartProgress.visibility = View.GONE
            DeliveryHelper.INSTANCE.showFrequencyChangeDialog(true, requireContext(), {
                selectedFrequency = it
                // The chosen frequency is kept and sent with true as the third argument, unlike
                // the plain one-time add in addToCart.
                viewModel.addProductToCart(productCode, quantity, true, it)
            }, state.currentProductFrequency, selectedFrequency)
            return
        }
        state.productDetails?.let { bindProduct(it) }
        if (state.frequencies.isNotEmpty()) {
            // A frequency the product does not offer falls back to the default. For example,
            // "ONE_TIME" missing from the list becomes state.defaultFrequency.
            if (selectedFrequency !in state.frequencies) selectedFrequency = state.defaultFrequency
            // The chip list is rebuilt for each state that has frequencies, with the current
            // choice passed in as selected.
            binding.frequencyChipsLayout.frequencyChipList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = FrequencyChipAdapter(state.frequencies, { selectedFrequency = it }, selectedFrequency)
            }
        }
        // Shows empty text when there is no membership or plan data.
        binding.membershipName.text = state.membershipData?.planData?.planName.orEmpty()
        // The quantity of this product already in the cart, if any.
        val inCart = state.localCartEntries?.entries?.firstOrNull { it.code == productCode }?.quantity ?: 0
        // Shown only when the cart already holds some: an entry with quantity 3 shows "3", and no
        // matching entry gives 0 and hides it.
        binding.cartQuantityLayout.root.visibility = if (inCart > 0) View.VISIBLE else View.GONE
        binding.cartQuantityLayout.productQuantityValue.text = inCart.toString()
        // After a successful add, the button comes back, quantity resets to 1 and a snackbar links
        // to the cart.
        if (state.isProductAddedSuccessfully) {
            binding.addToCartButton.isEnabled = true
            binding.addCartProgress.visibility = View.GONE
            setQuantity(1)
            SnackbarHelper.INSTANCE.showSuccessWithAction(
                binding.snackBarAnchor, getString(R.string.added_to_cart), getString(R.string.view_cart)
            ) { navigateSafely(ProductDetailsFragmentDirections.actionToCartFragment(productCode)) }
        }
    }

    /**
     * Optional texts fall back to empty strings, so a rebind always overwrites the values shown
     * before.
     */
    private fun bindProduct(product: ProductDetails) {
        binding.title.text = product.name
        binding.casePackSize.text = product.caseSize.orEmpty()
        // A discount shows the discounted price with the regular one struck through.
        if (product.discountPrice.isNullOrEmpty()) {
            binding.price.text = product.price.orEmpty()
            binding.oldPrice.visibility = View.GONE
        } else {
            binding.price.text = product.discountPrice
            binding.oldPrice.text = product.price.orEmpty()
            // The strike-through flag is OR-ed onto the existing paint flags, so other text
            // styling stays.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.visibility = View.VISIBLE
        }
        binding.promoBadge.visibility = if (product.isPromoBadge) View.VISIBLE else View.GONE
        binding.promoBadge.text = product.promoBadgeText.orEmpty()
        binding.newBadge.visibility = if (product.isNewBadge) View.VISIBLE else View.GONE
        binding.newBadge.text = product.badgeBlueCircleText.orEmpty()
        binding.outOfStockBadge.visibility = if (product.isInStock) View.GONE else View.VISIBLE
        // Out-of-stock products cannot be added.
        binding.addToCartButton.isEnabled = product.isInStock
        // The home description wins whenever it is not null, so an empty home description is used
        // and hides the header even if an office one exists.
        val description = product.drinkHomeDescription ?: product.drinkOfficeDescription
        binding.productDetailsHeader.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The description is rendered as HTML with no base URL.
        binding.productDetailsText.loadDataWithBaseURL(null, description.orEmpty(), "text/html", "UTF-8", null)
        // Cleared first, so binding the same product again does not duplicate the images.
        binding.imageListLayout.removeAllViews()
        product.images.forEachIndexed { index, url ->
            val image = ProductDetailsImageLayoutBinding.inflate(layoutInflater, binding.imageListLayout, false)
            PriceFormatter.INSTANCE.loadImage(image.image, url)
            image.image.setOnClickListener {
                // The zoom screen gets the full image list plus the tapped index, so it can open
                // on that image.
                navigateSafely(ProductDetailsFragmentDirections.actionToImageZoomFragment(ImageZoomModel(product.images, index)))
            }
            binding.imageListLayout.addView(image.root)
        }
    }
}
