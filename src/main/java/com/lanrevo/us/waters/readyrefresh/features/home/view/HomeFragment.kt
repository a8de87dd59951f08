/*
 * Renders the home screen from HomeViewModel's LiveData: each Result goes to handleResult, which
 * sends Success to renderState, Failure to handleError and Loading to the progress view.
 * renderState first handles any pending notification or promotion prompt. Otherwise it renders a
 * regular delivery, a one-time delivery, no delivery or an overdue balance, toggling views,
 * storing a deliveryState string in both fragment and view model, and wiring buttons to navigation
 * or to skip, unskip and cancel actions. Fields such as showNextDelivery, hasChanged and
 * isMroCustomer carry values between these steps, so call order within one render matters.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view

import android.content.DialogInterface
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.analytics.events.Analytics
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NullPointerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.binding.FragmentHomeBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationSource
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.HomeViewModel
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.SheetInfo
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewEntry
import com.lanrevo.us.waters.readyrefresh.util.BannerBinder
import com.lanrevo.us.waters.readyrefresh.util.ContactActions
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.util.helpers.NotificationPermissionHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lifecycle order is relied on: onCreateView inflates binding, onViewCreated binds the toolbar
 * cart views and creates the loading overlay, onActivityCreated then starts observing, and
 * onResume swaps in a fresh connectivity receiver whose connected callback reloads the home data.
 */
class HomeFragment : BaseFragment(), BackNavigationSource {
    // Adapter for displaying delivery items
    private var productsAdapter: ProductsAdapter? = null

    // Adapter for displaying delivery cards
    private var deliveryCardsAdapter: DeliveriesAdapter? = null

    // Current delivery details
    private var currentDelivery: Delivery? = null

    // Name of the current screen
    private var screenName = "home"

    // Flag to show the next delivery
    private var showNextDelivery = true

    // State of the delivery
    private var deliveryState: String = ""

    // Flag to force fetch the delivery
    private var forceFetchDelivery: Boolean? = false

    // Flags to control the display of various elements
    private var hasMroProduct = false
    /**
     * Set from delivery.orderType == "MRO" in renderState; together with hasMroProduct and a cart
     * without unsaved changes it adds the add-recurring card.
     */
    private var isMroOrder = false
    /**
     * True when the rendered delivery has type 1; it is passed to the reschedule screen and
     * excludes the delivery from the at-warehouse check in updateDeliveryStatusUi.
     */
    private var isFutureDelivery = false
    /**
     * Read from the showWelcomeSheet navigation argument; the hero sheet is only opened when this
     * is true.
     */
    private var isHeroSheetEnabled = false
    /**
     * Starts true and is cleared on the first navigation to What's New, so that sheet opens at
     * most once per fragment instance.
     */
    private var whatsNewShown = true
    /**
     * Set when the saved state carries "show_sheet" on start; while true the hero sheet is not
     * opened.
     */
    private var sheetRequested = false

    // Receiver for connectivity changes
    private lateinit var connectivityReceiver: ConnectivityReceiver

    // Bindings for various UI components
    private lateinit var binding: FragmentHomeBinding
    /**
     * Bound in onViewCreated to the parent of the parent fragment's root view, giving access to
     * the activity toolbar.
     */
    private lateinit var activityBinding: ActivityMainBinding
    /**
     * Non-cancelable dialog created in onViewCreated and dismissed in onDestroy; raised while
     * skip, unskip, cancel or reload requests run, hidden when a delivery state renders or an
     * error arrives.
     */
    private lateinit var loadingOverlay: AlertDialog

    /**
     * Wraps the action view of the toolbar's cart menu item; renderCartCount and
     * renderNoDeliveryWithCount write its counter.
     */
    private lateinit var shoppingCartBinding: ShoppingCartBinding

    // Observer for the home state
    private val homeStateObserver = Observer<Result<HomeViewState>> {
        // Registered in onActivityCreated with the view lifecycle, so states only arrive while the
        // view exists.
        handleResult(it)
    }

    // Observer for the sheet information
    private val sheetObserver = Observer<SheetInfo> { sheet ->
        showSheetIfNeeded(sheet)
    }

    // ViewModel backing this screen
    private val viewModel: HomeViewModel by viewModels { viewModelFactory }

    // Function to show loading overlay and cancel a delivery
    private fun showLoadingAndCancelDelivery(deliveryDate: String) {
        // The non-cancelable overlay blocks input until the next result, when renderState or
        // handleError hides it.
        loadingOverlay.show()
        // Callers pass the delivery's rmsServiceRequestId here, not a date.
        viewModel.cancelNextDelivery(deliveryDate)
    }

    // Function to render the next delivery details
    private fun renderNextDelivery(delivery: Delivery) {
        // Update UI elements based on delivery status
        val deliveredItemBinding = binding.deliveredItem
        // The delivered card appears only for deliveries already delivered; tapping it opens their
        // details.
        deliveredItemBinding.deliveredItemHolder.visibility = if (delivery.isDelivered) View.VISIBLE else View.GONE
        if (delivery.isDelivered) {
            deliveredItemBinding.deliveryDate.text = delivery.deliveredAtDate
            deliveredItemBinding.deliveredItemHolder.setOnClickListener {
                navigateToDeliveryDetails(delivery)
            }
        }

        // Update UI elements based on delivery type and status
        val nextDeliveryItemBinding = binding.nextDeliveryItem
        nextDeliveryItemBinding.nextDeliveryHolder.visibility = View.VISIBLE
        // Type 1 gets the future-delivery header; every other type gets the next-delivery header.
        nextDeliveryItemBinding.deliveryType.text = if (delivery.type == 1) {
            getString(R.string.future_delivery_header_text)
        } else {
            getString(R.string.next_delivery_header_text)
        }
        // The tap first flags the view model as editing a non-active delivery, then opens
        // recurring products without view data.
        nextDeliveryItemBinding.nextDeliveryHolder.setOnClickListener {
            viewModel.setIsEditingNonActiveDelivery()
            navigateToRecurring()
        }

        // Update UI elements based on delivery status
        if (delivery.status.toInt() == 2) {
            showNextDelivery = false
            nextDeliveryItemBinding.arrivingAt.let {
                it.text = getString(R.string.skipped)
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.attentionDark))
            }
            nextDeliveryItemBinding.deliveryDate.text = delivery.deliveryDate
            nextDeliveryItemBinding.skippedDeliveryLayout.rootLayout.visibility = View.VISIBLE
            nextDeliveryItemBinding.skippedDeliveryLayout.skippedDeliveryDetails.text = resources.getString(R.string.next_skipped_delivery)
        } else {
            showNextDelivery = true
            nextDeliveryItemBinding.arrivingAt.let {
                // Both ends of the window are lowercased with Locale.US so the text does not vary
                // with device locale, e.g. "8:00 AM" becomes "8:00 am".
                it.text = resources.getString(
                    R.string.next_delivery_arriving_at_simple,
                    delivery.arrivingFromDate.lowercase(Locale.US),
                    delivery.arrivingToDate.lowercase(Locale.US)
                )
                it.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blackMediumEmphasis
                    )
                )
            }
            nextDeliveryItemBinding.deliveryDate.text = delivery.deliveryDate
            nextDeliveryItemBinding.skippedDeliveryLayout.rootLayout.visibility = View.GONE
        }
    }

    // Function to render a new delivery
    private fun renderNewDelivery(deliveryDate: String, arrivingFromDate: String, arrivingToDate: String, oneTimeDeliveryYear: String) {
        // A one-time delivery has no item list, so its image is shown and the header, list and
        // total are hidden.
        binding.oneTimeDeliveryImageView.visibility = View.VISIBLE
        binding.unskipDeliveryLayout.unskipDeliveryHolder.visibility = View.GONE
        binding.deliveryItemsHeader.visibility = View.GONE
        binding.deliveryItemsList.visibility = View.GONE
        binding.deliveryItemsInTotal.visibility = View.GONE

        val actionButtonsBinding = binding.actionButtons
        actionButtonsBinding.let {
            it.deliveryButtonsHolder.visibility = View.VISIBLE
            // The skip button is relabeled cancel here and opens a cancel dialog instead of a skip
            // dialog.
            it.skip.text = getString(R.string.cancel_btn_text)
            it.deliveryEditMessage.visibility = View.VISIBLE
            // In this layout add-products opens the browse screen directly, without the debounced
            // promotion check used for regular deliveries.
            it.addProductsToDelivery.setOnClickListener {
                navigateToSkipDelivery()
            }
            it.skip.setOnClickListener {
                // The dialog title uses the month-day form of the date; confirming calls
                // scheduleOneTimeDelivery with the same raw date.
                val dateFull = DeliveryHelper.INSTANCE.toMonthDay(deliveryDate)
                createCancelDialog(dateFull) {
                    viewModel.scheduleOneTimeDelivery(deliveryDate)
                }
            }
            // Reschedule is opened with source "oneTimeDelivery", no Delivery object and the
            // future flag false.
            it.reschedule.setOnClickListener {
                navigateToDestination(
                    HomeNavDirections.Companion(null).toRescheduleDelivery(
                        arrivingFromDate,
                        arrivingToDate,
                        deliveryDate,
                        oneTimeDeliveryYear, "oneTimeDelivery", null, false
                    )
                )
            }
        }

        val nextDeliveryItemBinding = binding.nextDeliveryItem
        nextDeliveryItemBinding.nextDeliveryHolder.visibility = View.VISIBLE
        // The chevron is hidden, and unlike renderNextDelivery no click listener is set on the
        // holder here.
        nextDeliveryItemBinding.chevronRight.visibility = View.GONE
        nextDeliveryItemBinding.deliveryType.text = getString(R.string.new_deliveries_header_text)
        // Set true so product taps in this state take the promotion check path.
        showNextDelivery = true
        nextDeliveryItemBinding.arrivingAt.let {
            it.text = resources.getString(
                R.string.next_delivery_arriving_at_simple,
                arrivingFromDate.lowercase(Locale.US),
                arrivingToDate.lowercase(Locale.US)
            )
            it.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blackMediumEmphasis)
            )
        }
        nextDeliveryItemBinding.deliveryDate.text = deliveryDate
        nextDeliveryItemBinding.skippedDeliveryLayout.rootLayout.visibility = View.GONE
    }

    // Function to place deliveryCardsLayout below the view with the given id
    private fun setCardsTopConstraint(topId: Int) {
        // Get the deliveryCardsLayout from the binding
        val deliveryCardsLayout = binding.deliveryCardsLayout.root
        // Cast its LayoutParams to ConstraintLayout.LayoutParams
        val params = deliveryCardsLayout.layoutParams as ConstraintLayout.LayoutParams
        // Set the topToBottom constraint to topId
        params.topToBottom = topId
        // Request a layout update with the new constraints
        binding.deliveryCardsLayout.root.requestLayout()
    }

    // Function to show items for a delivery
    private fun showDeliveryItems(delivery: Delivery, isImmutable: Boolean, overdueBalance: Float?) {
        binding.deliveryItemsHeader.visibility = View.VISIBLE
        binding.deliveryItemsList.visibility = View.VISIBLE
        binding.deliveryItemsInTotal.visibility = View.VISIBLE
        // The total comes from filteredItemsQuantity, not from the size of the products list.
        binding.deliveryItemsInTotal.text = resources.getString(R.string.delivery_items_in_total, delivery.filteredItemsQuantity.toString())
        // isImmutable (renderState passes state.isMRODelivery) picks the skip label here and the
        // skip dialog in setupDeliveryButtons; otherwise the button cancels.
        binding.actionButtons.skip.text = if (isImmutable) {
            getString(R.string.skip_btn_text)
        } else {
            getString(R.string.cancel_btn_text)
        }
        // Runs before the adapter update because renderConfirmed and showOverdueBalance can clear
        // showNextDelivery, which submitProducts receives.
        updateDeliveryStatusUi(delivery, isImmutable, overdueBalance)
        productsAdapter?.let {
            it.submitProducts(delivery.products, showNextDelivery)
            // The whole list is rebound after each submit.
            it.notifyDataSetChanged()
        }
    }

    // Navigation destination id of this screen
    override fun provideNavId(): Int {
        return R.id.homeFragment
    }

    // Function to load the whats new entries
    private fun loadWhatsNewEntries(): Array<WhatsNewEntry> {
        // Five parallel typed arrays are read at the same index, and titles' length sets how many
        // positions are read, so the other arrays must line up with it.
        val titles = resources.obtainTypedArray(R.array.whats_new_titles)
        val descriptions = resources.obtainTypedArray(R.array.whats_new_descriptions)
        val destinationIds = resources.obtainTypedArray(R.array.whats_new_destinations)
        val icons = resources.obtainTypedArray(R.array.whats_new_icons)
        val showForAyN = resources.obtainTypedArray(R.array.whats_new_show_for_ays)

        val arrays = listOf(titles, descriptions, destinationIds, icons, showForAyN)
        val size = titles.length()
        val entries = mutableListOf<WhatsNewEntry>()

        for (i in 0 until size) {
            // Customers with isMroCustomer see every entry; others only entries whose show flag is
            // true, a missing flag reading as false. isMroCustomer is set by renderState, so the
            // result depends on whether a state has rendered yet.
            val showItem = isMroCustomer || showForAyN.getBoolean(i, false)
            if (showItem) {
                entries.add(
                    WhatsNewEntry(
                        title = titles.getString(i).orEmpty(),
                        description = descriptions.getString(i).orEmpty(),
                        destinationId = destinationIds.getResourceId(i, R.id.whatsNewDialog_to_homeFragment),
                        icon = icons.getResourceId(i, 0)
                    )
                )
            }
        }

        // All five arrays are recycled only after the loop, since a TypedArray must not be read
        // after recycle.
        arrays.forEach { it.recycle() }

        return entries.toTypedArray()
    }

    // Function to anchor the delivery cards below the view matching the delivery state
    private fun updateButtonsLayout() {
        // "confirmed" anchors the cards under the confirmed message, "skipped" and
        // "overdue_balance" under the unskip layout, and any other state, including "", under the
        // action buttons.
        when (deliveryState) {
            "confirmed" -> setCardsTopConstraint(binding.deliveryConfirmedMessage.id)
            "skipped", "overdue_balance" -> setCardsTopConstraint(binding.unskipDeliveryLayout.root.id)
            else -> setCardsTopConstraint(binding.actionButtons.root.id)
        }
    }

    // Function to format the delivery date
    private fun formatDeliveryDate(delivery: Delivery?): String {
        val month = delivery?.month
        val day = delivery?.day
        // The day text is converted to Int to drop a leading zero, e.g. "07" gives 7; non-numeric
        // day text throws NumberFormatException.
        val dayOfMonth = day?.toInt()
        return "${DeliveryHelper.INSTANCE.toMonthName(month)} $dayOfMonth"
    }

    // Function to add delivery cards
    private fun addDeliveryCards(deliveryCardsList: MutableList<DeliveriesCard>) {
        // Customers with isMroCustomer get the edit-recurring card, preceded by add-recurring only
        // when hasMroProduct and isMroOrder are true and the cart has no unsaved changes. Example:
        // all true gives ADD, EDIT, OTD, VIEW_ALL; otherwise a customer without isMroCustomer gets
        // only OTD and VIEW_ALL.
        if (isMroCustomer) {
            // Add delivery cards based on MRO customer and order type
            if (hasMroProduct && isMroOrder && !hasChanged) {
                deliveryCardsList.add(
                    DeliveriesCard(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_recurring_products),
                        getString(R.string.add_recurring_delivery_card_title),
                        getString(R.string.add_recurring_delivery_card_description),
                        DeliveriesCard.TYPE_ADD_RECURRING
                    )
                )
            }

            deliveryCardsList.add(
                DeliveriesCard(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_delivery_repeat),
                    getString(R.string.edit_recurring_delivery_card_title),
                    getString(R.string.edit_recurring_delivery_card_description),
                    DeliveriesCard.TYPE_EDIT_RECURRING
                )
            )
        }

        // Add delivery cards to the list
        deliveryCardsList.addAll(
            arrayOf(
                DeliveriesCard(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_one_time_delivery),
                    getString(R.string.one_time_delivery_card_title),
                    getString(R.string.one_time_delivery_card_description),
                    DeliveriesCard.TYPE_CREATE_OTD
                ),
                DeliveriesCard(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_delivery_on_the_way),
                    getString(R.string.all_deliveries_card_title),
                    getString(R.string.all_deliveries_card_description),
                    DeliveriesCard.TYPE_VIEW_ALL
                )
            )
        )
    }

    // Function to render the delivery cards
    private fun renderDeliveryCards() {
        // Does nothing until renderState has shown a regular delivery; the cart observer also
        // calls this, so cart changes before that render build no cards.
        if (deliveryShown) {
            // Create a list of delivery cards
            val deliveryCardsList = mutableListOf<DeliveriesCard>()
            addDeliveryCards(deliveryCardsList)
            // A fresh adapter is built on every call, so the list reflects the current hasChanged
            // and order flags.
            deliveryCardsAdapter = DeliveriesAdapter(deliveryCardsList) { cardId: Int ->
                handleCardClick(cardId)
            }
            binding.deliveryCardsLayout.let {
                it.deliveryCardsList.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = deliveryCardsAdapter
                }
                // The cards are hidden for an overdue balance and shown for every other state.
                it.root.visibility = if (deliveryState == "overdue_balance") View.GONE else View.VISIBLE
            }
            // The anchor depends on deliveryState, which the status methods set earlier in the
            // same render.
            updateButtonsLayout()
        }
    }

    // Function to handle the click event of a delivery card
    private fun handleCardClick(cardId: Int) {
        when (cardId) {
            DeliveriesCard.TYPE_ADD_RECURRING -> {
                // Add-recurring asks through a dialog first: the positive action opens
                // add-items-to-recurring and the negative does nothing.
                DeliveryHelper.INSTANCE.showEditDeliveryDialog(
                    true,
                    requireContext(),
                    { navigateToDestination(HomeNavDirections.Companion(null).toAddItemsToRecurringProducts()) },
                    { },
                    R.string.edit_recurring_delivery_dialog_title
                )
            }
            DeliveriesCard.TYPE_EDIT_RECURRING -> navigateToRecurringProducts()
            // Creating a one-time delivery may first ask to save pending cart changes.
            DeliveriesCard.TYPE_CREATE_OTD -> handleNavigateWithChanges()
            DeliveriesCard.TYPE_VIEW_ALL -> navigateToDeliverySelection()
        }
    }

    // Function to hide every delivery related view
    private fun hideAllDeliveryViews() {
        // Called in onViewCreated and before the no-delivery and overdue renders, so views from an
        // earlier state do not remain visible.
        binding.nextDeliveryItem.nextDeliveryHolder.visibility = View.GONE
        binding.deliveredItem.deliveredItemHolder.visibility = View.GONE
        binding.deliveryItemsList.visibility = View.GONE
        binding.deliveryItemsHeader.visibility = View.GONE
        binding.deliveryItemsInTotal.visibility = View.GONE
        binding.actionButtons.deliveryButtonsHolder.visibility = View.GONE
        binding.unskipDeliveryLayout.unskipDeliveryHolder.visibility = View.GONE
        binding.noDeliveryLayout.root.visibility = View.GONE
        binding.deliveryCardsLayout.root.visibility = View.GONE
        binding.oneTimeDeliveryImageView.visibility = View.GONE
    }

    // Function to navigate to the delivery selection
    private fun navigateToDeliverySelection() = navigateToDestination(
        HomeNavDirections.Companion(null).toAllDeliveries(null)
    )

    // Function to navigate to the recurring products
    private fun navigateToRecurringProducts() = navigateToDestination(
        HomeNavDirections.Companion(null).toRecurringProducts(
            RecurringProductsViewData(
                mroProduct = hasMroProduct
            )
        )
    )

    // Function to setup the products list
    private fun setupProductsList() {
        // The first callback takes a product code and cooler type and routes through
        // navigateToProductDetails; the second opens the cart for a product code.
        val context = requireContext()
        productsAdapter = ProductsAdapter(
            context,
            { productCode, coolerType -> navigateToProductDetails(productCode, coolerType) },
            { productCode -> navigateToProduct(productCode) }
        )

        binding.deliveryItemsList.apply {
            // Uses the RecyclerView's own context.
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productsAdapter
        }
    }

    // Function to setup the delivery buttons
    private fun setupDeliveryButtons(delivery: Delivery, isImmutable: Boolean) {
        val actionButtonsBinding = binding.actionButtons
        // Debounced to one run per second; the view model's answer comes back as a new state that
        // renderState shows as the promotion alert.
        actionButtonsBinding.addProductsToDelivery.setOnClickListener {
            runDebounced {
                viewModel.getDisplayPromotionCancellationAlert()
            }
        }
        when {
            // The first matching case wins: immutable deliveries get the skip dialog, others with
            // a service request id get the cancel dialog; when neither matches, no new listener is
            // set on skip.
            isImmutable -> {
                actionButtonsBinding.skip.setOnClickListener {
                    createSkipDialog(delivery)
                }
            }
            delivery.rmsServiceRequestId != null -> {
                actionButtonsBinding.skip.setOnClickListener {
                    createCancelDialog(formatDeliveryDate(delivery)) {
                        showLoadingAndCancelDelivery(delivery.rmsServiceRequestId.orEmpty())
                    }
                }
            }
        }
        // Reschedule passes screenName ("home") as the source, plus the delivery and
        // isFutureDelivery.
        actionButtonsBinding.reschedule.setOnClickListener {
            navigateToDestination(
                HomeNavDirections.Companion(null).toRescheduleDelivery(
                    delivery.arrivingFromDate, delivery.arrivingToDate,
                    delivery.deliveryDate,
                    delivery.year,
                    screenName, delivery, isFutureDelivery
                )
            )
        }
    }

    // Function to render the no delivery state
    private fun renderNoDelivery() {
        // Clears the state in both the fragment and the view model.
        deliveryState = ""
        viewModel.setDeliveryState(deliveryState)
        binding.noDeliveryLayout.let {
            // In renderState this runs right after renderNoDeliveryWithCount, so this listener
            // replaces the one set there.
            it.startShoppingButton.setOnClickListener {
                Analytics.trackScreenView("home")
                navigateToDeliveryOverview()
            }
            it.deliveryMessage.text = getString(R.string.browse_create_delivery)
            it.startShoppingButton.text = getString(R.string.create_new_delivery_button)
        }
    }

    // Function to render the no delivery state with a count of items
    private fun renderNoDeliveryWithCount(count: String) {
        // hasChanged is cleared before the banner update, so the checkout banner is hidden and the
        // counter below resolves to GONE even though its text is set.
        hasChanged = false
        updateCartWarning()
        shoppingCartBinding.cartItemsCounter.let {
            it.text = count
            it.visibility = if (hasChanged) View.VISIBLE else View.GONE
        }
        hideAllDeliveryViews()
        deliveryState = ""
        viewModel.setDeliveryState(deliveryState)
        // Asks the view model to clean up the active delivery and account carts.
        viewModel.cleanupActiveDeliveryAndAccountCarts()
        binding.noDeliveryLayout.let { noDeliveryBinding ->
            noDeliveryBinding.root.visibility = View.VISIBLE
            // Opens a web page through ContactActions; renderNoDelivery may replace this listener.
            noDeliveryBinding.startShoppingButton.setOnClickListener {
                ContactActions.INSTANCE.openUrl(
                    "https://www.aquadelivery.example",
                    context
                )
            }
        }
    }

    // Function to render the overdue balance state
    private fun renderOverdueBalance() {
        hideAllDeliveryViews()
        // Stored so renderDeliveryCards and updateButtonsLayout treat the screen as overdue.
        deliveryState = "overdue_balance"
        viewModel.setDeliveryState(deliveryState)
        binding.noDeliveryLayout.let { noDeliveryBinding ->
            noDeliveryBinding.root.visibility = View.VISIBLE
            noDeliveryBinding.noDeliveryImageView.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_overdue_balance)
            noDeliveryBinding.deliveryMessage.text = getString(R.string.balance_status_overdue)
            noDeliveryBinding.startShoppingButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            // The button is relabeled for payment; navigateToEditRecurring opens the payments
            // screen.
            noDeliveryBinding.startShoppingButton.text = getString(R.string.make_a_payment_button)
            noDeliveryBinding.startShoppingButton.setOnClickListener {
                navigateToEditRecurring()
            }
        }
    }

    // Function to create a cancel delivery dialog
    private fun createCancelDialog(
        deliveryDateFull: String,
        action: () -> Unit
    ): AlertDialog {
        // show() displays the dialog at once; the positive button runs the supplied action and the
        // negative only closes it. Callers ignore the returned dialog.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                resources.getString(
                    R.string.cancel_delivery_dialog_title,
                    deliveryDateFull
                )
            )
            .setMessage(resources.getString(R.string.cancelAlertDialogMessage))
            .setPositiveButton(
                R.string.cancel_btn_text
            ) { _, _ ->
                action()
            }
            .setNegativeButton(
                R.string.not_now_btn_text
            ) { _, _ -> }
            .show()
    }

    // Function to handle the view created event
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide all delivery views initially
        hideAllDeliveryViews()

        // Get arguments from the previous screen
        arguments?.let { bundle ->
            isHeroSheetEnabled = HomeFragmentArgs.fromBundle(bundle).showWelcomeSheet
            val params = HomeFragmentArgs.fromBundle(bundle).homeViewData
            // Keeps the current value when the argument or its field is null.
            forceFetchDelivery = params?.forceFetchDelivery ?: forceFetchDelivery
            val productCode = params?.productCode.orEmpty()
            // A non-empty product code from the arguments opens the cart for that product right
            // away.
            if (productCode.isNotEmpty()) {
                // Navigate to the product screen if productCode is not empty
                bundle.remove("productCode")
                navigateToProduct(productCode)
            }
        }

        // Set up the view all deliveries button
        binding.nextDeliveryItem.viewAllDeliveries.let { viewAllBtn ->
            viewAllBtn.visibility = View.VISIBLE
            viewAllBtn.setOnClickListener {
                navigateToDeliverySelection()
            }
        }

        // Set up the activity binding
        val rootView = requireParentFragment().requireView()
        // Needs a parent fragment with a view whose own parent is the activity layout;
        // requireParentFragment and requireView throw IllegalStateException otherwise.
        activityBinding = ActivityMainBinding.bind(rootView.parent as View)

        // Set up the shopping cart binding
        val cartMenuItem = activityBinding.toolbar.topAppBar.menu.findItem(R.id.action_cart)
        // Throws if the cart menu item has no action view.
        shoppingCartBinding = ShoppingCartBinding.bind(cartMenuItem.actionView!!)

        // Set up the products list
        setupProductsList()

        // Show a loading overlay
        if (::loadingOverlay.isInitialized) loadingOverlay.dismiss()
        loadingOverlay = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .show()

        // Observe the cart
        setCartObserved(R.id.homeFragment, { hasChanged ->
            this.hasChanged = hasChanged
            updateCartWarning()
            renderDeliveryCards()
        }, { forceFetchDelivery ->
            this.forceFetchDelivery = forceFetchDelivery
        })
    }

    // Function to navigate to the account alerts screen
    private fun navigateToAlerts(alerts: AccountAlerts) = navigateToDestination(
        HomeNavDirections.Companion(null).toAccountAlertsFragment(alerts)
    )

    // Function to run an action unless the previous call was less than a second ago
    private fun runDebounced(action: () -> Unit) {
        // lastClickTime is updated even when the action is suppressed, so rapid taps keep
        // extending the quiet period. Example: after a long pause, taps at t, t+600 and t+1700 ms:
        // the first runs, the second is blocked (600 < 1000), and the third runs since 1700 - 600
        // = 1100.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= 1000) {
            action()
        }
        // Update the last click time
        lastClickTime = currentTime
    }

    // Function to update the UI based on the delivery status
    private fun updateDeliveryStatusUi(delivery: Delivery, isImmutable:Boolean, overdueBalance: Float?) {
        // Only a balance of exactly 0f counts as clear; null or any other value shows the overdue
        // balance.
        if (overdueBalance == 0f) {
            // At the warehouse means not a future delivery, not editable and status 0.
            val atWarehouse = !isFutureDelivery && !delivery.isEditable && delivery.status.toInt() == 0
            // An ETA needs both ends: both empty picks the confirmed message, both set picks
            // on-its-way, and one set with the other empty falls through to the skip and buttons
            // branch.
            val noEta = delivery.etaFrom.isNullOrEmpty() && delivery.etaTo.isNullOrEmpty()
            val hasEta = !delivery.etaFrom.isNullOrEmpty() && !delivery.etaTo.isNullOrEmpty()
            when {
                atWarehouse && noEta -> {
                    renderConfirmed()
                    binding.deliveryConfirmedMessage.visibility = View.VISIBLE
                }
                atWarehouse && hasEta -> {
                    renderConfirmed()
                    binding.nextDeliveryItem.confirmedDeliveryLayout.let {
                        it.confirmedDeliveryTitle.text = getString(R.string.delivery_on_its_way)
                        it.confirmedDeliveryIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_local_shipping_green)
                        binding.nextDeliveryItem.arrivingAt.apply {
                            setTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.successDark)))
                            text = resources.getString(
                                R.string.next_delivery_arriving_at_simple,
                                delivery.etaFrom!!.lowercase(Locale.US),
                                delivery.etaTo!!.lowercase(Locale.US)
                            )
                        }
                    }
                }
                else -> {
                    renderSkipStatus(delivery)
                    setupDeliveryButtons(delivery, isImmutable)
                }
            }
        } else {
            showOverdueBalance()
        }
    }

    // Function to render the confirmed delivery state
    private fun renderConfirmed() {
        // Clearing showNextDelivery makes later product taps open the browse screen instead of the
        // promotion check.
        showNextDelivery = false
        deliveryState = "confirmed"
        viewModel.setDeliveryState(deliveryState)
        binding.actionButtons.root.visibility = View.GONE
        binding.nextDeliveryItem.confirmedDeliveryLayout.root.visibility = View.VISIBLE
    }

    // Function to show an overdue balance
    private fun showOverdueBalance() {
        showNextDelivery = false
        deliveryState = "overdue_balance"
        viewModel.setDeliveryState(deliveryState)
        binding.nextDeliveryItem.confirmedDeliveryLayout.let {
            it.root.visibility = View.VISIBLE
            // The confirmed layout is reused as a warning banner, and the skipped layout is hidden
            // so the two never show together.
            binding.nextDeliveryItem.skippedDeliveryLayout.rootLayout.visibility = View.GONE
            it.confirmedDeliveryTitle.text = getString(R.string.overdue_balance_home_message)
            it.confirmedDeliveryIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning)
        }

        // The unskip layout is reused as a payment button that opens the payments screen.
        binding.unskipDeliveryLayout.let {
            it.unskipDeliveryHolder.visibility = View.VISIBLE
            it.unskippedDeliveryDetails.visibility = View.GONE
            it.unskipButton.text = getString(R.string.make_a_payment_button)
            it.unskipButton.setOnClickListener { navigateToEditRecurring() }
        }
    }

    // Function to handle the result of a view model operation
    private fun handleResult(result: Result<HomeViewState>) {
        when (result) {
            is Success -> renderState(result.data)
            is Failure -> handleError(result.exception, result.message.toString())
            is Loading -> {
                binding.loading.visibility = toggleVisibility(result, false, false)
            }
        }
    }

    // Function to handle an error
    private fun handleError(
        exception: Throwable,
        message: String
    ) {
        loadingOverlay.hide()
        // Nothing is shown if the view is gone.
        view?.let {
            when {
                // Generic and no-internet errors replace the home layout with the full-screen
                // error and its default retry.
                exception is GenericErrorException || exception is NoInternetException -> showError(message)
                exception is ServerErrorException -> {
                    // After a token refresh the state LiveData is observed once; exceptionObserver
                    // reloads when the next Success arrives.
                    viewModel.refreshToken()
                    viewModel.getHomeViewState().observeOnceOnSuccess(
                        viewLifecycleOwner,
                        exceptionObserver
                    )
                }
                exception is NullPointerErrorException -> {
                    // Retry reloads with all three load flags true.
                    showError(message) {
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.loadHomeData(true, true, true)
                        }
                    }
                }
                // handleResult passes result.message.toString(), so a null message arrives as the
                // text "null"; this case reloads without showing anything.
                message == "null" -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        Log.d("Aqua Delivery", "Exception before $exception")
                        viewModel.loadHomeData()
                        Log.d("Aqua Delivery", "Exception after $exception")
                    }
                }
                else -> {
                    // Any other error goes to errorHandler with its flags; its retry reloads and
                    // raises the overlay again.
                    errorHandler.showError(
                        it,
                        message,
                        exception,
                        false, false, true, false
                    ) {
                        viewModel.loadHomeData()
                        loadingOverlay.show()
                    }
                }
            }
        }
    }

    // Function to show an error
    private fun showError(
        message: String,
        retryAction: () -> Unit = { viewModel.loadHomeData(refreshDelivery = true, refreshCart = true)}
    ) {
        binding.homeLayout.visibility = View.GONE
        binding.errorLayout.let {
            it.root.visibility = View.VISIBLE
            it.retryButton.setOnClickListener { retryAction() }
            it.errorMessage.text = message

            // Hide the errorTitle for the NoInternetException error message
            it.errorTitle.visibility = if (message != "No internet connection. Please check your internet connection and try again.") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    // Observer that reloads the home data once the token refresh succeeded
    private val exceptionObserver = Observer<Result<HomeViewState>> { result ->
        when (result) {
            is Success -> {
                // Only Success triggers the reload and overlay; other results are ignored.
                Log.d("Aqua Delivery", "Exception observer called, on success")
                viewModel.loadHomeData()
                loadingOverlay.show()
            }
            else -> {}
        }
    }

    // Function to handle the fragment destroyed event
    override fun onDestroy() {
        super.onDestroy()
        // Requires onViewCreated to have run, since loadingOverlay is lateinit.
        loadingOverlay.dismiss()
        // Pairs with the registration made in the last onResume.
        unregisterConnectivityReceiver()
    }

    // Function to create a skip delivery dialog
    private fun createSkipDialog(delivery: Delivery): AlertDialog {
        // The title uses formatDeliveryDate, so a day of "07" appears as 7; confirming skips the
        // delivery.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                resources.getString(
                    R.string.skip_delivery_dialog_title,
                    formatDeliveryDate(delivery)
                )
            )
            .setMessage(resources.getString(R.string.skipAlertDialogMessage))
            .setPositiveButton(
                R.string.skip_btn_text
            ) { _, _ ->
                skipDelivery(delivery)
            }
            .setNegativeButton(
                R.string.not_now_btn_text
            ) { _, _ -> }
            .show()
    }

    // Function to create an unskip delivery dialog
    private fun createUnskipDialog(delivery: Delivery): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                resources.getString(
                    R.string.unskip_delivery_dialog_title,
                    formatDeliveryDate(delivery)
                )
            )
            .setPositiveButton(
                R.string.unskip
            ) { _, _ ->
                unskipDelivery(delivery)
            }
            .setNegativeButton(
                R.string.not_now_btn_text
            ) { _, _ -> }
            .show()
    }

    // Function to skip a delivery
    private fun skipDelivery(delivery: Delivery) {
        loadingOverlay.show()
        // The month abbreviation is converted to a number and the day's leading zero stripped
        // before the request.
        viewModel.skipNextDelivery(
            delivery.year,
            DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(delivery.month),
            DeliveryHelper.INSTANCE.stripLeadingZero(delivery.day)
        )
        // The local Delivery is marked status 2 once the request is issued, so a later render of
        // this same object shows it as skipped.
        delivery.status = 2
    }

    // Function to update the UI based on the skip status
    private fun renderSkipStatus(delivery: Delivery) {
        if (delivery.status.toInt() == 2) {
            deliveryState = "skipped"
            viewModel.setDeliveryState(deliveryState)
            binding.actionButtons.deliveryButtonsHolder.visibility = View.GONE
            binding.unskipDeliveryLayout.let {
                // The unskip option appears only while the delivery is editable.
                it.unskipDeliveryHolder.visibility = if (delivery.isEditable) View.VISIBLE else View.GONE
                // Here the day text is used as is, unlike formatDeliveryDate, which converts it to
                // Int.
                it.unskipButton.text = resources.getString(
                    R.string.unskip_delivery,
                    "${DeliveryHelper.INSTANCE.toMonthName(delivery.month)} ${delivery.day}"
                )
                it.unskipButton.setOnClickListener {
                    createUnskipDialog(delivery)
                }
            }
        } else {
            // Any other status clears the state and shows the action buttons and edit message.
            deliveryState = ""
            viewModel.setDeliveryState(deliveryState)
            binding.actionButtons.deliveryButtonsHolder.visibility = View.VISIBLE
            binding.actionButtons.deliveryEditMessage.visibility = View.VISIBLE
            binding.unskipDeliveryLayout.unskipDeliveryHolder.visibility = View.GONE
        }
    }

    // Function to unskip a delivery
    private fun unskipDelivery(delivery: Delivery) {
        loadingOverlay.show()
        // Unskipping is requested by changing the next delivery date to the same year, month and
        // day.
        viewModel.changeNextDeliveryDate(
            delivery.year,
            DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(delivery.month),
            DeliveryHelper.INSTANCE.stripLeadingZero(delivery.day)
        )
        // Status is reset to 0 locally right after the request.
        delivery.status = 0
    }

    // Function to update the cart warning visibility
    private fun updateCartWarning() {
        val showBanner = hasChanged
        // Binds the checkout banner from hasChanged; tapping it opens the cart with an empty
        // product code.
        BannerBinder.INSTANCE.bindCheckoutBanner(
            showBanner,
            binding.cartWarning.warningText,
            { navigateToProduct("") }
        )
    }

    // Function to create a save changes dialog
    private fun createSaveChangesDialog(action: DialogInterface.OnClickListener): AlertDialog {
        // Save opens the cart; the negative button runs the supplied listener.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.save_delivery_changes_title))
            .setMessage(getString(R.string.save_delivery_changes_switch_delivery))
            .setPositiveButton(R.string.save) { _, _ ->
                navigateToProduct("")
            }
            .setNegativeButton(R.string.not_now_btn_text, action)
            .show()
    }

    // Function to navigate to a product
    private fun navigateToProduct(productCode: String) = navigateToDestination(
        HomeNavDirections.Companion(null).toCartFragment(productCode)
    )

    // Function to navigate to the recurring delivery
    private fun navigateToRecurring() = navigateToDestination(
        HomeNavDirections.Companion(null).toRecurringProducts(null)
    )

    // Function to navigate to the payments screen
    private fun navigateToEditRecurring() = navigateToDestination(
        HomeNavDirections.Companion(null).toPaymentsFragment()
    )

    // Function to navigate to the product details
    private fun navigateToProductDetails(productCode: String, coolerType: String) {
        // An empty product code matches neither case; "NON_COOLER" goes to product details and any
        // other cooler type to cooler details.
        val isNonCoolerProduct = productCode.isNotEmpty() && coolerType == "NON_COOLER"
        val isAvailableCooler = productCode.isNotEmpty() && coolerType != "NON_COOLER"
        if (!isNonCoolerProduct && !isAvailableCooler) {
            // With no product code, a shown next delivery asks for the promotion alert, otherwise
            // browse opens.
            if (showNextDelivery) {
                viewModel.getDisplayPromotionCancellationAlert()
            } else {
                navigateToSkipDelivery()
            }
            return
        }
        // Built from the first three letters of the current delivery's month and its day as Int,
        // e.g. "March" and "07" give "Mar 7".
        val deliveryDate = "${currentDelivery?.month?.take(3)} ${currentDelivery?.day?.toInt()}"
        val productDetailsViewData = ProductDetailsViewData(
            productCode = productCode,
            deliveryDate = deliveryDate,
            deliveryState = deliveryState,
            listName = "Home"
        )
        val navigateDestination = if (isNonCoolerProduct) {
            HomeNavDirections.Companion(null).toProductDetails(productDetailsViewData)
        } else {
            HomeNavDirections.Companion(null).toCoolerProductDetails(productDetailsViewData)
        }

        navigateToDestination(navigateDestination)
    }

    // Function to navigate to delivery overview
    private fun navigateToDeliveryOverview() = navigateToDestination(
        HomeNavDirections.Companion(null).toScheduleDelivery(null)
    )

    // Function to navigate to the delivery details
    private fun navigateToDeliveryDetails(delivery: Delivery) = navigateToDestination(
        HomeNavDirections.Companion(null).toDeliveryDetails(
            DeliveryDetailsViewData(
                delivery = delivery
            )
        )
    )

    // Function to navigate to skip delivery
    private fun navigateToSkipDelivery() = navigateToDestination(
        HomeNavDirections.Companion(null).toBrowseFragment(null)
    )

    // Function to create a notification settings dialog
    private fun createNotificationDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.notification_permission_dialog_title))
            .setMessage(resources.getString(R.string.notification_permission_dialog_message))
            .setPositiveButton(R.string.ok_btn_text) { _, _ ->
                NotificationPermissionHelper.requestPermission(requireContext())
            }
            .setNegativeButton(R.string.cancel_dialog) { _, _ -> }
            .show()
    }

    // Function to update the UI based on the view state
    private fun renderState(state: HomeViewState) {
        viewModel.getAccountPlanData()
        // Set first because loadWhatsNewEntries and addDeliveryCards read it.
        isMroCustomer = state.isMROCustomer
        binding.errorLayout.root.visibility = View.GONE
        binding.homeLayout.visibility = View.VISIBLE
        // A cleared cart with no one-time delivery date opens the schedule screen, and the render
        // continues below.
        if (state.isCartCleared && state.oneTimeDeliveryDate.isEmpty()) {
            Analytics.trackScreenView("home")
            navigateToDeliveryOverview()
        }
        state.alerts?.let {
            BannerBinder.INSTANCE.bindAlertBanner(
                it,
                binding.alertBanner.alertText,
                requireContext(),
                { navigateToAlerts(it) }
            )
        }
        // A non-null prompt flag, true or false, ends this render once handled, and so does a
        // non-null promotion alert flag below; delivery views are not updated for that state.
        if (state.displayNotificationPermissionPrompt != null) {
            handleNotificationPrompt(state.displayNotificationPermissionPrompt)
        } else {
            if (state.displayPromotionCancellationAlert != null) {
                showPromoCancellationAlert(state)
            } else {
                val delivery = state.delivery
                hasChanged = state.hasChanged
                updateCartWarning()
                // Order matters: renderNextDelivery sets showNextDelivery before showDeliveryItems
                // hands it to the adapter, and deliveryShown and the order flags are set before
                // renderDeliveryCards reads them.
                if (delivery != null && !state.isOneTimeDelivery) {
                    isFutureDelivery = delivery.type == 1
                    currentDelivery = delivery
                    val customView = requireActivity().actionBar?.customView
                    renderCartCount(state)
                    renderNextDelivery(delivery)
                    showDeliveryItems(delivery, state.isMRODelivery, state.overdueBalance)
                    binding.noDeliveryLayout.root.visibility = View.GONE
                    binding.oneTimeDeliveryImageView.visibility = View.GONE
                    loadingOverlay.hide()
                    showCancelSnackbar(state.oneTimeDeliveryDate)
                    deliveryShown = true
                    hasMroProduct = delivery.mroProduct == true
                    isMroOrder = delivery.orderType == "MRO"
                    renderDeliveryCards()
                } else if (state.isOneTimeDelivery) {
                    renderCartCount(state)
                    renderNewDelivery(state.deliveryDate, state.arrivingFromDate, state.arrivingToDate, state.oneTimeDeliveryYear)
                    loadingOverlay.hide()
                } else if (state.overdueBalance == 0f) {
                    showCancelSnackbar(state.oneTimeDeliveryDate)
                    renderNoDeliveryWithCount(state.totalItems.toString())
                    if (delivery == null) {
                        renderNoDelivery()
                    }
                    return
                } else if (state.overdueBalance != null) {
                    renderOverdueBalance()
                }
                // Reached in the regular, one-time, overdue and null-balance cases; the prompt
                // answer arrives as a new state handled at the top of this method.
                checkNotificationPermission()
            }
        }
    }

    // Function to register a broadcast receiver to listen for changes in network connectivity
    fun registerConnectivityReceiver() {
        // The flag is copied at registration, so a later change from the cart observer takes
        // effect only after the next onResume registers a new receiver.
        val forceFetchDelivery = forceFetchDelivery == true
        connectivityReceiver = ConnectivityReceiver { isConnected ->
            if (isConnected) {
                // When connected, reloads with both refresh flags taken from that copy.
                viewModel.loadHomeData(refreshDelivery = forceFetchDelivery, refreshCart = forceFetchDelivery)
            } else {
                // Without connectivity the error path shows the full-screen no-internet error; the
                // fallback text matches the one showError checks to hide the title.
                val noInternetException = NoInternetException()
                val noInternetMessage = noInternetException.message
                handleError(
                    exception = noInternetException,
                    message = noInternetMessage
                        ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }

        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        requireActivity().registerReceiver(connectivityReceiver, filter)
    }

    // Function to unregister the broadcast receiver that listens for changes in network connectivity
    fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    // Function to update the UI based on the cart count
    private fun renderCartCount(state: HomeViewState) {
        shoppingCartBinding.cartItemsCounter.let {
            it.text = state.totalItems.toString()
            // The counter shows only for a changed, non-empty cart, e.g. hasChanged true with 0
            // items stays hidden.
            it.visibility = if (state.hasChanged && state.totalItems != 0) View.VISIBLE else View.GONE
        }
    }

    // Function to handle the resume event
    override fun onResume() {
        super.onResume()
        Log.d("Aqua Delivery", "--- onResume --- >>> homeViewModel.getDelivery() ---")
        // The previous receiver is unregistered, then a new one is created and registered on
        // each resume. The last one is unregistered in onDestroy.
        if (::connectivityReceiver.isInitialized) unregisterConnectivityReceiver()
        registerConnectivityReceiver()
    }

    // Function to handle the answer to the promotion cancellation alert
    private fun handleRefreshFlag(refreshFlag: Boolean?) {
        // A null flag does nothing; true disables later promotion alerts and then opens browse;
        // false opens browse without disabling.
        refreshFlag?.let {
            if (it) viewModel.disablePromotionCancellationAlert()
            navigateToSkipDelivery()
        }
    }

    // Function to show a cancel snackbar
    private fun showCancelSnackbar(oneTimeDeliveryDate: String) {
        // Shown only for a non-empty one-time delivery date; the snackbar action has an empty
        // label and does nothing.
        if (oneTimeDeliveryDate.isNotEmpty()) {
            SnackbarHelper.INSTANCE.showSuccessWithAction(
                requireView(),
                getString(R.string.new_deliveries_cancel_snackbar, oneTimeDeliveryDate),
                "",
                { }
            )
        }
    }

    // Function to show a promotion cancellation alert
    private fun showPromoCancellationAlert(state: HomeViewState) {
        // The positive action hands the same nullable flag to handleRefreshFlag; the negative does
        // nothing.
        DeliveryHelper.INSTANCE.showEditDeliveryDialog(
            state.displayPromotionCancellationAlert,
            requireContext(),
            { handleRefreshFlag(state.displayPromotionCancellationAlert) },
            { }, R.string.edit_delivery_dialog_title
        )
    }

    // Function to handle a notification prompt
    private fun handleNotificationPrompt(displayNotificationPermissionPrompt: Boolean) {
        if (displayNotificationPermissionPrompt) {
            // The view model records the prompt before the dialog opens; a false flag shows
            // nothing.
            viewModel.setNotificationPermissionPromptDisplayed()
            createNotificationDialog()
        }
    }

    // Function to check for a notification permission
    private fun checkNotificationPermission() {
        val context = requireContext()
        // The view model is asked only while permission is missing; its answer arrives as a new
        // state.
        if (!NotificationPermissionHelper.isPermissionGranted(context)) {
            viewModel.getDisplayNotificationPermissionPrompt()
        }
    }

    // Function to handle navigation with changes
    private fun handleNavigateWithChanges() {
        if (hasChanged) {
            // With unsaved cart changes, Save opens the cart and Not now calls
            // scheduleOneTimeDelivery with no date; without changes the schedule screen opens.
            createSaveChangesDialog(DialogInterface.OnClickListener { _, _ ->
                // User chose not to save the changes
                viewModel.scheduleOneTimeDelivery()
            })
        } else {
            Analytics.trackScreenView("home")
            navigateToDeliveryOverview()
        }
    }

    // Function to show the hero sheet if needed
    private fun showSheetIfNeeded(sheet: SheetInfo) {
        // Entries are loaded on every call. What's New wins when requested, non-empty and not yet
        // shown; otherwise a "Hero" plan name in any case, e.g. "HERO", opens the hero sheet only
        // if no sheet was requested, oneTimeSheet is false and the argument enabled it.
        val whatsNewEntries = loadWhatsNewEntries()
        if (sheet.showWhatsNew && whatsNewEntries.isNotEmpty() && whatsNewShown) {
            whatsNewShown = false
            navigateToDestination(HomeNavDirections.Companion(null).toWhatsNew(whatsNewEntries))
        } else if (sheet.planName.isNotEmpty() && sheet.planName.equals("Hero", ignoreCase = true)) {
            if (!sheetRequested && !sheet.oneTimeSheet && isHeroSheetEnabled) {
                navigateToHeroSheet()
            }
        }
    }

    // Function to navigate to the hero sheet
    private fun navigateToHeroSheet() = navigateToDestination(
        HomeNavDirections.Companion(null).toRefreshPlusWelcomeBack()
    )

    // Function to setup view binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Connects this fragment as the source, so createObserver below supplies its lifecycle
        // observer.
        BackNavigationReceiver(this, findNavController(), this).manageObserver()
        return binding.root
    }

    // Function to setup live data observation
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so the overlay and cart binding exist before the first state
        // is handled; both observers use the view lifecycle and stop when the view is destroyed.
        viewModel.getHomeViewState().observe(
            viewLifecycleOwner,
            homeStateObserver
        )

        viewModel.getSheetInfo().observe(viewLifecycleOwner, sheetObserver)
        super.onActivityCreated(savedInstanceState)
    }

    // Marks the sheet as requested when the saved state asks for it on start
    override fun createObserver(savedStateHandle: SavedStateHandle): LifecycleEventObserver {
        return LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Checked on every start; removing the key makes each request count once, and no
                // code here sets sheetRequested back to false.
                if (savedStateHandle.contains("show_sheet")) {
                    savedStateHandle.remove<Boolean>("show_sheet")
                    sheetRequested = true
                }
            }
        }
    }

    // Time of the last debounced click
    private var lastClickTime = 0L

    /**
     * False until a regular delivery has rendered; gates renderDeliveryCards and is not reset
     * afterwards.
     */
    private var deliveryShown = false

    // Whether the cart has pending changes
    private var hasChanged = false

    // Flag to track if the customer is an MRO customer
    private var isMroCustomer = false


    // Delivery type passed on to the schedule screen
    private var deliveryType: String = ""
    /**
     * Passed as the last reschedule argument in bindDeliveryActions.
     */
    private var isEditMode: Boolean = false

    /**
     * Wires details, cancel and reschedule for one delivery, each through handleClick; cancel asks
     * for confirmation, then cancels by the delivery's service request id, which may be null.
     */
    private fun bindDeliveryActions(
        detailsButton: View,
        cancelButton: View,
        rescheduleButton: View,
        delivery: Delivery
    ) {
        detailsButton.setOnClickListener {
            handleClick { openDeliveryDetails(delivery) }
        }
        cancelButton.setOnClickListener {
            handleClick {
                showConfirmationDialog(getCancelMessage(delivery)) {
                    cancelServiceRequest(delivery.rmsServiceRequestId)
                }
            }
        }
        rescheduleButton.setOnClickListener {
            handleClick {
                navigateToDestination(
                    HomeNavDirections.Companion(null).toRescheduleDelivery(
                        delivery.arrivingFromDate,
                        delivery.arrivingToDate,
                        delivery.deliveryDate,
                        delivery.year,
                        deliveryType,
                        delivery,
                        isEditMode
                    )
                )
            }
        }
    }

    /**
     * Tracking opens the same delivery details screen.
     */
    private fun bindTrackDelivery(button: View, delivery: Delivery) {
        button.setOnClickListener {
            handleClick { trackDelivery(delivery) }
        }
    }

    /**
     * Opens rescheduling for a new one-time delivery with the same arguments renderNewDelivery
     * uses.
     */
    private fun bindCreateOneTimeDelivery(
        button: View,
        deliveryDate: String,
        arrivingFromDate: String,
        arrivingToDate: String,
        year: String
    ) {
        button.setOnClickListener {
            handleClick {
                navigateToDestination(
                    HomeNavDirections.Companion(null).toRescheduleDelivery(
                        arrivingFromDate,
                        arrivingToDate,
                        deliveryDate,
                        year,
                        "oneTimeDelivery", null, false
                    )
                )
            }
        }
    }

    /**
     * Reloads in lifecycleScope, which is cancelled when the fragment's lifecycle is destroyed.
     */
    private fun onDeliveriesError() {
        lifecycleScope.launch {
            viewModel.loadHomeData()
        }
    }

    private fun bindAccountAlert(view: View, alerts: AccountAlerts) {
        setAlertAction(view) { showAccountAlert(alerts) }
    }

    /**
     * The action defaults to a no-op.
     */
    private fun setAlertAction(view: View, action: () -> Unit = {}) {
        view.setOnClickListener { action() }
    }

    /**
     * Confirming clears the flag on the given state object itself.
     */
    private fun renderPromotionAlert(state: HomeViewState) {
        if (state.displayPromotionCancellationAlert != null) {
            showConfirmationDialog(getString(R.string.promotion_cancellation_alert_description)) {
                state.displayPromotionCancellationAlert = null
            }
        }
    }

    /**
     * Plain platform dialog with system OK and Cancel labels; only OK runs onConfirm.
     */
    private fun showConfirmationDialog(message: String, onConfirm: () -> Unit = {}) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * Runs the action immediately, with no debounce, unlike runDebounced.
     */
    private fun handleClick(action: () -> Unit) {
        action()
    }

    private fun getCancelMessage(delivery: Delivery): String =
        getString(R.string.cancel_service_request_confirmation, delivery.deliveryDate)

    private fun cancelServiceRequest(requestId: String?) {
        viewModel.cancelNextDelivery(requestId)
    }

    private fun openDeliveryDetails(delivery: Delivery) {
        navigateToDestination(HomeNavDirections.Companion(null).toDeliveryDetails(DeliveryDetailsViewData(delivery)))
    }

    private fun trackDelivery(delivery: Delivery) {
        openDeliveryDetails(delivery)
    }

    private fun showAccountAlert(alerts: AccountAlerts) {
        navigateToAlerts(alerts)
    }
}
