/*
 * Shows a cooler product in a bottom sheet and lets the user pick a buy or rent price, a color
 * variant and a quantity, then add it to the cart or start a delivery. Nothing is fetched in
 * onViewCreated itself: the connectivity receiver registered there calls fetchProductDetails when
 * it reports a connection, and that method asks ProductDetailsViewModel for data and observes its
 * results. handleResult sends each Success through bindData, which runs a fixed chain of binders,
 * and sends each Failure through handleError. The binders share mutable fields (productCode,
 * selectedType, accountType, unavailableType, quantity and the two limits), so the order of calls
 * in bindData decides which values later steps read. Every dismissal goes through navigateToCart,
 * which writes result flags into the previous back stack entry's SavedStateHandle before the sheet
 * closes.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.CoolerColorBinding
import com.lanrevo.us.waters.readyrefresh.binding.CoolerProductDetailsBinding
import com.lanrevo.us.waters.readyrefresh.binding.ProductDetailsImageLayoutBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Entry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.imagezoom.ImageZoomModel
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.Option
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetails
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import java.util.Locale

class CoolerProductDetailsFragment : BaseBottomSheetFragment() {

    /**
     * Created lazily by the fragment-ktx viewModels delegate, scoped to this fragment and built
     * with viewModelFactory.
     */
    private val viewModel by viewModels<ProductDetailsViewModel> { viewModelFactory }
    /**
     * Kept from onCreateView so bindImages and bindColorOptions can inflate child bindings later;
     * they inflate with attachToRoot false and add the views themselves.
     */
    private var containerLayout: ViewGroup? = null
    private lateinit var binding: CoolerProductDetailsBinding
    private lateinit var inflaterLayout: LayoutInflater
    /**
     * Bound to the cart action in the activity toolbar; showAddToCartResult writes the new cart
     * total into its counter.
     */
    private lateinit var shoppingCartBinding: ShoppingCartBinding
    /**
     * Registered in onViewCreated and unregistered in onDestroyView; its callback triggers the
     * first data request.
     */
    private lateinit var receiver: ConnectivityReceiver
    /**
     * Used in the add-to-cart label; when it is null or empty, bindQuantityAndLimits hides that
     * button.
     */
    private var deliveryDate: String? = null
    /**
     * Starts from the navigation arguments and is replaced when the user picks another color or
     * switches between buy and rent, so every later request, cart lookup and navigation uses the
     * latest value.
     */
    internal lateinit var productCode: String
    /**
     * Compared with "skipped", "confirmed" and "overdue_balance" to choose how the buttons and
     * quantity controls behave.
     */
    private var deliveryState: String = ""
    /**
     * Either "BUY" or "RENT"; it decides which product code setSelectedProductCode takes and which
     * price card bindPriceCards highlights first.
     */
    internal var selectedType: String = "BUY"
    /**
     * Set only by highlightSelection, together with selectedType. It is empty until the first
     * highlight, so the color filter and the limit checks match neither "BUY" nor "RENT" before
     * then.
     */
    private var accountType: String = ""
    /**
     * Holds the readyAccount of the card that showUnavailable last greyed out. Clicks on that card
     * are ignored, and updateButtons treats it as having no limit left; updateUnavailablePrice
     * clears it when that same card later gets a price.
     */
    internal var unavailableType: String = ""
    private var listName: String = ""
    /**
     * The count sent to addProductToCart and to schedule delivery. The buttons keep it at 1 or
     * more, and the text watcher falls back to 1 when the field does not parse as a number.
     */
    internal var quantity: Int = 1
    /**
     * Both limits stay 0 until the view state supplies them. At 0, updateButtons disables the cart
     * buttons for that account and updateQuantityIncrement disables the increase button.
     */
    private var limitOnPurchasing: Int = 0
    private var limitOnRenting: Int = 0
    /**
     * When true, navigateToCart reports back to the cart screen and dismisses the sheet instead of
     * running its fallback.
     */
    private var openedFromCart: Boolean = false
    private var productAddedSuccessfully: Boolean = false
    /**
     * Source of the in-cart quantity, the newly-added flag used when adding, and the hasChanged
     * flag read by navigateToCart and isDeliveryVisible.
     */
    private var localCartEntries: LocalCartEntries? = null
    private var skippedOrConfirmed: Boolean = false
    /**
     * A single observer instance, so repeated calls to fetchProductDetails register the same
     * object each time.
     */
    private val resultObserver = Observer<Result<ProductDetailsViewState>>(::handleResult)

    /**
     * Passed to observeOnceOnSuccess after a token refresh. It acts only on a Success and then
     * requests the data again with the current product code and list name.
     */
    private val refreshObserver = Observer<Result<ProductDetailsViewState>> { result ->
        if (result is Success) {
            Log.d("Ready Refresh", "Exception observer called, on success")
            viewModel.getActiveDeliveryData(productCode, listName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are saved for the later inflation of image cards and color
        // swatches.
        this.inflaterLayout = inflater
        containerLayout = container
        // Inflated with attachToRoot false; the fragment returns the root and the dialog attaches
        // it.
        binding = CoolerProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe Args parses the bundle. Each field keeps its current value when
        // productDetailsViewData is null.
        arguments?.let {
            CoolerProductDetailsFragmentArgs.fromBundle(it).run {
                deliveryDate = productDetailsViewData?.deliveryDate ?: deliveryDate
                productCode = productDetailsViewData?.productCode ?: productCode
                deliveryState = productDetailsViewData?.deliveryState ?: deliveryState
                openedFromCart = productDetailsViewData?.isOpenedFromCart ?: openedFromCart
                listName = productDetailsViewData?.listName ?: listName
            }
        }

        // Computed once, after the arguments are read; the add-to-cart visibility and the delivery
        // button style read it.
        skippedOrConfirmed = deliveryState == "skipped" ||
                deliveryState == "confirmed"

        // Reaches the activity toolbar through the parent fragment's view's parent, which must be
        // the ActivityMainBinding root. The cart menu item must have an action view, or the !!
        // throws.
        val alphaView = requireParentFragment().requireView().parent as View
        val alphaViewBinding = ActivityMainBinding.bind(alphaView)
        val toolbar = alphaViewBinding.toolbar.topAppBar
        val cartButton = toolbar.menu.findItem(R.id.action_cart)
        shoppingCartBinding = ShoppingCartBinding.bind(cartButton.actionView!!)
        // No request is made directly here; fetchProductDetails runs only from the receiver
        // callback when it reports a connection.
        registerConnectivityReceiver()
        // The fallback calls the base onDismiss directly, so this class's onDismiss override,
        // which would run navigateToCart a second time, is skipped.
        binding.closeDialog.setOnClickListener {
            navigateToCart(includeProductCode = false) {
                super.onDismiss(requireDialog())
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the receiver no longer calls into a view that is being torn
        // down.
        unregisterConnectivityReceiver()
        super.onDestroyView()
    }

    /**
     * Each Success replaces the error state with the details layout and binds everything again
     * from the new view state.
     */
    private fun bindData(productDetailsViewState: ProductDetailsViewState) {
        binding.errorLayout.root.visibility = View.GONE
        binding.detailsLayout.visibility = View.VISIBLE
        // When the view model supplies a promotion cancellation alert, the confirm action of the
        // dialog is addToCart and the other action does nothing. This is the only path in this
        // class that calls addToCart.
        productDetailsViewState.displayPromotionCancellationAlert?.let {
            DeliveryHelper.INSTANCE.showEditDeliveryDialog(
                it, requireContext(),
                this::addToCart,
                {}, R.string.edit_delivery_dialog_title
            )
        }
        // The order matters: bindLimitsAndCart first stores the limits and cart entries that
        // updateButtons and isDeliveryVisible read, and bindPriceCards sets accountType through
        // highlightSelection before bindColorOptions filters by it.
        productDetailsViewState.productDetails?.run {
            bindLimitsAndCart(productDetailsViewState)
            bindTitle(this)
            bindImages(images)
            bindPriceCards(productDetailsViewState)
            bindColorOptions(productDetailsViewState)
            bindBadges(this)
            bindFeatures(this)
            bindQuantityAndLimits(productDetailsViewState)
            showAddToCartResult(productDetailsViewState)
            updateQuantityControls(isInStock)
        }
    }

    /**
     * Acts only when the view state reports a successful add. It then re-enables the button that
     * addToCart disabled, resets the quantity to 1, updates the toolbar counter and offers a
     * view-cart snackbar.
     */
    private fun showAddToCartResult(productDetailsViewState: ProductDetailsViewState) {
        this.productAddedSuccessfully = productDetailsViewState.isProductAddedSuccessfully
        if (this.productAddedSuccessfully) {
            binding.addToCartButton.isEnabled = true
            binding.addCartProgress.visibility = View.GONE
            resetQuantity(productDetailsViewState)
            // The total is truncated with toInt before display, so a value of 3.0 shows as "3".
            productDetailsViewState.updatedTotalCart?.let {
                shoppingCartBinding.cartItemsCounter.visibility = View.VISIBLE
                shoppingCartBinding.cartItemsCounter.text =
                    it.toInt().toString()
            }
            val successMessage = getString(R.string.added_to_cart)
            val viewCartLabel = getString(R.string.view_cart)
            SnackbarHelper.INSTANCE.showSuccessWithAction(
                binding.snackBarAnchor,
                successMessage, viewCartLabel, {
                    // Inside the cart flow navigateToCart only reports back and dismisses;
                    // otherwise the fallback opens the cart screen with the current product code.
                    navigateToCart {
                        navigateSafely(
                            ProductDetailsFragmentDirections.actionToCartFragment(
                                productCode
                            )
                        )
                    }
                })
        }
    }

    private fun bindQuantityAndLimits(productDetailsViewState: ProductDetailsViewState) {
        binding.quantityLayout.root.visibility = View.VISIBLE
        binding.buyRentRule.visibility = View.VISIBLE

        // These defaults of 2 and 1 only fill the rule text; the button logic uses
        // limitOnPurchasing and limitOnRenting.
        val buyLimit =
            productDetailsViewState.productDetails?.coolerPurchaseLimit ?: 2
        val rentLimit =
            productDetailsViewState.productDetails?.coolerRentalLimit ?: 1
        binding.buyRentRule.text =
            getString(
                R.string.buyRentRuleText, buyLimit.toString(),
                rentLimit.toString()
            )

        binding.addToCartButton.run {
            text = getString(
                R.string.add_to_cart,
                deliveryDate
            )
            // Hidden when there is no delivery date to put in the label, or when the delivery is
            // already skipped or confirmed.
            visibility = if (deliveryDate.isNullOrEmpty() || skippedOrConfirmed)
                View.GONE else View.VISIBLE
        }
        updateButtons(productDetailsViewState)
    }

    /**
     * A null limit leaves the previous value in place; a non-null limit is converted with toInt.
     */
    private fun bindLimitsAndCart(productDetailsViewState: ProductDetailsViewState) {
        localCartEntries = productDetailsViewState.localCartEntries
        productDetailsViewState.limitOnPurchasing?.let {
            limitOnPurchasing = it.toInt()
        }
        productDetailsViewState.limitOnRenting?.let {
            limitOnRenting = it.toInt()
        }
        bindCartQuantity(productDetailsViewState)
    }

    /**
     * Chooses which card starts highlighted, then binds both cards once for each variant option,
     * so the last option decides the text shown.
     */
    private fun bindPriceCards(productDetailsViewState: ProductDetailsViewState) {
        var veryFirstOption: MaterialCardView
        val secondaryOption: MaterialCardView
        var veryFirstOptionChip: AppCompatImageView
        var secondaryOptionChip: AppCompatImageView
        var typeBuyRent: String
        // Only the selected option of the first base option decides the initial card.
        var chosenProductPriceOption =
            productDetailsViewState.productDetails?.baseOptions?.firstOrNull()?.selected
        val priceType = chosenProductPriceOption?.priceData?.priceType
        // RENT is chosen when the user already picked rent, or when the selected option has
        // neither a priceType nor a saleProductCode. For example, priceType null with
        // saleProductCode null highlights rent; priceType "BUY" with selectedType "BUY" highlights
        // buy.
        if (selectedType == "RENT" || (priceType == null &&
                    chosenProductPriceOption?.saleProductCode == null)
        ) {
            veryFirstOption = binding.rentPrice.root
            secondaryOption = binding.buyPrice.root
            veryFirstOptionChip = binding.rentPrice.checkImage
            secondaryOptionChip = binding.buyPrice.checkImage
            typeBuyRent = "RENT"
        } else {
            veryFirstOption = binding.buyPrice.root
            secondaryOption = binding.rentPrice.root
            veryFirstOptionChip = binding.buyPrice.checkImage
            secondaryOptionChip = binding.rentPrice.checkImage
            typeBuyRent = "BUY"
        }
        highlightSelection(
            veryFirstOption,
            secondaryOption,
            veryFirstOptionChip,
            secondaryOptionChip,
            typeBuyRent
        )
        productDetailsViewState.productDetails?.variantOptions?.forEach { coolerOption ->
            bindBuyOption(productDetailsViewState, coolerOption)
            bindRentOption(productDetailsViewState, coolerOption)
        }
    }

    /**
     * Clears the strip and adds one card per image URL; tapping a card opens the zoom screen at
     * that card's index.
     */
    private fun bindImages(images: List<String>) {
        val imagesContainer = binding.imageListLayout
        imagesContainer.removeAllViews()
        for (i in images.indices) {
            val view = ProductDetailsImageLayoutBinding.inflate(inflaterLayout, containerLayout, false).apply {
                with(this.image) {
                    PriceFormatter.INSTANCE.loadImage(this, images[i])
                    setOnClickListener { navigateToImageZoom(images, i) }
                }
                configureImageCard(this)
            }
            imagesContainer.addView(view.root)
        }
    }

    /**
     * Shows one swatch for each child option that can be bought or rented under the current
     * accountType.
     */
    private fun bindColorOptions(productDetailsViewState: ProductDetailsViewState) {
        productDetailsViewState.productDetails?.baseOptions?.forEach { parentOption ->
            val colorsContainer = binding.colorListLayout
            colorsContainer.removeAllViews()
            parentOption.options?.forEach { coolerOption ->
                if (coolerOption.saleProductCode != null && accountType == "BUY" ||
                    coolerOption.rentProductCode != null && accountType == "RENT"
                ) {
                    val colorLayout =
                        CoolerColorBinding.inflate(inflaterLayout, containerLayout, false).apply {
                            bindColorOption(coolerOption, parentOption.selected, this)
                        }
                    colorsContainer.addView(colorLayout.root)
                }
            }
        }
    }

    /**
     * Sets the color label from the parent's selected option, tints this swatch and marks it when
     * it matches the selection.
     */
    private fun bindColorOption(
        coolerOption: Option,
        parentSelectedProduct: Option,
        view: CoolerColorBinding
    ) {
        // The first qualifier value has underscores replaced by spaces and is lowercased in
        // Locale.US before going to the capitalize extension, so "DARK_GRAY" becomes "dark gray"
        // first.
        val colorName =
            parentSelectedProduct.variantOptionsQualifier?.firstOrNull()?.value?.replace(
                "_",
                " "
            )
                ?.lowercase(Locale.US)

        binding.colorName.text = colorName?.let { it.capitalize() }
        binding.color.visibility = View.VISIBLE
        binding.colorName.visibility = View.VISIBLE
        coolerOption.variantOptionsQualifier?.forEach { variantOptionsQualifier ->
            if (variantOptionsQualifier.isColorQualifier()) {
                // The tint is applied only when the parent's first qualifier is also a color
                // qualifier.
                parentSelectedProduct.variantOptionsQualifier?.firstOrNull()?.let {
                    if (it.isColorQualifier()) {
                        PriceFormatter.INSTANCE.applyColorTint(view.color, variantOptionsQualifier.value)
                        // A match means this swatch is the current selection, so productCode is
                        // switched to its buy or rent code and its check mark is shown.
                        if (variantOptionsQualifier.value ==
                            (parentSelectedProduct.variantOptionsQualifier?.firstOrNull()?.value)
                        ) {
                            setSelectedProductCode(coolerOption)
                            view.selectedColor.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        setColorClickListener(
            coolerOption, view.color,
            view.selectedColor
        )
    }

    private fun setColorClickListener(
        childOption: Option,
        color: ImageView,
        selectedColor: ImageView
    ) {
        // Only react to a color other than the currently selected product
        color.setOnClickListener {
            // The option's sale and rent codes are both compared with productCode, so tapping the
            // selected color under either type does nothing.
            if (childOption.saleProductCode != productCode && childOption.rentProductCode !=
                productCode
            ) {
                selectedColor.visibility = View.VISIBLE
                setSelectedProductCode(childOption)
                // The request uses the option's own code rather than its sale or rent code; the
                // new result rebinds the swatches.
                viewModel.getActiveDeliveryData(childOption.code, listName)
            }
        }
    }

    /**
     * Takes the sale code under "BUY" and the rent code otherwise. A null code becomes the string
     * "null" through toString.
     */
    internal fun setSelectedProductCode(option: Option) {
        productCode = (if (selectedType == "BUY") {
            option.saleProductCode
        } else {
            option.rentProductCode
        }).toString()
    }

    /**
     * Shows at most one badge, in this order: out of stock, promo (needs non-empty text and its
     * flag), then the blue badge. The image container is anchored under the badge shown; with no
     * badge its constraints are left unchanged.
     */
    private fun bindBadges(product: ProductDetails) {
        if (!product.isInStock) {
            setBadges(false, false, true)
            alignImageContainer(binding.outOfStockBadge)
        } else if (product.promoBadgeText?.isNotEmpty() == true &&
            product.showPromotionBlueBadgeFlag
        ) {
            setBadges(true, false, false)
            binding.promoBadge.text = HtmlTextUtils.INSTANCE.fromHtml(product.promoBadgeText)
            alignImageContainer(binding.promoBadge)
        } else if (product.badgeBlueCircleText?.isNotEmpty() == true &&
            product.showBlueBadgeFlag
        ) {
            setBadges(false, true, false)
            binding.newBadge.text = product.badgeBlueCircleText
            alignImageContainer(binding.newBadge)
        } else {
            setBadges(false, false, false)
        }
    }

    /**
     * Binds the rent card's price and makes it selectable unless the card is marked unavailable.
     */
    private fun bindRentOption(
        productDetailsViewState: ProductDetailsViewState,
        priceOption: Option
    ) {
        val rentPriceBinding = binding.rentPrice
        bindPriceCard(
            productDetailsViewState = productDetailsViewState,
            option = priceOption,
            notAvailable = rentPriceBinding.notAvailable, readyAccount = "RENT",
            discountedAccount = "RENTDISCOUNT",
            card = rentPriceBinding.cardView,
            cardTitle = rentPriceBinding.cardTitle,
            price = rentPriceBinding.price
        )
        rentPriceBinding.cardView.setOnClickListener {
            // A click on an unavailable rent card is ignored; otherwise the card is highlighted
            // and the quantity, product code and cart count are recomputed for rent.
            if (unavailableType != "RENT") {
                highlightSelection(
                    rentPriceBinding.root,
                    binding.buyPrice.root,
                    rentPriceBinding.checkImage,
                    binding.buyPrice.checkImage,
                    "RENT"
                )
                updateForSelection(productDetailsViewState, "RENT")
            }
        }
    }

    /**
     * Does the same as bindRentOption for the buy card, with "BUY" and "BUYDISCOUNT" as the price
     * types to match.
     */
    private fun bindBuyOption(
        productDetailsViewState: ProductDetailsViewState,
        priceOption: Option
    ) {
        val buyPriceBinding = binding.buyPrice
        bindPriceCard(
            productDetailsViewState = productDetailsViewState,
            option = priceOption,
            notAvailable = buyPriceBinding.notAvailable, readyAccount = "BUY",
            discountedAccount = "BUYDISCOUNT",
            card = buyPriceBinding.cardView,
            cardTitle = buyPriceBinding.cardTitle,
            price = buyPriceBinding.price
        )
        buyPriceBinding.cardView.setOnClickListener {
            if (unavailableType != "BUY") {
                highlightSelection(
                    buyPriceBinding.root,
                    binding.rentPrice.root,
                    buyPriceBinding.checkImage,
                    binding.rentPrice.checkImage,
                    "BUY"
                )
                updateForSelection(productDetailsViewState, "BUY")
            }
        }
    }

    /**
     * Makes the card visible and chooses which option list decides its price and availability.
     * Options priced as "INSTALLMENT" are skipped entirely, and the card keeps its previous text.
     */
    private fun bindPriceCard(
        productDetailsViewState: ProductDetailsViewState,
        option: Option,
        notAvailable: MaterialTextView,
        readyAccount: String,
        discountedAccount: String,
        card: MaterialCardView,
        cardTitle: MaterialTextView,
        price: MaterialTextView
    ) {
        card.visibility = View.VISIBLE
        if (option.priceData?.priceType != "INSTALLMENT") {
            // When the first variant option has a formatted price, the variant options without
            // installments form the list and only this option is resolved.
            if (productDetailsViewState.productDetails?.variantOptions?.firstOrNull()?.priceData?.formattedValue != null) {
                val variantOptions = productDetailsViewState.productDetails?.variantOptions
                val variantOptionsNoInstallment = variantOptions?.filterNot { item ->
                    item.priceData?.priceType == "INSTALLMENT"
                }
                resolvePriceVisibility(
                    productDetailsViewState, option, notAvailable,
                    readyAccount, discountedAccount,
                    card, cardTitle, price, variantOptionsNoInstallment
                )
            } else {
                // Otherwise the children of the first base option, without installments, are each
                // resolved against the same card views, so the last child decides what stays on
                // screen.
                productDetailsViewState.productDetails?.baseOptions?.firstOrNull()?.options?.let { options ->
                    val optionsNoInstallment: ArrayList<Option>? = options.let {
                        val destination = ArrayList<Option>()
                        // filterNotTo fills destination and returns it, so optionsNoInstallment is
                        // that ArrayList.
                        it.filterNotTo(destination) {
                            it.priceData?.priceType ==
                                    "INSTALLMENT"
                        }
                    }
                    optionsNoInstallment?.forEach {
                        resolvePriceVisibility(
                            productDetailsViewState, it, notAvailable,
                            readyAccount, discountedAccount,
                            card, cardTitle, price, optionsNoInstallment
                        )
                    }
                }
            }
        }
    }

    /**
     * Decides whether a card shows a price or the unavailable state.
     */
    private fun resolvePriceVisibility(
        productDetailsViewState: ProductDetailsViewState,
        option: Option,
        notAvailable: MaterialTextView,
        readyAccount: String,
        discountedAccount: String,
        card: MaterialCardView,
        cardTitle: MaterialTextView,
        price: MaterialTextView,
        options: List<Option>?
    ) {
        // A card is unavailable when the list has exactly one option and that option matches
        // neither the card's regular nor its discounted type. For example, one option with
        // priceType "BUY" and no discount greys out the rent card ("RENT" and "RENTDISCOUNT" both
        // differ) but prices the buy card.
        if (options?.size == 1 && option.discountPriceData?.priceType !=
            discountedAccount && option.priceData?.priceType != readyAccount
        ) {
            showUnavailable(notAvailable, readyAccount, card, cardTitle, price)
        } else {
            // With isAys set, the rent card is always shown as unavailable; otherwise the price is
            // bound.
            if (!productDetailsViewState.isAys ||
                readyAccount != "RENT"
            ) {
                updateUnavailablePrice(
                    productDetailsViewState, option, notAvailable, readyAccount,
                    discountedAccount, cardTitle, price
                )
            } else {
                showUnavailable(notAvailable, readyAccount, card, cardTitle, price)
            }
        }
    }

    /**
     * The whole features block is hidden when coolerFeatures is empty. Otherwise the rich text is
     * loaded and each spec row is shown only when it has text.
     */
    private fun bindFeatures(productDetails: ProductDetails) {
        binding.productDetailsLayout.apply {
            val hasFeatures = productDetails.coolerFeatures.isNotEmpty()
            productDetailsLayout.visibility = if (hasFeatures) View.VISIBLE else View.GONE
            if (hasFeatures) {
                loadProductFeatures(productDetails.coolerFeatures)
                productDetailsHeader.visibility = View.VISIBLE
                setTextOrGone(productDetails.temperature, productTemperature)
                setTextOrGone(productDetails.bottleSizes, bottleSizes)
                setTextOrGone(productDetails.spillSystem, spillSystem)
            }
        }
    }

    /**
     * Removes one screen-reader span from the HTML and prefixes a stylesheet link.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadProductFeatures(richText: String) {
        with(binding.productDetailsLayout.productDetailsText) {
            val filteredText =
                richText.replace("<span class=\"sr-only\">Open New Window</span>", "")
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            val contentHTML =
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"product_details_style.css\"/>$filteredText"
            // product_details_style.css is resolved against the base URL "file:android_asset/",
            // which points the WebView at the app's assets.
            loadDataWithBaseURL("file:android_asset/", contentHTML, "text/html", "UTF-8", null)
        }
    }

    /**
     * Empty text hides the view; the text is still assigned first.
     */
    private fun setTextOrGone(value: String, textView: MaterialTextView) {
        textView.text = value
        textView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Out of stock disables the controls. With an overdue balance the controls are left as they
     * were, and in any other case they are enabled.
     */
    private fun updateQuantityControls(inStock: Boolean) {
        if (!inStock) {
            disableQuantityControls()
        } else if (deliveryState != "overdue_balance") {
            enableQuantityControls()
        }
    }

    /**
     * Styles the add-to-cart and delivery buttons by stock, account limits and delivery state. An
     * out-of-stock product takes precedence over an overdue balance.
     */
    private fun updateButtons(productDetailsViewState: ProductDetailsViewState) {
        // Only the limit for the active account counts. For example, accountType "BUY" with
        // limitOnPurchasing 0, or with the buy card unavailable, disables the cart buttons, while
        // the rent limit is ignored.
        val noLimitBuying = (limitOnPurchasing <= 0 && accountType == "BUY") ||
                (unavailableType == "BUY" && accountType == "BUY")
        val noLimitRenting = (limitOnRenting <= 0 && accountType == "RENT") ||
                (unavailableType == "RENT" && accountType == "RENT")

        when {
            productDetailsViewState.productDetails?.isInStock == false -> {
                styleOutOfStockButton(binding.addToCartButton)
                val deliveryButton = binding.addToDeliveryButton
                deliveryButton.run {
                    visibility = if (isDeliveryVisible(productDetailsViewState))
                        View.VISIBLE else View.GONE
                    setTextColor(requireContext().getColor(R.color.blackDisabled))
                    strokeColor = ColorStateList.valueOf(
                        requireContext().getColor(R.color.blackDisabled)
                    )
                    setOnClickListener {
                        showWarningSnackbar(
                            requireContext().getString(R.string.out_of_stock_snackbar_message)
                        )
                    }
                }
            }
            deliveryState != "overdue_balance" -> {
                if (
                    noLimitBuying ||
                    noLimitRenting ||
                    productDetailsViewState.productDetails?.isInStock == false
                ) {
                    disableCartButtons(productDetailsViewState)
                } else {
                    showAddToCartEnabled(productDetailsViewState)
                }
            }
            else -> {
                showOverdueBalance()
            }
        }
    }

    /**
     * Removing the click listeners makes taps do nothing; the grey colors show the disabled state.
     */
    private fun disableCartButtons(productDetailsViewState: ProductDetailsViewState) {
        with(binding.addToCartButton) {
            strokeColor = ColorStateList.valueOf(requireContext().getColor(R.color.grayInactive))
            setBackgroundColor(requireContext().getColor(R.color.grayInactive))
            setTextColor(requireContext().getColor(R.color.blackDisabled))
            setOnClickListener(null)
        }
        with(binding.addToDeliveryButton) {
            setOnClickListener(null)
            visibility = if (isDeliveryVisible(productDetailsViewState)) View.VISIBLE else View.GONE
            setTextColor(requireContext().getColor(R.color.blackDisabled))
            strokeColor = ColorStateList.valueOf(requireContext().getColor(R.color.blackDisabled))
        }
    }

    /**
     * The button stays clickable so a tap can explain why the product cannot be added.
     */
    private fun styleOutOfStockButton(addToCartButton: MaterialButton) {
        addToCartButton.run {
            setBackgroundColor(requireContext().getColor(R.color.grayInactive))
            setTextColor(requireContext().getColor(R.color.blackDisabled))
            strokeColor =
                ColorStateList.valueOf(requireContext().getColor(R.color.grayInactive))
            setOnClickListener {
                showWarningSnackbar(
                    requireContext().getString(R.string.out_of_stock_snackbar_message)
                )
            }
        }
    }

    private fun setBadges(promo: Boolean, new: Boolean, outOfStock: Boolean) {
        binding.promoBadge.visibility = if (promo) View.VISIBLE else View.GONE
        binding.newBadge.visibility = if (new) View.VISIBLE else View.GONE
        binding.outOfStockBadge.visibility = if (outOfStock) View.VISIBLE else View.GONE
    }

    /**
     * Gives each image card fixed margins in pixels inside the horizontal image strip.
     */
    private fun configureImageCard(binding: ProductDetailsImageLayoutBinding) {
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        layoutParams.marginStart = 32
        layoutParams.marginEnd = 48
        layoutParams.topMargin = 8
        layoutParams.bottomMargin = 8

        binding.imageCard.layoutParams = layoutParams
        binding.imageCard.requestLayout()
    }

    /**
     * Moves the image container below the given badge through its ConstraintLayout top-to-bottom
     * constraint.
     */
    private fun alignImageContainer(topAnchor: Chip) {
        val layoutParams =
            binding.imageContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = topAnchor.id
        layoutParams.topMargin = 8
        binding.imageContainer.requestLayout()
    }

    private fun setNullableTextOrGone(value: String?, textView: MaterialTextView) {
        textView.text = value
        textView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * "BUYDISCOUNT" writes to the buy card's views and any other value writes to the rent card's
     * views. The discounted price goes in the main field and the regular price is struck through;
     * the flag is OR'ed in, so the other paint flags are kept.
     */
    private fun bindDiscountPrice(option: Option, account: String) {
        if (account == "BUYDISCOUNT") {
            setNullableTextOrGone(option.discountPriceData?.formattedValue, binding.buyPrice.price)
            setNullableTextOrGone(option.priceData?.formattedValue, binding.buyPrice.oldPrice)
            binding.buyPrice.oldPrice.run {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            setNullableTextOrGone(
                getString(
                    R.string.rentPrice,
                    option.discountPriceData?.formattedValue
                ),
                binding.rentPrice.price
            )
            setNullableTextOrGone(
                getString(R.string.rentPrice, option.priceData?.formattedValue),
                binding.rentPrice.oldPrice
            )
            binding.rentPrice.oldPrice.run {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * A Loading result only toggles the spinner; a null result changes nothing.
     */
    private fun handleResult(productDetailsViewState: Result<ProductDetailsViewState>?) {
        when (productDetailsViewState) {
            is Success -> bindData(productDetailsViewState.data)
            is Loading -> {
                binding.loading.visibility = toggleVisibility(productDetailsViewState)
            }
            is Failure -> {
                handleError(productDetailsViewState.exception, productDetailsViewState.message.orEmpty())
            }
        }
    }

    /**
     * Generic and no-internet errors replace the content with the error layout. A server error
     * refreshes the token and requests the data again once results succeed. Anything else shows a
     * snackbar whose retry action requests the data again.
     */
    private fun handleError(throwable: Throwable?, errorMessage: String) {
        when (throwable) {
            is GenericErrorException, is NoInternetException -> {
                showErrorState(errorMessage)
            }
            is ServerErrorException -> {
                viewModel.refreshToken()
                viewModel.getResults()
                    .observeOnceOnSuccess(viewLifecycleOwner, refreshObserver)
            }
            else -> {
                errorHandler.showError(
                    binding.snackBarAnchor,
                    errorMessage,
                    throwable,
                    false, false, true, false,
                    {
                        viewModel.getActiveDeliveryData(productCode, listName)
                    }
                )
            }
        }
    }

    /**
     * The compatibility line is set only when bottleSizes is not "N/A"; otherwise casePackSize
     * keeps its previous state.
     */
    private fun bindTitle(product: ProductDetails) {
        setNullableTextOrGone(product.name, binding.title)
        if (product.bottleSizes != "N/A") {
            setNullableTextOrGone(
                getString(
                    R.string.coolerProductCompatibility, product.bottleSizes
                ), binding.casePackSize
            )
        }
    }

    /**
     * Swaps the card backgrounds and check marks, and writes the chosen type to both accountType
     * and selectedType. Every later limit check and code choice depends on this call.
     */
    internal fun highlightSelection(
        selectedOption: MaterialCardView, nonSelectedOption: MaterialCardView,
        selectedChip: AppCompatImageView, nonSelectedChip: AppCompatImageView, typeBuyRent: String
    ) {
        nonSelectedOption.run {
            background = ContextCompat.getDrawable(
                requireContext(), R.drawable
                    .card_account_background_unselected
            )
        }
        selectedOption.run {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.card_background_selected
            )

            selectedChip.visibility = View.VISIBLE
            nonSelectedChip.visibility = View.GONE
            accountType = typeBuyRent
            selectedType = typeBuyRent
        }
    }

    /**
     * Hooks up increase, decrease and typed input. The increase listener has no cap of its own and
     * relies on updateQuantityIncrement to disable the button at the limit.
     */
    private fun enableQuantityControls() {
        binding.quantityLayout.run {
            productQuantityIncrease.isEnabled = true
            updateQuantityIncrement()
            productQuantityIncrease.setOnClickListener {
                // For example, under BUY with limitOnPurchasing 3, going from 2 to 3 makes 3 < 3
                // false, so the increase button turns off.
                quantity++
                productQuantityValue.setText(quantity.toString())
                updateQuantityIncrement()
            }
            productQuantityDecrease.setOnClickListener {
                // The decrease button never takes the quantity below 1.
                if (quantity > 1) {
                    quantity--
                    productQuantityValue.setText(quantity.toString())
                }
                updateQuantityIncrement()
            }
            productQuantityValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Typed text that does not parse, including an empty field, counts as 1.
                    quantity = s?.toString()?.toIntOrNull() ?: 1
                    updateQuantityIncrement()
                }
            })
        }
    }

    /**
     * Any accountType other than "BUY", including the empty start value, is checked against the
     * rent limit.
     */
    internal fun updateQuantityIncrement() {
        binding.quantityLayout.productQuantityIncrease.isEnabled =
            if (accountType == "BUY") {
                quantity < limitOnPurchasing
            } else {
                quantity < limitOnRenting
            }
    }

    private fun disableQuantityControls() {
        binding.quantityLayout.run {
            productQuantityDecrease.isEnabled = false
            productQuantityValue.isEnabled = false
            productQuantityIncrease.isEnabled = false
        }
    }

    /**
     * The title is hidden only for the exact no-internet message, the same text
     * registerConnectivityReceiver uses as its fallback. Retry requests the current product again.
     */
    private fun showErrorState(errorMessage: String) {
        binding.errorLayout.run {
            errorHolder.visibility = View.VISIBLE
            retryButton.setOnClickListener {
                viewModel.getActiveDeliveryData(productCode, listName)
            }
            errorMessage.let {
                this.errorMessage.text = it
            }
            errorTitle.visibility = if (errorMessage ==
                "No internet connection. Please check your internet connection and try again."
            ) View.GONE else View.VISIBLE
        }
        binding.detailsLayout.visibility = View.GONE
    }

    /**
     * Passes the current product code and quantity to the schedule-delivery screen.
     */
    private fun navigateToScheduleDelivery() {
        val productDetailsViewData =
            ScheduleDeliveryViewData(productCode, quantity)
        navigateSafely(
            ProductDetailsFragmentDirections.actionToScheduleDeliveryFragment(
                productDetailsViewData
            )
        )
    }

    /**
     * From the cart flow, writes whether a product was added and, when asked, the product code
     * into the previous entry's SavedStateHandle, then closes through the base onDismiss.
     * Otherwise it stores has_cart_changed and runs onFallback. With no previous entry, the writes
     * are skipped by the safe calls.
     */
    internal fun navigateToCart(includeProductCode: Boolean = true, onFallback: () -> Unit) {
        val savedState = findNavController().previousBackStackEntry?.savedStateHandle
        if (openedFromCart) {
            savedState?.set("CART_OPENED_FROM_PDP", productAddedSuccessfully)
            if (includeProductCode) {
                savedState?.set("PRODUCT_CODE", productCode)
            }
            super.onDismiss(requireDialog())
        } else {
            savedState?.set("has_cart_changed", localCartEntries?.hasChanged)
            onFallback.invoke()
        }
    }

    private fun navigateToImageZoom(images: List<String>, currentItem: Int) {
        navigateSafely(
            ProductDetailsFragmentDirections.actionToImageZoomFragment(
                ImageZoomModel(images, currentItem)
            )
        )
    }

    /**
     * The click only asks the view model for the promotion cancellation alert; the add itself
     * happens from the dialog set up in bindData.
     */
    private fun showAddToCartEnabled(productDetailsViewState: ProductDetailsViewState) {
        with(binding.addToCartButton) {
            strokeColor = ColorStateList.valueOf(requireContext().getColor(R.color.colorSecondary))
            setBackgroundColor(requireContext().getColor(R.color.colorSecondary))
            setTextColor(requireContext().getColor(R.color.whiteHighEmphasis))
            setOnClickListener { viewModel.getDisplayPromotionCancellationAlert() }
        }
        updateDeliveryButton(productDetailsViewState)
    }

    /**
     * Both buttons stay clickable but only show the overdue-balance warning.
     */
    private fun showOverdueBalance() {
        with(binding.addToCartButton) {
            setBackgroundColor(requireContext().getColor(R.color.blackDisabled))
            setOnClickListener {
                showWarningSnackbar(getString(R.string.overdue_balance_snackBar_message))
            }
        }
        val deliveryButton = binding.addToDeliveryButton
        deliveryButton.run {
            visibility = View.VISIBLE
            setTextColor(requireContext().getColor(R.color.blackDisabled))
            strokeColor = ColorStateList.valueOf(requireContext().getColor(R.color.blackDisabled))
            setOnClickListener {
                showWarningSnackbar(getString(R.string.overdue_balance_snackBar_message))
            }
        }
    }

    private fun showWarningSnackbar(message: String) {
        SnackbarHelper.INSTANCE.showCustom(
            binding.snackBarAnchor,
            message,
            R.drawable.snackbar_warning,
            R.color.blackHighEmphasis
        )
    }

    /**
     * Restyles the buttons, then resets the field to "1", which the text watcher, once attached,
     * turns back into quantity 1.
     */
    private fun resetQuantity(productDetailsViewState: ProductDetailsViewState) {
        updateButtons(productDetailsViewState)
        binding.quantityLayout.productQuantityValue.setText("1")
    }

    /**
     * Shows how many units of the current product code are already in the cart and opens the cart
     * on tap. The block is hidden when that count is 0 and left as is when there are no local
     * entries.
     */
    private fun bindCartQuantity(productDetailsViewState: ProductDetailsViewState) {
        with(binding.cartQuantityLayout) {
            productDetailsViewState.localCartEntries?.let {
                val cartQuantity = findCartQuantity(it.entries)
                rootView.visibility = if (cartQuantity == 0)
                    View.GONE else View.VISIBLE
                if (cartQuantity != 0) {
                    adjustProductHeaderMargin()
                    productQuantityValue.text = cartQuantity.toString()
                    productQuantityValue.setOnClickListener {
                        navigateToCart {
                            navigateSafely(
                                ProductDetailsFragmentDirections.actionToCartFragment(
                                    productCode
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * LiveData ignores a second observe call with the same observer and the same owner, so each
     * reconnect sends a new request without stacking observers.
     */
    private fun fetchProductDetails() {
        viewModel.getActiveDeliveryData(productCode, listName)
        viewModel.getResults().observe(viewLifecycleOwner, resultObserver)
    }

    /**
     * Adds a top margin of 48 pixels to the features header when the cart quantity row is visible.
     */
    private fun adjustProductHeaderMargin() {
        val layoutParams =
            binding.productDetailsLayout.productDetailsHeader.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 48
        binding.productDetailsLayout.productDetailsHeader.requestLayout()
    }

    /**
     * Greys out the card and records it in unavailableType. INVISIBLE keeps the price's space in
     * the layout, unlike GONE.
     */
    private fun showUnavailable(
        notAvailable: MaterialTextView, readyAccount: String,
        card: MaterialCardView,
        cardTitle: MaterialTextView,
        price: MaterialTextView
    ) {
        card.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.card_background_unavailable
        )
        notAvailable.visibility = View.VISIBLE
        cardTitle.setTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.blackDisabled)))
        unavailableType = readyAccount
        price.visibility = View.INVISIBLE
    }

    /**
     * Clears unavailableType only when it belongs to this card, so an unavailable flag set on the
     * other card survives.
     */
    private fun updateUnavailablePrice(
        productDetailsViewState: ProductDetailsViewState,
        option: Option,
        notAvailable: MaterialTextView,
        readyAccount: String,
        discountedAccount: String,
        cardTitle: MaterialTextView,
        price: MaterialTextView
    ) {
        if (unavailableType == readyAccount) {
            unavailableType = ""
        }
        notAvailable.visibility = View.GONE
        cardTitle.setTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.blackHighEmphasis)))
        updatePriceForOptions(
            productDetailsViewState, option, readyAccount, discountedAccount,
            price
        )
    }

    /**
     * Uses the same variant-or-base choice as bindPriceCard. On the base path every child of every
     * base option is bound in turn, so the last matching option decides the text.
     */
    private fun updatePriceForOptions(
        productDetailsViewState: ProductDetailsViewState,
        option: Option,
        readyAccount: String,
        discountedAccount: String,
        price: MaterialTextView
    ) {
        if (productDetailsViewState.productDetails?.variantOptions?.firstOrNull()?.priceData?.formattedValue != null) {
            bindPriceOption(option, readyAccount, discountedAccount, price)
        } else {
            productDetailsViewState.productDetails?.baseOptions?.forEach { coolerOption ->
                coolerOption.options?.forEach {
                    bindPriceOption(it, readyAccount, discountedAccount, price)
                }
            }
        }
    }

    /**
     * A matching discount type wins over the regular price type. An option matching neither leaves
     * the views unchanged.
     */
    private fun bindPriceOption(
        option: Option,
        readyAccount: String,
        discountedAccount: String,
        price: MaterialTextView
    ) {
        if (option.discountPriceData?.priceType == discountedAccount) {
            bindDiscountPrice(option, discountedAccount)
        } else if (option.priceData?.priceType == readyAccount) {
            if (readyAccount == "BUY") {
                // The buy price is written straight to the buy card; the rent price goes to the
                // view passed in, formatted with R.string.rentPrice.
                setNullableTextOrGone(option.priceData.formattedValue, binding.buyPrice.price)
            } else {
                setNullableTextOrGone(
                    getString(
                        R.string.rentPrice,
                        option.priceData.formattedValue
                    ), price
                )
            }
        }
    }

    /**
     * Returns the flag of the first initial entry with the current product code, and true when no
     * entry matches or there are no entries.
     */
    private fun isNewlyAdded(): Boolean {
        localCartEntries?.initialEntries?.forEach {
            if (productCode == it.code) {
                return it.isNewAdded
            }
        }
        return true
    }

    /**
     * The button stays disabled, with the progress shown, until showAddToCartResult sees a
     * successful add.
     */
    private fun addToCart() {
        viewModel.addProductToCart(productCode, quantity, isNewlyAdded())
        binding.addToCartButton.isEnabled = false
        binding.addCartProgress.visibility = View.VISIBLE
    }

    fun registerConnectivityReceiver() {
        // The callback receives the connection state: true requests the data and false shows the
        // no-internet error.
        receiver = ConnectivityReceiver {
            if (it) {
                fetchProductDetails()
            } else {
                NoInternetException().run {
                    handleError(
                        this,
                        this.message
                            ?: "No internet connection. Please check your internet connection and try again."
                    )
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(receiver, intentFilter)
    }

    fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(receiver)
    }

    /**
     * Applies a new buy or rent choice: it resets the quantity, re-resolves the product code for
     * the selected color and refreshes the in-cart count. highlightSelection has already set
     * accountType, so resetQuantity styles the buttons for the new account.
     */
    internal fun updateForSelection(
        productDetailsViewState: ProductDetailsViewState,
        accountType: String
    ) {
        resetQuantity(productDetailsViewState)
        selectedType = accountType

        updateColorSelection(productDetailsViewState)
        bindCartQuantity(productDetailsViewState)
    }

    /**
     * Looks for child options whose color qualifier equals the color of the parent's selected
     * option, and switches productCode to that option's buy or rent code.
     */
    private fun updateColorSelection(productDetailsViewState: ProductDetailsViewState) {
        val parentOptions = productDetailsViewState.productDetails?.baseOptions
        parentOptions?.forEach { firstOption ->
            firstOption.options?.forEach { secondOption ->
                secondOption.variantOptionsQualifier?.forEach { variantOption ->
                    firstOption.selected.variantOptionsQualifier?.forEach { variant ->
                        if (variantOption.qualifier == "color" && variant.qualifier ==
                            "color" && variantOption.value == variant.value
                        ) {
                            setSelectedProductCode(secondOption)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every dismissal, such as a swipe or a tap outside the sheet, reports to the cart flow first;
     * the base onDismiss runs only as the fallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        navigateToCart(includeProductCode = false) {
            super.onDismiss(dialog)
        }
    }

    /**
     * When the button is shown it is enabled and opens schedule delivery. It is filled when there
     * is no next delivery, isAys holds and no one-time delivery is active, or when the delivery is
     * skipped or confirmed; otherwise it is outlined.
     */
    private fun updateDeliveryButton(productDetailsViewState: ProductDetailsViewState) {
        val deliveryValue = productDetailsViewState.run {
            !hasNextDelivery && isAys && !isOneTimeDeliveryActive
        }

        val shouldDisplay = isDeliveryVisible(productDetailsViewState)

        val deliveryButton = binding.addToDeliveryButton
        deliveryButton.run {
            visibility = if (shouldDisplay) View.VISIBLE else View.GONE

            if (shouldDisplay) {
                isEnabled = true
                strokeColor = ColorStateList.valueOf(requireContext().getColor(R.color.colorSecondary))
                setTextColor(requireContext().getColor(R.color.colorSecondary))
                setBackgroundColor(requireContext().getColor(R.color.whiteHighEmphasis))

                if (deliveryValue || skippedOrConfirmed) {
                    setBackgroundColor(requireContext().getColor(R.color.colorSecondary))
                    setTextColor(requireContext().getColor(R.color.whiteHighEmphasis))
                }

                setOnClickListener {
                    AnalyticsTracker.trackCreateDelivery("pdp")
                    navigateToScheduleDelivery()
                }
            }
        }
    }

    /**
     * Visible when the cart is unchanged and no one-time delivery is active, or when there is no
     * next delivery, isAys holds and no one-time delivery is active. With no local entries,
     * hasChanged == false fails, so only the second case applies.
     */
    private fun isDeliveryVisible(productDetailsViewState: ProductDetailsViewState): Boolean {
        val deliveryValue = productDetailsViewState.run {
            !isOneTimeDeliveryActive
        }
        val deliveryActiveNoNextDelivery = productDetailsViewState.run {
            !hasNextDelivery && isAys && !isOneTimeDeliveryActive
        }
        return (localCartEntries?.hasChanged == false && deliveryValue) ||
                deliveryActiveNoNextDelivery
    }

    /**
     * Returns the quantity of the first entry with the current product code, or 0 when none
     * matches.
     */
    private fun findCartQuantity(entries: List<Entry>): Int {
        entries.forEach {
            if (it.code == productCode) {
                return it.quantity
            }
        }
        return 0
    }
}
