/*
 * Shows the cart as a bottom sheet and redraws it each time the view model publishes a loading,
 * success or failure result. A success result picks one screen: cart contents, an empty or
 * create-delivery prompt, a confirmed, skipped or overdue-balance notice, or a one-time-delivery
 * notice. When the user changes a quantity or deletes an item, the pending edit is kept in fields
 * and a promotion-cancellation check is requested. When the next state arrives, the edit is sent
 * to the view model, after a confirmation dialog if one is needed. Redraws also run when the
 * network comes back and when the user returns from product details, which can highlight and
 * scroll to one item.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view

import android.content.DialogInterface
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.CartItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentCartBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel.CartViewModel
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Order
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion
import com.lanrevo.us.waters.readyrefresh.features.common.view.frequency.PromotionAdapter
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.setImageAlphaForOutOfStock
import com.lanrevo.us.waters.readyrefresh.ui.extensions.setOnDoneAction
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.helpers.util.cart.CartHelper
import com.lanrevo.us.waters.readyrefresh.helpers.util.cart.CartHelperImpl

class CartDialogFragment : BaseBottomSheetFragment() {

    /**
     * Its factory is `viewModelFactory`, taken from the base bottom sheet.
     */
    private val viewModel: CartViewModel by viewModels { viewModelFactory }
    /**
     * One observer instance is kept so every state the view model publishes goes through
     * `bindList`.
     */
    private val resultObserver = Observer<Result<CartForDeliveryViewState>> { result ->
        bindList(result)
    }

    /**
     * The quantities scheduled for the next delivery. The helper checks compare the pending
     * quantity against them to tell whether it differs.
     */
    private var nextDeliveryProducts: List<com.lanrevo.us.waters.readyrefresh.features.home.repository.Product> =
        emptyList()

    /**
     * This field and the four after it hold one pending edit between
     * `updateQuantity`/`removeEntry` and `onEditConfirmed`. `createItemView` also overwrites
     * `productCode` and `quantity` while `isEditAllowed` is true.
     */
    private var productCode: String? = null
    /**
     * Code of the item to mark and scroll to. It is set from navigation arguments or from the
     * return from product details, and set to "" once an edit is sent.
     */
    private var highlightedProductCode: String? = null
    private var entryNumber: Int = 0
    private var quantity: Int = 0
    private var frequency: String? = null
    /**
     * Last local cart snapshot from the view model. While it is null, `onDismiss` reports null
     * instead of a changed flag.
     */
    private var localCartEntries: LocalCartEntries? = null
    private var cartItemBinding: CartItemBinding? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * Quantity limits for cooler items bought or rented. They stay 0 until a state supplies them.
     */
    private var limitOnPurchasing: Int = 0
    private var limitOnRenting: Int = 0
    /**
     * Set to false while the edit-delivery dialog is open. This stops item rendering from
     * overwriting the pending edit fields and hides update messages.
     */
    private var isEditAllowed: Boolean = true
    private var previousQuantity: Int = 0
    private var isMembershipActive = false
    private var hasInStockItems = false
    private var hasOutOfStockItems = false
    /**
     * Per product code, the quantity last rendered from the server cart. `onEditConfirmed` uses it
     * to work out how much was added.
     */
    private var quantitiesByCode = mutableMapOf<String, Int>()
    /**
     * Comes from the local cart snapshot's `hasChanged` flag. Subtotal, badge, discard, savings,
     * promotions and the proceed button all depend on it.
     */
    private var hasCartChanged = false
    private lateinit var binding: FragmentCartBinding
    private lateinit var shoppingCartBinding: ShoppingCartBinding
    /**
     * The inflater and container are kept so item rows can be inflated later, outside
     * `onCreateView`.
     */
    private lateinit var inflaterLayout: LayoutInflater
    private var containerLayout: ViewGroup? = null
    /**
     * Lets `view_cart` analytics fire once per render cycle. It is set back to true in `onCreate`
     * and when returning from product details.
     */
    private var shouldLogAnalytics = true
    private var membershipPlanName = ""

    private lateinit var cartHelperImpl: CartHelper

    private lateinit var receiver: ConnectivityReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Create it is true
        shouldLogAnalytics = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflaterLayout = inflater
        containerLayout = container
        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityBinding = ActivityMainBinding.bind(requireParentFragment().requireView().parent as View)
        val toolbar = activityBinding.toolbar.topAppBar
        val cartMenuItem = toolbar.menu.findItem(R.id.action_cart)
        // The toolbar's cart menu item must have an action view, because the `!!` throws if it
        // does not. This binding drives the item badge.
        shoppingCartBinding = ShoppingCartBinding.bind(cartMenuItem.actionView!!)
        cartHelperImpl = CartHelperImpl(requireContext())
        // One reusable dialog that cannot be cancelled. It is shown while an edit is sent and
        // hidden when a state or an error arrives.
        loadingDialog = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The highlight code is read before the state observer is attached, so the first rendered
        // list can already mark the item.
        arguments?.let { highlightedProductCode = CartDialogFragmentArgs.fromBundle(it).productCode }
        registerNetworkReceiver()

        viewModel.cartForDelivery
            .observe(viewLifecycleOwner, resultObserver)

        // Subtotal and divider start hidden. Later renders show them only when the state calls for
        // them.
        binding.subtotal.isVisible = false
        binding.horizontalLine1.isVisible = false
        binding.closeDialog.setOnClickListener { onDismiss(requireDialog()) }
        binding.addMoreProducts.setOnClickListener { navigateToBrowse() }
        manageAddedFromPDPObserver()
    }

    override fun onDestroyView() {
        unregisterNetworkReceiver()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The loading dialog is dismissed first so it does not stay on screen once the sheet is
        // popped.
        loadingDialog?.dismiss()

        val controller = findNavController()
        // Tells the previous screen whether the cart changed through its saved state. The value is
        // null when no local cart snapshot was ever received.
        controller.previousBackStackEntry?.savedStateHandle?.set(
            "has_cart_changed",
            if (localCartEntries != null) hasCartChanged else null
        )
        controller.popBackStack()
    }

    fun registerNetworkReceiver() {
        // On reconnect the cart is reloaded. On disconnect the inline error layout is shown with
        // the no-internet text.
        receiver = ConnectivityReceiver { connected: Boolean ->
            if (connected) {
                viewModel.refreshIsAys()
            } else {
                val error: Exception = NoInternetException()
                showError(
                    error,
                    error.message ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        // The receiver is registered on the activity, so `onDestroyView` must unregister it to
        // pair with this call.
        requireActivity().registerReceiver(receiver, filter)
    }

    fun unregisterNetworkReceiver() {
        requireActivity().unregisterReceiver(receiver)
    }

    private fun showCartState(state: CartForDeliveryViewState) {
        binding.nestedScrollView.isVisible = true
        binding.proceedToCheckout.isVisible = true
        binding.errorLayout.root.isVisible = false
        // This may navigate away to home or browse before the rest of the state is drawn.
        navigateByState(state.isNavigationAllowed)
        state.limitOnPurchasing?.let {
            limitOnPurchasing = it.toInt()
        }
        state.limitOnRenting?.let { limitOnRenting = it.toInt() }
        // An overdue balance with no delivery takes precedence over every `deliveryState` value.
        if (state.isNoDeliveryWithOverDueBalance()) {
            showOverdueBalanceStateAlt()
        } else {
            showDeliveryState(state)
        }
    }

    private fun showDeliveryState(state: CartForDeliveryViewState) {
        // Only four values are handled. For any other `deliveryState` the view is left as it was.
        when {
            state.deliveryState.isEmpty() -> showDeliveryOrEmpty(state)
            state.deliveryState == "confirmed" -> showNoDeliveryConfirmed()
            state.deliveryState == "skipped" -> showSkippedDeliveryState()
            state.deliveryState == "overdue_balance" -> showOverdueBalanceState()
        }
    }

    private fun updateProceedButton(
        order: Order,
        isCartChanged: Boolean,
        isPromotionCancellation: Boolean,
        isFutureDelivery: Boolean,
        items: Items?
    ) {
        // If the subtotal cannot be parsed, it becomes 0.0 and gets the add-products button. For
        // example, "25.00" with changes shows checkout, or remove-out-of-stock when such items
        // exist, while "15.00" shows add-products.
        val subtotalAmount = order.subTotal.toDoubleOrNull() ?: 0.0
        val isSubtotalValid = subtotalAmount != 0.0 && subtotalAmount >= 20 && isCartChanged
        when {
            hasOutOfStockItems && isSubtotalValid -> showRemoveOutOfStockButton()
            isSubtotalValid -> {
                showCheckoutButton(order, items)
            }
            else -> showAddProductsButton(isCartChanged, isPromotionCancellation, isFutureDelivery)
        }
    }

    private fun showCartContents(cartForDeliveryViewState: CartForDeliveryViewState) {
        // Membership fields are set before items are drawn, because `createItemView` and
        // `showMembershipSavings` read them. When the data is null, the previous values are kept.
        cartForDeliveryViewState.membershipData?.let {
            membershipPlanName = it.planData.planName
            isMembershipActive = it.planStatus == "ACTIVE"
        }
        cartForDeliveryViewState.cartForNextDelivery?.let { delivery ->
            nextDeliveryProducts = delivery.nextDeliveryProducts
            showDeliveryHeader(cartForNextDelivery = delivery)
            updateSubtotal(
                delivery.order.subTotal,
                hasCartChanged,
                cartForDeliveryViewState.isOneTimeDeliveryActive
            )
            updateCartBadge(hasCartChanged)
            showDiscardButton(
                hasCartChanged,
                cartForDeliveryViewState.isOneTimeDeliveryActive,
                cartForDeliveryViewState.deliveryMonth,
                cartForDeliveryViewState.deliveryDay
            )
            showMembershipSavings(delivery.order.refreshPlusSavingsValue)
            showTotalSavings(
                delivery.totalDiscountsPromotionsVouchers,
                hasCartChanged
            )
            showPromotions(
                delivery.order.promotions,
                delivery.totalDiscountsPromotionsVouchers,
                hasCartChanged
            )
            // In-stock items must be drawn before out-of-stock ones, because the out-of-stock
            // banner reads `hasInStockItems`. Both must run before `updateProceedButton`, which
            // reads `hasOutOfStockItems`.
            showInStockItems(delivery)
            showOutOfStockItems(delivery)
            showFutureDeliveryLayout(
                delivery.nextDeliveryDate?.formattedDate,
                delivery.isFutureDelivery,
                delivery.month,
                delivery.day,
                delivery.nextDeliveryDate?.hasStatusSkipped,
                delivery.isOneTimeDelivery
            )
            updateProceedButton(
                delivery.order,
                hasCartChanged,
                cartForDeliveryViewState.isPromotionCancellation,
                delivery.isFutureDelivery,
                items = delivery.items
            )
        }
    }

    private fun showInStockItems(it: CartForNextDelivery) {
        with(binding) {
            // The list is rebuilt from scratch on every state, so old rows never pile up.
            cartItemsListLayout.removeAllViews()
            hasInStockItems = false
            it.products.filter { it.isInStock }.forEach { product ->
                hasInStockItems = true
                // Stores the server quantity for the later remaining-quantity calculation in
                // `onEditConfirmed`.
                quantitiesByCode[product.code] = product.quantity
                val view = createItemView(it, product)
                binding.cartItemsListLayout.addView(view.root)
            }
            // ANALYTICS HANDLING SECTION
            if (shouldLogAnalytics) {
                // Fires once, and `shouldLogAnalytics` is cleared so later redraws of the same
                // session do not log again.
                AnalyticsTracker.trackViewCart(
                    it.items,
                    it.order.subTotal.toFloatOrNull()
                )
                shouldLogAnalytics = false
            }
        }
    }

    private fun showOutOfStockItems(it: CartForNextDelivery) {
        with(binding) {
            var itemsCount = 0
            outOfStockItemsListLayout.removeAllViews()
            it.products.filter { it.isInStock.not() }.forEach { product ->
                quantitiesByCode[product.code] = product.quantity
                val view = createItemView(it, product)
                // The count is the sum of quantities, not the number of rows. For example, two
                // items with quantities 2 and 3 give a header of 5, and out-of-stock rows with
                // quantity 0 leave the section hidden.
                itemsCount += product.quantity

                outOfStockItemsListLayout.addView(view.root)
            }
            hasOutOfStockItems = itemsCount != 0
            horizontalLineOutOfStock.visibility = if (hasOutOfStockItems) View.VISIBLE else View.GONE
            outOfStockItemsListLayout.visibility = if (hasOutOfStockItems) View.VISIBLE else View.GONE
            outOfStockMessage.visibility = if (hasOutOfStockItems) View.VISIBLE else View.GONE
            outOfStockItemsHeader.rootView.visibility = if (hasOutOfStockItems) View.VISIBLE else View.GONE
            outOfStockMessage.text = resources.getString(
                if (hasCartChanged) {
                    R.string.out_of_stock_cart_changes_message
                } else {
                    R.string.out_of_stock_delivery_details_message_no_cart_changes
                }
            )
            // This extra note appears only when there are no local changes and the cart has both
            // in-stock and out-of-stock items.
            outOfStockMessageNextDelivery.visibility = if (hasCartChanged.not() && hasOutOfStockItems && hasInStockItems) View.VISIBLE else View.GONE
            outOfStockItemsHeader.itemsCount.text = resources.getString(R.string.delivery_items_in_total, itemsCount.toString())
        }
    }

    private fun updateCartBadge(isCartChanged: Boolean) {
        // The badge is shown, with the snapshot's total item count, only while the cart has local
        // changes.
        with(shoppingCartBinding.cartItemsCounter) {
            if (isCartChanged) {
                isVisible = true
                text = localCartEntries?.totalItems.toString()
            } else {
                isVisible = false
            }
        }
    }

    private fun updateSubtotal(
        subtotalValue: String,
        isCartChanged: Boolean,
        isOneTimeDeliveryActive: Boolean
    ) {
        with(binding) {
            val subtotalAmount = subtotalValue.toDoubleOrNull() ?: 0.0
            // The subtotal is hidden when it is zero and either nothing changed or a one-time
            // delivery is active. A zero subtotal with changes and no one-time delivery is still
            // shown.
            if (subtotalAmount == 0.0 && (isCartChanged.not() || isOneTimeDeliveryActive)) {
                subtotal.isVisible = false
                subtotalPrice.isVisible = false
            } else {
                subtotal.isVisible = true
                subtotalPrice.isVisible = true
                subtotalPrice.text = resources.getString(R.string.formatted_price, subtotalValue)
                // Changed carts under 20 show the minimum-order error, and the early return leaves
                // that error visible. For example, "12.50" shows the error while "20.00" shows the
                // divider and hides it.
                if (subtotalAmount < 20 && isCartChanged) {
                    showMinimumOrderError(getString(R.string.cart_minimum_order_error), R.color.errorLight)
                    return
                } else {
                    horizontalLine1.isVisible = true
                }
                minimumOrderError.isVisible = false
            }
        }
    }

    /**
     * Also used for plain informational text, such as the no-changes message, with a different
     * background colour. The divider is hidden while the message is shown.
     */
    private fun showMinimumOrderError(error: String, color: Int) {
        with(binding) {
            horizontalLine1.isVisible = false
            minimumOrderError.isVisible = true
            minimumOrderError.text = error
            minimumOrderError.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    color
                )
            )
        }
    }

    private fun getMaxQuantityFor(msrpFlag: String): Int {
        // Only the exact price type "BUY" uses the purchase limit. Every other value uses the
        // rental limit.
        return if (msrpFlag == "BUY") {
            limitOnPurchasing
        } else {
            limitOnRenting
        }
    }

    private fun showAddProductsButton(isCartChanged: Boolean, isPromotionCancellation: Boolean, isFutureDelivery: Boolean) {
        with(binding) {
            addMoreProducts.isVisible = false
            proceedToCheckout.isVisible = true
            proceedToCheckout.text = getString(R.string.add_products)
            proceedToCheckout.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.colorSecondary))
            // Tapping may first open the edit-delivery confirmation, when the
            // promotion-cancellation flag is set, before going to browse.
            proceedToCheckout.setOnClickListener {
                showEditDeliveryDialog(isPromotionCancellation) { navigateToBrowse() }
            }
            // With no local changes, the minimum-order area shows a no-changes note instead. The
            // wording differs for future deliveries.
            if (!isCartChanged) {
                val noChangesCartMessage = getString(
                    if (isFutureDelivery) R.string.no_changes_cart_text_for_future_deliveries
                    else R.string.no_changes_cart_text
                )
                showMinimumOrderError(noChangesCartMessage, R.color.colorBackground)
            }
        }
    }

    /**
     * Reached when a delivery day exists but there is no local cart snapshot. It prompts the user
     * to browse.
     */
    private fun showStartShoppingState() {
        updateCartBadge(hasCartChanged)
        with(binding) {
            proceedToCheckout.isVisible = false
            nestedScrollView.isVisible = false
            with(deliveryConfirmed) {
                root.isVisible = true
                noDeliveryImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_shopping_cart
                )
                deliveryMessage.text = getString(R.string.browse_and_reschedule)
                with(viewDeliveryDetailsButton) {
                    text = getString(R.string.start_shopping)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                    setOnClickListener {
                        Navigation.findNavController(this)
                            .navigate(CartDirections.factory.actionToBrowseFragment(null))
                    }
                }
            }
        }
    }

    private fun showSkippedDeliveryState() {
        with(binding) {
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            with(deliveryConfirmed) {
                root.isVisible = true
                noDeliveryImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_delivery_skipped
                )
                deliveryMessage.text = getString(R.string.next_skipped_delivery)

                viewDeliveryDetailsButton.setOnClickListener {
                    navigateToDeliveryDetails()
                }
            }
        }
    }

    private fun showOverdueBalanceState() {
        with(binding) {
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            with(deliveryConfirmed) {
                root.isVisible = true
                noDeliveryImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_overdue_balance
                )
                deliveryMessage.text = getString(R.string.overdue_balance_cart_message)
                with(viewDeliveryDetailsButton) {
                    text = getString(R.string.make_a_payment_button)
                    setOnClickListener {
                        navigateToPayments()
                    }
                }
            }
        }
    }

    /**
     * Same screen as `showOverdueBalanceState` but with a different message. It is used when there
     * is no delivery and the balance is overdue.
     */
    private fun showOverdueBalanceStateAlt() {
        with(binding) {
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            with(deliveryConfirmed) {
                root.isVisible = true
                noDeliveryImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_overdue_balance
                )
                deliveryMessage.text = getString(R.string.balance_status_overdue)
                with(viewDeliveryDetailsButton) {
                    text = getString(R.string.make_a_payment_button)
                    setOnClickListener {
                        navigateToPayments()
                    }
                }
            }
        }
    }

    private fun showNoDeliveryConfirmed() {
        with(binding) {
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            with(deliveryConfirmed) {
                root.isVisible = true
                noDeliveryImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_delivery_ontheway
                )
                viewDeliveryDetailsButton.setOnClickListener {
                    navigateToDeliveryDetails()
                }
            }
        }
    }

    private fun showCheckoutButton(order: Order, items: Items?) {
        with(binding) {
            addMoreProducts.isVisible = true
            proceedToCheckout.isVisible = true
            proceedToCheckout.text = getString(R.string.cart_proceed_to_checkout)
            proceedToCheckout.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.colorPrimary))
            proceedToCheckout.setOnClickListener {
                AnalyticsTracker.trackBeginCheckout(
                    order,
                    items ?: Items()
                )
                navigateSafely(CartDirections.factory.actionToDeliverySummaryFragment())
            }
        }
    }

    private fun showRemoveOutOfStockButton() {
        with(binding) {
            addMoreProducts.isVisible = true
            proceedToCheckout.isVisible = true
            proceedToCheckout.text = getString(R.string.remove_out_of_stock_items)
            proceedToCheckout.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.colorPrimary))
            // Marks the cart as changed and asks the view model to reload with its flag set to
            // true. The next state's snapshot then replaces `hasCartChanged`.
            proceedToCheckout.setOnClickListener {
                hasCartChanged = true
                viewModel.refreshIsAys(true)
            }
        }
    }

    private fun showTotalSavings(
        totalDiscountsPromotionsVouchers: String,
        isCartChanged: Boolean
    ) {
        with(binding.totalSaved) {
            // Hidden when the formatted total is exactly "$0.00" or when the cart has no local
            // changes.
            if (totalDiscountsPromotionsVouchers == "\$0.00" || !isCartChanged) {
                isVisible = false
            } else {
                isVisible = true
                text = resources.getString(R.string.total_will_save, totalDiscountsPromotionsVouchers)
            }
        }
    }

    private fun showMembershipSavings(refreshPlusSavingsValue: String?) {
        // Savings show only for a changed cart with an active membership whose plan name contains
        // "Hero" in any letter case, and a savings value other than "$0.00". The formatter
        // receives the flag together with the labels.
        val showSavings = hasCartChanged && isMembershipActive && membershipPlanName.isNotEmpty() &&
                refreshPlusSavingsValue != "\$0.00" &&
                membershipPlanName.contains("Hero", ignoreCase = true)
        PriceFormatter.INSTANCE.bindRefreshPlusSavings(
            binding.refreshPlusLayout,
            refreshPlusSavingsValue,
            getString(R.string.membership_type_savings, membershipPlanName),
            getString(R.string.membership_savings),
            showSavings
        )
    }

    private fun showFutureDeliveryLayout(
        futureNextDeliveryDate: String?,
        isFutureDelivery: Boolean,
        month: String,
        day: String,
        future: Boolean?,
        isOneTimeDelivery: Boolean
    ) {
        // Shown only for recurring future deliveries. When the condition fails, this method leaves
        // the layout as it was.
        if (isFutureDelivery && !isOneTimeDelivery) {
            with(binding) {
                futureDeliveryLayout.futureDeliveryLayout.isVisible = true
                horizontalLine1.isVisible = true
                futureDeliveryLayout.futureDeliveryTooltip.setOnClickListener {
                    DeliveryHelper.INSTANCE.showFutureDeliveryDialog(futureNextDeliveryDate, month, day, context, future)
                }
            }
        }
    }

    private fun showDiscardButton(
        isCartChanged: Boolean,
        isOneTimeDeliveryActive: Boolean,
        deliveryMonth: String?,
        deliveryDay: String?
    ) {
        with(binding) {
            // Discarding is offered only for local changes outside an active one-time delivery.
            if (isCartChanged && !isOneTimeDeliveryActive) {
                horizontalLine2.isVisible = true
                discardButton.isVisible = true
                discardButton.setOnClickListener {
                    showDiscardDialog(
                        deliveryMonth,
                        deliveryDay
                    )
                }
            } else {
                horizontalLine2.isVisible = false
                discardButton.isVisible = false
            }
        }
    }

    private fun showOneTimeDeliveryState(orderDate: String) {
        updateCartBadge(hasCartChanged)
        with(binding) {
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            with(deliveryConfirmed) {
                root.isVisible = true
                noDeliveryImage.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_one_time_delivery
                )
                // The date comes from `showDeliveryOrEmpty` as month and day joined by a space,
                // for example "March 14".
                deliveryMessage.text = getString(R.string.one_time_delivery_cart_message, orderDate)
                with(viewDeliveryDetailsButton) {
                    text = getString(R.string.add_products)
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                    setOnClickListener { navigateToBrowse() }
                }
            }
        }
    }

    private fun showDeliveryOrEmpty(state: CartForDeliveryViewState) {
        // A new state means any edit that was being sent has finished, so the loading dialog is
        // hidden.
        loadingDialog?.hide()
        // This alert is present after `updateQuantity` or `removeEntry` asked for it. Confirming,
        // or needing no dialog, sends the pending edit and allows rendering to update the edit
        // fields again.
        state.displayPromotionCancellationAlert?.let { displayPromotionCancellationAlert ->
            showEditDeliveryDialog(displayPromotionCancellationAlert) {
                onEditConfirmed(state.cartForNextDelivery?.products?.firstOrNull { it.code == productCode })
                isEditAllowed = true
            }
        }
        state.localCartEntries?.let {
            localCartEntries = state.localCartEntries
            // Taken from the snapshot, so any local change made by `showRemoveOutOfStockButton` is
            // replaced here.
            hasCartChanged = state.localCartEntries.hasChanged
            when {
                // A one-time delivery with no local entries gets its own notice instead of an
                // empty cart list.
                state.localCartEntries.entries.isNullOrEmpty() && state.isOneTimeDeliveryActive -> {
                    showOneTimeDeliveryState(state.deliveryMonth + " " + state.deliveryDay)
                }
                else -> {
                    showCartContents(state)
                }
            }
        } ?: run {
            // With no snapshot, an empty delivery day means there is no delivery yet, so the user
            // is offered to create one.
            if (state.deliveryDay.isNullOrEmpty()) {
                showCreateDeliveryState()
            } else {
                showStartShoppingState()
            }
        }
    }

    private fun showCreateDeliveryState() {
        with(binding.noDeliveryLayout) {
            startShoppingButton.setOnClickListener {
                AnalyticsTracker.trackCreateDelivery("cart")
                navigateToCreateDelivery()
            }
            deliveryMessage.text = getString(R.string.browse_create_delivery)
            startShoppingButton.text = getString(R.string.create_new_delivery_button)
            deliveryCardView.isVisible = false
        }
        showNoDeliveryLayout()
    }

    private fun showNoDeliveryLayout() {
        with(binding) {
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            deliveryConfirmed.root.isVisible = false
            noDeliveryLayout.root.isVisible = true
        }
    }

    private fun updateQuantity(itemBinding: CartItemBinding, product: Product, quantity: Int) {
        // Records the pending edit and changes nothing on the server yet. It is sent from
        // `onEditConfirmed` after the alert check comes back through the state.
        entryNumber = product.entryNumber
        this.quantity = quantity
        productCode = product.code
        frequency = product.frequency
        // `previousQuantity` holds the requested amount and is used by `onEditConfirmed` to
        // compute the added quantity.
        previousQuantity = quantity
        cartItemBinding = itemBinding
        updateAddButtonState(itemBinding, product, this.quantity)
        viewModel.loadDisplayPromotionCancellationAlert()
    }

    private fun showErrorLayout(error: String?) {
        with(binding) {
            with(errorLayout) {
                errorHolder.isVisible = true
                retryButton.setOnClickListener { viewModel.refreshIsAys() }
                errorMessage.text = error
                // The title is hidden only when the message exactly matches the no-internet
                // fallback text used by the connectivity receiver.
                errorTitle.visibility =
                    if (error == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE
            }
            nestedScrollView.isVisible = false
            proceedToCheckout.isVisible = false
            deliveryConfirmed.root.isVisible = false
            noDeliveryLayout.root.isVisible = false
        }
    }

    private fun onEditConfirmed(product: Product?) {
        loadingDialog?.show()
        // Setting the text also triggers the row's text watcher, which updates the add button for
        // the new quantity.
        cartItemBinding?.productQuantityValue?.setText(quantity.toString())
        cartHelperImpl.updateQuantityButtons(quantity, cartItemBinding, true)
        val hasBeenPreviouslyEdited = remainingQuantityToAdd()
        // When the helper returns 0, the remaining amount is requested minus last rendered. For
        // example, a previous quantity of 4 and a stored 2 give 2.
        val qtyRemaining =
            if (hasBeenPreviouslyEdited == 0) {
                previousQuantity - (quantitiesByCode[productCode] ?: 0)
            } else {
                hasBeenPreviouslyEdited
            }
        viewModel.editQuantityInCart(
            entryNumber,
            quantity,
            if (shouldUseOneTimeFrequency()) "ONE_TIME" else frequency ?: "ONE_TIME",
            isNewlyAdded(),
            qtyRemaining,
            hasQuantityChanged(),
            product,
            hasFrequencyChanged()
        )
        // Clearing the highlight stops later redraws from marking and scrolling to the item again.
        highlightedProductCode = ""
        previousQuantity = 0
    }

    private fun remainingQuantityToAdd(): Int {
        // Returns from the first product with the same code and the same quantity, otherwise 0.
        nextDeliveryProducts.forEach {
            if (productCode == it.code && it.quantity == quantity) {
                return quantity - it.quantity
            }
        }
        return 0
    }

    private fun hasQuantityChanged(): Boolean {
        // Compares the pending quantity with the next-delivery products, not with the local cart
        // entries.
        return nextDeliveryProducts.any { productCode == it.code && it.quantity != quantity }
    }

    private fun isNewlyAdded(): Boolean {
        // False when there is no snapshot, no entries or no entry with the pending code.
        return localCartEntries?.entries?.firstOrNull { productCode == it.code }?.isNewAdded
            ?: false
    }

    private fun hasFrequencyChanged(): Boolean {
        // Only the first entry whose code matches decides the result.
        localCartEntries?.entries?.forEach {
            if (productCode == it.code) {
                return it.hasMROFrequencyChanged
            }
        }
        return false
    }

    private fun shouldUseOneTimeFrequency(): Boolean {
        // Example: initial 3 and pending 2 give true because the quantity decreased. Initial 3,
        // pending 5 and a changed quantity give false. A changed frequency always gives false.
        val initialQuantity = localCartEntries?.initialEntries?.firstOrNull { it.code == productCode }?.quantity ?: 0
        val entry = localCartEntries?.entries?.firstOrNull { it.code == productCode }
        val hasMROFrequencyChanged = entry?.hasMROFrequencyChanged ?: false
        val hasQuantityChanged = entry?.hasQuantityChanged ?: false
        return (quantity < initialQuantity || !hasQuantityChanged) && !hasMROFrequencyChanged
    }

    /**
     * Deleting is recorded as a pending edit with quantity 0, so it goes through the same alert
     * and `onEditConfirmed` path as a quantity change.
     */
    private fun removeEntry(entryNumber: Int, product: Product) {
        this.productCode = product.code
        this.entryNumber = entryNumber
        this.frequency = product.frequency
        this.quantity = 0
        previousQuantity = 0
        viewModel.loadDisplayPromotionCancellationAlert()
    }

    private fun showDeliveryHeader(cartForNextDelivery: CartForNextDelivery) {
        with(binding) {
            with(shoppingForNextDeliveryLayout) {
                shoppingFor.isVisible = true
                deliveryDate.isVisible = true
                deliveryDate.text = cartForNextDelivery.deliveryDate
                // For a future delivery that is not one-time, neither branch runs and the label
                // keeps its current text.
                when {
                    cartForNextDelivery.isOneTimeDelivery ->
                        shoppingFor.text =
                            getString(R.string.cart_new_delivery)
                    !cartForNextDelivery.isFutureDelivery ->
                        shoppingFor.text = getString(R.string.cart_delivery)
                }
            }
            subtotal.isVisible = true
            horizontalLine1.isVisible = true
        }
    }

    private fun updateAddButtonState(
        itemBinding: CartItemBinding,
        product: Product,
        quantity: Int
    ) {
        // Only cooler items are limited. With a limit of 2, quantity 2 keeps add enabled and 3
        // disables it. Other products keep the enabled state set from stock.
        if (product.productType == CoolerType.COOLER.name) {
            itemBinding.qtyAdd.isEnabled = quantity <= getMaxQuantityFor(product.priceType)
        }
    }

    private fun showPromotions(promotions: List<AppliedPromotion>?, total: String, isCartChanged: Boolean) {
        with(binding) {
            // Hidden when there are no promotions, when total savings are exactly "$0.00" or when
            // the cart has no local changes.
            if (promotions.isNullOrEmpty() || total == "\$0.00" || !isCartChanged) {
                with(cartLevelPromotions) {
                    cartLevelPromotionsHolder.isVisible = false
                }
            } else {
                with(cartLevelPromotions) {
                    cartLevelPromotionsHolder.isVisible = true
                    val layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    promotionsRecyclerView.layoutManager = layoutManager
                    // A new layout manager and adapter are created on each render. Tapping a
                    // promotion opens its terms.
                    promotionsRecyclerView.adapter = PromotionAdapter(::navigateToTermsAndConditions, promotions)
                }
            }
        }
    }

    private fun createItemView(
        cartForNextDelivery: CartForNextDelivery,
        product: Product
    ): CartItemBinding {
        val itemBinding =
            CartItemBinding.inflate(inflaterLayout, containerLayout, false).apply {
                // Pointing the edit fields at this product lets `showUpdateMessage` check this
                // row's flags. After the loop the fields hold the last product drawn.
                if (isEditAllowed) {
                    productCode = product.code
                    this@CartDialogFragment.quantity = product.quantity
                }
                PriceFormatter.INSTANCE.loadImage(
                    productImage,
                    product.image
                )
                productImage.setImageAlphaForOutOfStock(product.isInStock)
                productName.text = product.name
                productQuantityValue.setText(product.quantity.toString())
                // The quantity text is set before `bindQuantityControls` adds the watcher, so this
                // initial text does not trigger validation.
                cartHelperImpl.updateQuantityButtons(product.quantity, this, product.isInStock)
                PriceFormatter.INSTANCE.bindPriceAndSavings(
                    productPrice,
                    membershipSavings,
                    product.isMembershipDiscountApplied && isMembershipActive &&
                            membershipPlanName.contains("Hero", ignoreCase = true),
                    product.priceType,
                    product.unitPrice,
                    product.membershipDiscountValue
                )
                totalPrice.text =
                    PriceFormatter.INSTANCE.applyRentLabel(
                        requireContext(),
                        product.priceType,
                        product.totalPrice
                    )
                cartHelperImpl.bindProductInfo(product, this)
                cartHelperImpl.bindRedemptionFee(redemptionFee.id, this)
                cartHelperImpl.bindItemPromotions(product, this) { navigateToTermsAndConditions(it) }
            }

        itemBinding.productImage.setOnClickListener { onItemClicked(product, cartForNextDelivery) }
        itemBinding.productName.setOnClickListener { onItemClicked(product, cartForNextDelivery) }

        // Controls, highlight and message must follow the apply block, because the message checks
        // depend on the fields set there.
        bindQuantityControls(product, itemBinding)
        highlightItem(product, itemBinding)
        showUpdateMessage(itemBinding)

        return itemBinding
    }

    private fun showUpdateMessage(itemBinding: CartItemBinding) {
        val frequencyChanged = hasFrequencyChanged()
        val newlyAdded = isNewlyAdded()
        val quantityChanged = hasQuantityChanged()
        with(itemBinding.updateMessage) {
            // The message is hidden while an edit dialog is pending, even when the flags are set.
            isVisible = (frequencyChanged || newlyAdded || quantityChanged) && isEditAllowed
            // Combined messages take priority. For example, frequency plus quantity changes show
            // the combined text, and a newly added item with a quantity change shows only the
            // added text.
            text = when {
                frequencyChanged && newlyAdded -> getString(R.string.updated_frequency_and_added_to_cart)
                frequencyChanged && quantityChanged -> getString(R.string.updated_quantity_and_frequency)
                newlyAdded -> getString(R.string.quantity_added_to_cart)
                quantityChanged -> getString(R.string.updated_quantity)
                frequencyChanged -> getString(R.string.updated_frequency)
                else -> ""
            }
        }
        cartHelperImpl.applyUpdateMessageStyle(itemBinding)
    }

    private fun highlightItem(product: Product, itemBinding: CartItemBinding) {
        if (product.code == highlightedProductCode) {
            itemBinding.highlightLine.visibility = View.VISIBLE
            // The item is not laid out yet, so the scroll is deferred until its position is known.
            scrollToHighlightedItem(itemBinding.root)
        } else {
            itemBinding.highlightLine.visibility = View.GONE
        }
    }

    private fun onItemClicked(product: Product, cartForNextDelivery: CartForNextDelivery) {
        // Only `NON_COOLER` items open the regular details screen. Every other product type opens
        // the cooler details screen.
        if (product.productType == CoolerType.NON_COOLER.name) {
            openProductDetailsForNonCooler(product, cartForNextDelivery)
        } else {
            openProductDetailsForCooler(product, cartForNextDelivery)
        }
    }

    private fun bindQuantityControls(
        product: Product,
        itemBinding: CartItemBinding
    ) {
        with(itemBinding) {
            // Out-of-stock rows are read-only. For coolers, the next call may then disable add
            // again once the limit is reached.
            qtyAdd.isEnabled = product.isInStock
            qtyRemove.isEnabled = product.isInStock
            productQuantityValue.isEnabled = product.isInStock
            updateAddButtonState(itemBinding, product, product.quantity)

            qtyAdd.setOnClickListener { addQuantityFromInput(product, itemBinding, 1) }
            qtyRemove.setOnClickListener { addQuantityFromInput(product, itemBinding, -1) }
            qtyDelete.setOnClickListener { removeEntry(product.entryNumber, product) }

            // Every text change, including programmatic ones, only updates the add button.
            // Committing happens on the keyboard done action.
            productQuantityValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateTypedQuantity(itemBinding, product)
                }
            })

            productQuantityValue.setOnDoneAction { commitTypedQuantity(itemBinding, product) }
        }
    }

    private fun addQuantityFromInput(
        product: Product,
        itemBinding: CartItemBinding,
        change: Int
    ) {
        // Starts from the typed value, or from the product quantity when the field is empty or not
        // numeric. For example, "3" with +1 gives 4. There is no lower bound here, so 1 with -1
        // gives 0.
        val current = itemBinding.productQuantityValue.text.toString().takeIf { it.isNotEmpty() }?.toIntOrNull() ?: product.quantity
        val updated = current + change
        updateQuantity(itemBinding, product, updated)
    }

    private fun commitTypedQuantity(itemBinding: CartItemBinding, product: Product) {
        val typed = itemBinding.productQuantityValue.text.toString().toIntOrNull() ?: product.quantity
        // Coolers must stay strictly under their limit and differ from the current quantity. For
        // example, with a limit of 3, typing 2 is accepted and typing 3 is not. Non-numeric input
        // falls back to the current quantity and so does nothing.
        val isValid =
            if (product.productType == CoolerType.COOLER.name) {
                typed < getMaxQuantityFor(product.priceType) && product.quantity != typed
            } else {
                product.quantity != typed
            }
        if (isValid) {
            updateQuantity(itemBinding, product, typed)
        }
    }

    private fun validateTypedQuantity(itemBinding: CartItemBinding, product: Product) {
        val typed = itemBinding.productQuantityValue.text.toString()
        if (typed.isNotEmpty()) {
            // Non-numeric text is checked as the current product quantity.
            val qty = typed.toIntOrNull() ?: product.quantity
            updateAddButtonState(itemBinding, product, qty)
        }
    }

    private fun manageAddedFromPDPObserver() {
        // Watches the cart's own back-stack entry, whose saved state is filled by the product
        // details screen on return.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.cartFragment)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains("CART_OPENED_FROM_PDP")) {
                with(navBackStackEntry.savedStateHandle) {
                    if (get<Boolean>("CART_OPENED_FROM_PDP") == true ||
                        get<String>("PRODUCT_CODE").isNullOrEmpty().not()
                    ) {
                        // Content is hidden until the reload arrives, and analytics is re-armed so
                        // the redrawn cart logs `view_cart` again.
                        binding.nestedScrollView.isVisible = false
                        binding.proceedToCheckout.isVisible = false
                        highlightedProductCode = get<String>("PRODUCT_CODE")
                        shouldLogAnalytics = true
                        viewModel.refreshIsAys()
                    }
                    // Both keys are removed after handling so a later resume does not reload
                    // again.
                    remove<Any>("CART_OPENED_FROM_PDP")
                    remove<Any>("PRODUCT_CODE")
                }
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)

        // Detach the back stack observer together with the view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without this, every view recreation would add another observer to the back-stack
                // entry.
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    private fun scrollToHighlightedItem(itemView: View) {
        itemView.runAfterPreDraw(Runnable {
            val offset = computeTopOffset(binding.nestedScrollView, itemView)
            with(binding.nestedScrollView) {
                // Sets the scroll position directly, then passes the same offset through the
                // nested scrolling calls so a nested-scrolling parent can react too.
                scrollY = offset
                dispatchNestedPreScroll(
                    /* dx = */ 0,
                    /* dy = */ offset,
                    /* consumed = */ null,
                    /* offsetInWindow = */ null
                )
                dispatchNestedScroll(
                    /* dxConsumed = */ 0,
                    /* dyConsumed = */ 0,
                    /* dxUnconsumed = */ 0,
                    /* dyUnconsumed = */ offset,
                    /* offsetInWindow = */ null
                )
                stopNestedScroll()
            }
        })
    }

    private fun computeTopOffset(scroll: ViewGroup, child: View): Int {
        // Adds up `top` values up to the scroll view. For example, a child top of 40 inside a
        // holder at 120 gives 160. The child must be inside `scroll`.
        var offset = child.top
        if (child.parent == null) return offset
        var view = child.parent as View

        // Sum the tops of all ancestors until the view with the id of [scroll] is reached.
        while (view.id != scroll.id) {
            offset += view.top
            view = view.parent as View
        }
        return offset
    }

    private fun View.runAfterPreDraw(runnable: Runnable) {
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself so the action runs once. Returning true lets the
                // frame draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                runnable.run()
                return true
            }
        }
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun bindList(countriesWrapper: Result<CartForDeliveryViewState>) {
        // Loading only toggles the progress view, success draws the state and failure goes to
        // `showError`.
        when (countriesWrapper) {
            is Loading -> {
                binding.loading.visibility = toggleVisibility(countriesWrapper)
            }
            is Success -> {
                showCartState(countriesWrapper.data)
            }

            is Failure -> showError(countriesWrapper.exception, countriesWrapper.message)
        }
    }

    private fun showError(error: Throwable, message: String?) {
        loadingDialog?.hide()
        // Generic and no-internet errors use the inline error layout with its retry button. Other
        // errors go to the shared handler, whose retry also reloads the cart.
        if (error is GenericErrorException || error is NoInternetException) {
            showErrorLayout(message)
        } else {
            errorHandler.showError(
                binding.fragmentCoordinator,
                message,
                error,
                false, false, true, false,
                {
                    viewModel.refreshIsAys()
                }
            )
        }
    }

    private fun navigateByState(isNavigationAllowed: String?) {
        // Only "home" and "browse" navigate. Null or any other value keeps the cart on screen.
        when (isNavigationAllowed) {
            "home" -> navigateToHome()
            "browse" -> navigateToBrowse()
        }
    }

    private fun navigateToHome() = navigateSafely(CartDirections.factory.actionToHomeFragment(null, false, "false"))

    private fun navigateToBrowse() = navigateSafely(CartDirections.factory.actionToBrowseFragment(null))

    private fun navigateToDeliveryDetails() =
        navigateSafely(CartDirections.factory.actionToDeliveryDetailsFragment(null))

    private fun navigateToPayments() =
        navigateSafely(CartDirections.factory.actionToPaymentsFragment())

    private fun navigateToCreateDelivery() =
        navigateSafely(CartDirections.factory.actionToDeliverySummaryFragment())

    private fun navigateToTermsAndConditions(url: String) {
        navigateSafely(CartDirections.factory.actionToTermsAndConditionsDialogFragment(url))
    }

    private fun openProductDetailsForCooler(
        product: Product,
        cartForNextDelivery: CartForNextDelivery
    ) {
        // Cooler details use the base product code when one is present.
        val coolerProductCode = product.baseProductCode ?: product.code
        // The month is cut to three characters before formatting, and the day is parsed as an
        // integer. For example, day "07" becomes 7.
        val deliveryDate =
            "${DeliveryHelper.INSTANCE.formatMonth(cartForNextDelivery.month.take(3))} ${cartForNextDelivery.day.toInt()}"
        navigateSafely(
            CartDirections.factory.actionToCoolerProductDetailsFragment(
                ProductDetailsViewData(coolerProductCode, deliveryDate, "", true, "Cart")
            )
        )
    }

    private fun openProductDetailsForNonCooler(
        product: Product,
        cartForNextDelivery: CartForNextDelivery
    ) {
        val productCode = product.code
        val deliveryDate =
            "${DeliveryHelper.INSTANCE.formatMonth(cartForNextDelivery.month.take(3))} ${cartForNextDelivery.day.toInt()}"
        navigateSafely(
            CartDirections.factory.actionToProductDetailsFragment(
                ProductDetailsViewData(productCode, deliveryDate, "", true, "Cart")
            )
        )
    }

    private fun showDiscardDialog(deliveryMonth: String?, deliveryDay: String?) {
        val date = if (deliveryMonth.isNullOrEmpty() || deliveryDay.isNullOrEmpty()) {
            ""
        } else {
            "${DeliveryHelper.INSTANCE.formatMonth(deliveryMonth)} $deliveryDay"
        }
        val alertContent = getString(R.string.discardAlertDialogMessage, date)
        // When no date is available, the empty " ()" left in the message is removed from the
        // title.
        val alertContentWithoutEmptyString = if (date.isEmpty()) {
            alertContent.replace(" ()", "")
        } else {
            alertContent
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(alertContentWithoutEmptyString)
            .setPositiveButton(R.string.discardAlertDialogPositive) { _, _ ->
                AnalyticsTracker.trackDiscardCart()
                // Confirming logs the discard and asks the view model to drop the local changes.
                // Cancelling does nothing.
                viewModel.discardChanges()
            }
            .setNegativeButton(R.string.discardAlertDialogNegative) { _, _ -> }
            .show()
    }

    private fun showEditDeliveryDialog(show: Boolean, action: () -> Unit) {
        // When no confirmation is needed the action runs at once. Otherwise it runs only on
        // confirm, and edit rendering is paused from when the dialog opens.
        if (show) {
            isEditAllowed = false
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(requireContext().getString(R.string.edit_delivery_dialog_title))
                .setMessage(requireContext().getString(R.string.edit_delivery_dialog_content))
                .setPositiveButton(R.string.edit_delivery_dialog_confirm_button) { _, _ ->
                    action()
                }
                .setNegativeButton(R.string.not_now_btn_text) { _, _ -> }
                .show()
        } else {
            action()
        }
    }
}
