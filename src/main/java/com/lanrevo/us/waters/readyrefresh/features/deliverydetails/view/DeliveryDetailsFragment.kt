/*
 * Loads one delivery through DeliveryDetailsViewModel and draws whatever its single view-state
 * LiveData reports: Loading toggles the spinner, Failure shows the retry layout and Success is
 * passed to render. The delivery comes from the navigation arguments, or from the local delivery
 * when the arguments hold none. Only showDetails fills the delivery field, so the skip, unskip,
 * reschedule, edit and coupon handlers do nothing until one details state has been drawn. Coupon
 * chips hand themselves and this fragment to CouponChipClickListener, and
 * promoDescriptionVisibility turns the stored chip code and label into a removal request.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryDetailsCardItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentDeliveryDetailsBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetails
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.viewmodel.DeliveryDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper

/**
 * The details of one delivery: date, address, items, totals and coupons, with skip, unskip,
 * reschedule, edit and coupon actions. Without a delivery in the arguments the active delivery is
 * shown.
 */
class DeliveryDetailsFragment : BaseFragment() {

    private lateinit var binding: FragmentDeliveryDetailsBinding
    /**
     * Built by the viewModelFactory this fragment inherits, and scoped to this fragment.
     */
    private val viewModel: DeliveryDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Read from the navigation arguments; when it or its delivery is null, load falls back to the
     * local delivery.
     */
    private var viewData: DeliveryDetailsViewData? = null
    /**
     * Stays null until the first details state is shown, and every action handler is guarded by
     * delivery?.let.
     */
    private var delivery: Delivery? = null

    /** The coupon chip last tapped: its code (the chip's tag) and its label. */
    var couponChipCode: String = ""
    var couponChipDescription: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments leave viewData null, which sends load to the local delivery path.
        viewData = arguments?.let { DeliveryDetailsFragmentArgs.fromBundle(it).deliveryDetailsViewData }
        binding.errorLayout.retryButton.setOnClickListener { load() }
        // Year, month and day go through the same month and day helpers that load uses, so both
        // calls get the same values.
        binding.skipDeliveryButton.setOnClickListener { delivery?.let { viewModel.setDeliveryDate(it.year, month(it), day(it)) } }
        binding.unskipDeliveryLayout.unskipButton.setOnClickListener {
            delivery?.let { viewModel.unSkipNextDelivery(it.year, month(it), day(it)) }
        }
        binding.unskipDeliveryLayout.makeAPaymentButton.setOnClickListener {
            navigateToDestination(DeliveryDetailsFragmentDirections.companion.toPaymentsFragment())
        }
        binding.rescheduleDelivery.container.setOnClickListener {
            delivery?.let {
                navigateToDestination(
                    DeliveryDetailsFragmentDirections.companion.toRescheduleDeliveryFragment(
                        it.arrivingFromDate, it.arrivingToDate, it.deliveryDate, it.year, it.orderType, it, false
                    )
                )
            }
        }
        // Editing a delivery makes it the active one; local cart changes are discarded first.
        binding.editDelivery.editThisDelivery.setOnClickListener {
            delivery?.let { viewModel.discardCart(it, true) }
        }
        binding.editDelivery.addProductsToDelivery.setOnClickListener {
            // Unlike the edit button, this sets the future active delivery without discarding the
            // cart first.
            delivery?.let { viewModel.setFutureActiveDelivery(it, true) }
        }
        binding.applyCoupon.root.setOnClickListener {
            delivery?.let { navigateToDestination(DeliveryDetailsFragmentDirections.companion.toApplyCouponFragment(it, "")) }
        }
        // Observing with viewLifecycleOwner stops updates to binding once the view is destroyed.
        viewModel.getViewStateLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
                is Success -> render(result.data)
                is Failure -> {
                    // A failure also hides any coupon removal progress left running.
                    promoDescriptionVisibility(false, false)
                    binding.errorLayout.container.visibility = View.VISIBLE
                    binding.errorLayout.errorMessage.text = result.exception.message ?: ""
                }
            }
        }
        // Runs after the observer is registered, so the results of this first request reach
        // render.
        load()
    }

    private fun load() {
        // Hides a previous error, so a retry starts from a clean screen.
        binding.errorLayout.container.visibility = View.GONE
        val selected = viewData?.delivery
        if (selected == null) {
            viewModel.getLocalDelivery()
        } else {
            // The order id lets the view model fetch this particular delivery.
            viewModel.getDeliveryDetails(selected.year, month(selected), day(selected), selected.orderId)
        }
    }

    private fun month(delivery: Delivery) = DeliveryHelper.INSTANCE.abbreviatedMonthToNumber(delivery.month)

    private fun day(delivery: Delivery) = DeliveryHelper.INSTANCE.stripLeadingZero(delivery.day)

    private fun render(state: DeliveryDetailsViewState) {
        // Every state first hides the removal progress, so any result after a coupon removal stops
        // the spinner.
        promoDescriptionVisibility(false, false)
        // Only the first matching branch runs. For example, a state with cartCleared true and
        // deliveryDetails set navigates to Browse and draws no details.
        when {
            state.isOneTimeDeliveryCanceled -> navigateToDestination(
                DeliveryDetailsFragmentDirections.companion.toAllDeliveriesFragment(AllDeliveriesViewData())
            )
            // Uses the loaded delivery's date, or an empty date if no details have been shown yet.
            state.cartCleared -> navigateToDestination(
                DeliveryDetailsFragmentDirections.companion.toBrowseFragment(
                    BrowseViewData(true, "", delivery?.deliveryDate ?: "", viewData?.isBottlePickupScheduled ?: false)
                )
            )
            // After a coupon is removed, the delivery is fetched again so the totals and chips are
            // redrawn.
            state.couponNameRemoved != null -> load()
            state.deliveryDetails != null -> showDetails(state.deliveryDetails)
        }
    }

    private fun showDetails(details: DeliveryDetails) {
        val delivery = details.delivery
        // Stored for the click handlers and for the coupon removal dialog.
        this.delivery = delivery
        binding.deliveryDetailsLayout.visibility = View.VISIBLE
        binding.deliveryDate.text = delivery.deliveryDate
        binding.arrivingAt.text = "${delivery.arrivingFromDate} - ${delivery.arrivingToDate}"
        binding.deliveryAddress.addressDetails.text = details.deliveryAddress
        // A status of 2 counts as skipped: the unskip and skipped layouts show, and the skip
        // button is hidden even for a skippable delivery.
        val skipped = delivery.status.toInt() == 2
        binding.skipDeliveryButton.visibility = if (delivery.skippable && !skipped) View.VISIBLE else View.GONE
        binding.unskipDeliveryLayout.root.visibility = if (skipped) View.VISIBLE else View.GONE
        binding.skippedDeliveryLayout.root.visibility = if (skipped) View.VISIBLE else View.GONE
        binding.editDelivery.root.visibility = if (delivery.isEditable) View.VISIBLE else View.GONE
        binding.delivered.visibility = if (delivery.isDelivered) View.VISIBLE else View.GONE

        // Both lists are cleared first, so a repeated render does not duplicate rows.
        binding.deliveryItemsListLayout.removeAllViews()
        binding.outOfStockDeliveryItemsListLayout.removeAllViews()
        details.products.forEach { product ->
            val list = if (product.isInStock) binding.deliveryItemsListLayout else binding.outOfStockDeliveryItemsListLayout
            // attachToRoot is true, so each card is added straight to the in-stock or out-of-stock
            // list.
            val item = DeliveryDetailsCardItemBinding.inflate(layoutInflater, list, true)
            item.productName.text = product.name
            item.productQuantityValueText.text = product.quantity.toString()
            item.totalPrice.text = product.totalPrice
            item.outOfStockBadge.visibility = if (product.isInStock) View.GONE else View.VISIBLE
        }
        // The header count comes from filteredItemsQuantity rather than from the number of product
        // rows.
        binding.deliveryItemsHeader.itemsCount.text = delivery.filteredItemsQuantity.toString()
        binding.outOfStockMessage.visibility =
            if (details.products.any { !it.isInStock }) View.VISIBLE else View.GONE

        val order = details.order
        binding.deliverySummary.subtotalPrice.text = order.subTotal
        binding.deliverySummary.orderDeliveryPrice.text = order.deliveryCost
        binding.deliverySummary.estimatedTaxPrice.text = order.totalTax
        binding.deliverySummary.promotionalSavingsPrice.text = order.totalDiscounts
        binding.deliverySummary.stateBottleRedemptionFeePrice.text = order.stateBottleDepositFee
        binding.deliverySummary.refundableAccountDepositFeePrice.text = order.refundableAccountDepositFee
        binding.deliverySummary.estimatedTotalPrice.text = order.totalPriceWithTax

        // Chips are rebuilt on each render; a null appliedCouponNames leaves the group empty.
        binding.couponsChipGroup.removeAllViews()
        order.appliedCouponNames?.forEach { coupon ->
            val chip = Chip(requireContext())
            chip.text = coupon.name
            chip.tag = coupon.couponCode
            // The listener gets the chip and this fragment, whose public coupon fields and methods
            // it can use.
            chip.setOnClickListener(CouponChipClickListener(chip, this))
            binding.couponsChipGroup.addView(chip)
        }
    }

    /**
     * Shows the coupon removal progress while a removal runs; with askToRemove the tapped coupon
     * chip is offered for removal from this delivery.
     */
    fun promoDescriptionVisibility(inProgress: Boolean, askToRemove: Boolean) {
        // The progress is toggled before the delivery check, so it still changes when no delivery
        // is loaded.
        binding.applyCoupon.removeCouponProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        // Without a loaded delivery no removal dialog can be shown, because the request needs its
        // date.
        val delivery = delivery ?: return
        if (askToRemove) {
            AlertDialog.Builder(requireContext())
                .setMessage(couponChipDescription)
                .setPositiveButton(R.string.remove) { _, _ ->
                    promoDescriptionVisibility(true, false)
                    // The removal is sent through applyCoupon with the chip's code and label,
                    // using the same date conversion as load.
                    viewModel.applyCoupon(delivery.year, month(delivery), day(delivery), couponChipCode, couponChipDescription)
                }
                .setNegativeButton(R.string.cancel, CancelDialogListener)
                .show()
        }
    }

    fun openLinkInBrowser(link: String?) {
        // Null or empty links are ignored; any other link opens with an ACTION_VIEW intent.
        if (!link.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
