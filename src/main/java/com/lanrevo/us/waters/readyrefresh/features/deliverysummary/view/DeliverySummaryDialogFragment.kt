/*
 * Shows a bottom sheet that summarises the customer's next delivery and drives the final order
 * step. The view model's live data sends Result values to handleResult, which shows the loading
 * view, rebinds every section from a DeliverySummaryViewState, or shows an error. Reschedule and
 * coupon screens return values through this back-stack entry's SavedStateHandle, which is read on
 * each resume into fields such as newDate, newTime and savedCouponCode. Later binds and button
 * taps read those fields. The confirm button opens one-time payment or asks the view model to
 * place the order, and a placed-order response in the state navigates to confirmation.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryDetailsCardItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.FilterChipViewBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentDeliverySummaryBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountException
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory.DeliverySummaryViewModel
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.AppliedPromotion
import com.lanrevo.us.waters.readyrefresh.features.common.view.frequency.PromotionAdapter
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository.OneTimePaymentViewData
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen state that must outlast a single view-state emission lives in the fields below rather
 * than in the view model, so every Success rebind and every click handler reads the latest picked
 * date, time and coupon from here.
 */
class DeliverySummaryDialogFragment : BaseBottomSheetFragment(){
    /**
     * Scoped to this fragment and built by the viewModelFactory member inherited from the base
     * class.
     */
    private val viewModel: DeliverySummaryViewModel by viewModels {
        viewModelFactory
    }
   
    /**
     * Assigned in onCreateView; any bind or error method that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeliverySummaryBinding

    /**
     * Kept from onCreateView so bindProducts can inflate each product card against the same parent
     * and its layout params, with attachToRoot false because cards are added to productsContainer
     * by hand.
     */
    private lateinit var inflaterLayout: LayoutInflater
    private var container: ViewGroup? = null

    /**
     * Held in a field so one observer instance sends every emission to handleResult.
     */
    private val resultObserver = Observer<Result<DeliverySummaryViewState>> { result ->
        handleResult(result)
    }

    /**
     * Passed unchanged to the reschedule screen as the origin of the navigation.
     */
    private var source: String = "summary"

    /**
     * Picked delivery date in "MM/d/yyyy" form, parsed that way in bindRescheduledDate; it starts
     * empty, which the binds and click handlers treat as no new date chosen.
     */
    private var newDate: String = ""
    /**
     * Picked arrival window as "from - to"; every reader splits it on " - " and reads indexes 0
     * and 1.
     */
    private var newTime: String = ""
    /**
     * Sent to scheduleDeliveryAndPlaceOrder together with the picked date and window.
     */
    private var timeDescription: String = ""
    /**
     * Code and name of the chip whose close icon was tapped last; both are handed to removeCoupon.
     */
    private var couponCode: String = ""
    private var couponName: String = ""
    /**
     * Coupon code returned by the apply-coupon screen, used to find the applied coupon's name for
     * the confirmation snackbar.
     */
    private var savedCouponCode: String = ""
    /**
     * Blocking dialog shown while a coupon is removed; bindCouponMessages and showErrorState
     * dismiss it.
     */
    private var confirmDialog: Dialog? = null
    /**
     * Copied from the view state's autoPay flag on every bind, before any section reads it.
     */
    private var isOneTimeCustomer = false
    /**
     * Copied from the view state's expanded flag on every bind.
     */
    private var isAysCustomer = false
    /**
     * Set once a coupon is applied or removed, so the back button routes to delivery details
     * instead of dismissing.
     */
    private var isCouponUpdated = false
    /**
     * Together with membershipPlanName, an active plan named "Hero" (case ignored) turns on
     * free-delivery text, membership savings and the savings section.
     */
    private var isPlanActive = false
    private var membershipPlanName = ""
    /**
     * Read from the saved state on return from the reschedule screen; with a non-empty newDate it
     * makes bindArrival show the picked date.
     */
    private var isRescheduleDelivery = false

    /**
     * Created in registerNetworkReceiver and released in onDestroyView, so the two calls must stay
     * paired to each view's lifetime.
     */
    private lateinit var networkReceiver: ConnectivityReceiver


    /**
     * True only when a new date was picked and the isOneTimeCustomer flag is set; closeDialog and
     * dismissOrNavigateBack use it to leave for another screen instead of popping back.
     */
    private fun isRescheduling(): Boolean {
        return (newDate.isNotEmpty() && this.isOneTimeCustomer)
    }


    /**
     * The address row and its divider are shown together only for a non-empty formatted address
     * and hidden together otherwise.
     */
    private fun bindDeliveryAddress(deliveryCart: CartForNextDelivery) {
        val productLayout = binding.deliveryDetailsLayout
        if (deliveryCart.deliveryAddress.formattedAddress.isNotEmpty()) {
            productLayout.deliveryAddress.rootView.visibility = View.VISIBLE
            productLayout.horizontalLine3.visibility = View.VISIBLE

            productLayout.deliveryAddress.addressDetails.text = deliveryCart.deliveryAddress.formattedAddress
        } else {
            productLayout.deliveryAddress.rootView.visibility = View.GONE
            productLayout.horizontalLine3.visibility = View.GONE
        }

    }

    /**
     * Only an explicit true in the nullable mroCustomer and autoPay flags counts. The message
     * names the email when autoPay is true and an email exists, falls back to the billing address
     * when autoPay is true with no email, and uses the inactive text in every other case. Nothing
     * changes when the outer condition fails.
     */
    private fun bindEBilling(it: DeliverySummaryViewState) {

        val billingBinding = binding.deliveryDetailsLayout.eBillingSection
        if (it.mroCustomer == true && this.isOneTimeCustomer) {
            billingBinding.root.visibility = View.VISIBLE
            billingBinding.sectionMessage.text = if (it.autoPay == true && it.email.isNotEmpty()) {
                getString(R.string.eBillingActiveMessage, it.email)
            } else if (it.autoPay == true && it.email.isEmpty()) {
                getString(R.string.eBillingActiveWithNoEmailMessage, it.billingAddress)
            }
            else {
                getString(R.string.eBillingInactiveMessage, it.billingAddress)
            }
        }
    }

    /**
     * bindArrival calls this first, so the header, both buttons and the arrival rows are visible
     * before any text is set.
     */
    private fun showDeliveryViews() {
        with(binding) {
            dialogTitle.visibility = View.VISIBLE
            confirmDeliveryButton.visibility = View.VISIBLE
            closeDialog.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            with(deliveryDetailsLayout) {
                arrivingAt.visibility = View.VISIBLE
                deliveryDate.visibility = View.VISIBLE
                horizontalLine1.visibility = View.VISIBLE
                rescheduleDelivery.root.visibility = View.VISIBLE
                horizontalLine2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After a reschedule with a picked date, the picked values replace the server's window.
     * Otherwise the server's window and date are shown. The date must contain ", ": a day name
     * with "March 12" after the comma splits into two parts, and part [1], "March 12", goes into
     * the button text.
     */
    private fun bindArrival(it: DeliverySummaryViewState) {
        showDeliveryViews()
        if (this.isRescheduleDelivery && this.newDate.isNotEmpty()) {
            bindRescheduledDate()
        } else {

            // Lowercasing with Locale.US turns "9:00AM" into "9:00am" whatever the device locale.
            val formatDeliveryDate = it.arrivingFromDate.lowercase(Locale.US)
            val formatDeliveryDateTo = it.arrivingToDate.lowercase(Locale.US)
            binding.deliveryDetailsLayout.arrivingAt.text = resources.getString(
                R.string.next_delivery_arriving_at,
                formatDeliveryDate,
                formatDeliveryDateTo
            )


            binding.deliveryDetailsLayout.deliveryDate.text = it.deliveryDate
            val deliveryDate: List<String> = splitString(it.deliveryDate, ", ")
            binding.confirmDeliveryButton.text = getConfirmButtonText(deliveryDate[1])
        }
    }

    // One-time AYS customers go on to payment; everyone else confirms the delivery date.
    private fun getConfirmButtonText(date: String): String {
        return if (isAysCustomer && isOneTimeCustomer) {
            getString(R.string.proceed_to_payment)
        } else {
            getString(R.string.confirm_delivery_for, date)
        }
    }


    /**
     * Listeners are attached only when the state has a cart, and each lambda captures this
     * viewState, so the next Success bind replaces them with ones that read the newer state.
     */
    private fun bindEditListeners(viewState: DeliverySummaryViewState) {
        val deliveryCart = viewState.cartForNextDelivery
        if (deliveryCart != null) {
            binding.deliveryDetailsLayout.rescheduleDelivery.updateDeliveryButton.setOnClickListener {
                // The server's date and year are joined with a space and converted to slash form,
                // so they can be compared with newDate, which is already in that form.
                val rawDeliveryDate = viewState.deliveryDate + " " + viewState.year
                val rawDate = DeliveryHelper.INSTANCE.toSlashDate(rawDeliveryDate)
                // Future-delivery handling is never passed on for the one-time flag, matching
                // bindFutureDelivery.
                val isFutureDelivery = deliveryCart.isFutureDelivery && !isOneTimeCustomer
                // The picked window is forwarded only when a date and a time were picked and the
                // date differs from the server's; otherwise the server's own window and date go to
                // the reschedule screen.
                val action = if (this.newDate.isNotEmpty() && rawDate != this.newDate && this.newTime.isNotEmpty()) {
                    // "8:00AM - 12:00PM" splits into "8:00AM" and "12:00PM"; a value without " - "
                    // throws at index 1.
                    val arrivingFrom = splitString(newTime, " - ")[0]
                    val arrivingTo = splitString(newTime, " - ")[1]
                    // Reshapes newDate with the two patterns shown, so the reschedule screen gets
                    // a date formatted like viewState.deliveryDate.
                    val frontendDate = DateFormatter.convertDateFormat(newDate, "EEEE, MMMM dd", "MM/d/yyyy")
                    DeliverySummaryFragmentDirections.Companion(null).toRescheduleDeliveryFragment(arrivingFrom, arrivingTo, frontendDate, viewState.year, source,
                        null, isFutureDelivery)
                } else {
                    DeliverySummaryFragmentDirections.Companion(null).toRescheduleDeliveryFragment(viewState.arrivingFromDate, viewState.arrivingToDate, viewState.deliveryDate, viewState.year, source,
                        null, isFutureDelivery)
                }
                navigateSafely(action)

            }

            // Whether this opens payment or places the order is decided in handleOneTimePayment.
            binding.confirmDeliveryButton.setOnClickListener {
                handleOneTimePayment(viewState)
            }


        }

    }
    /**
     * newDate must match "MM/d/yyyy", or parse throws ParseException. With month part "3" and day
     * part "7", the month index is 3 - 1 = 2, giving "March", and the button reads "MARCH 7". The
     * weekday comes from formatting the parsed date with "EEEE".
     */
    private fun bindRescheduledDate(){
            binding.deliveryDetailsLayout.arrivingAt.text =
                resources.getString(
                    R.string.updatedDeliveryArrivingAt,
                    newTime.lowercase(Locale.US)
                )
            val parsedDate = SimpleDateFormat("MM/d/yyyy", Locale.US).parse(newDate)
            val updatedDeliveryDay =
                SimpleDateFormat("EEEE", Locale.US).format(parsedDate)
            // DateFormatSymbols.months is zero-based, so the month number is reduced by one before
            // indexing.
            val updatedDeliveryMonth = DateFormatSymbols(Locale.US).months[splitString(
                newDate,
                "/"
            )[0].toInt() - 1]
            val updatedDeliveryDate = splitString(newDate, "/")[1]
            binding.deliveryDetailsLayout.deliveryDate.text = resources.getString(
                R.string.updatedDeliveryDateFormat,
                updatedDeliveryDay,
                updatedDeliveryMonth,
                updatedDeliveryDate
            )

            binding.confirmDeliveryButton.text = getConfirmButtonText("${updatedDeliveryMonth.uppercase(
                Locale.US
            )} $updatedDeliveryDate")
    }

    /**
     * Shows the header and fills it with the cart's totalItems count.
     */
    private fun bindItemsHeader(deliveryCart: CartForNextDelivery) {
        val itemsLayout = binding.deliveryDetailsLayout.deliveryItemsHeader
        itemsLayout.rootView.visibility = View.VISIBLE
        val totalItems = deliveryCart.totalItems.toString()
        itemsLayout.itemsCount.text = resources.getString(
            R.string.delivery_items_in_total,
            totalItems
        )
    }

    /**
     * Shows the summary header and its info icon, then lets each price row decide its own
     * visibility. isHero replaces the delivery cost with free-delivery text.
     */
    private fun bindOrderSummary(deliveryCart: CartForNextDelivery, isHero: Boolean) {
        binding.deliveryDetailsLayout.horizontalLine4.visibility = View.VISIBLE
        binding.deliveryDetailsLayout.deliverySummary.summaryHeader.rootView.visibility = View.VISIBLE
        binding.deliveryDetailsLayout.deliverySummary.summaryHeader.summaryHeaderInfo.setOnClickListener {
            showDeliveryInfoDialog()
        }

        bindSubtotal(deliveryCart)
        bindStateBottleDepositFee(deliveryCart)
        bindDepositFee(deliveryCart)

        bindDeliveryCost(deliveryCart.order.formattedDeliveryCost, isHero)
        bindEstimatedTax(deliveryCart)
        bindOrderDiscounts(deliveryCart)
        bindEstimatedTotal(deliveryCart)
    }


    /**
     * The match is on exact text, so only the string "$0.00" hides the line; any other zero format
     * still shows it.
     */
    private fun bindTotalSaved(deliveryCart: CartForNextDelivery) {
        val totalDiscountBinding = binding.deliveryDetailsLayout.totalSaved

        if (deliveryCart.order.totalDiscountsPromotionsVouchers != "$0.00") {
            totalDiscountBinding.visibility = View.VISIBLE
            totalDiscountBinding.text = totalDiscountBinding.resources.getString(
                R.string.total_saved,
                deliveryCart.order.totalDiscountsPromotionsVouchers
            )

        } else {
            totalDiscountBinding.visibility = View.GONE
        }
    }

    /**
     * The tax row and price are hidden together when the tax is null or exactly "$0.00".
     */
    private fun bindEstimatedTax(deliveryCart: CartForNextDelivery) {
        val itemSummary = binding.deliveryDetailsLayout.deliverySummary

        if ((deliveryCart.order.formattedTotalTax == null) || (deliveryCart.order.formattedTotalTax == "$0.00")) {
            itemSummary.estimatedTax.visibility = View.GONE
            itemSummary.estimatedTaxPrice.visibility = View.GONE

        } else {
            itemSummary.estimatedTax.visibility = View.VISIBLE
            itemSummary.estimatedTaxPrice.visibility = View.VISIBLE
            itemSummary.estimatedTaxPrice.text = deliveryCart.order.formattedTotalTax
        }
    }


    /**
     * This value is compared with "0.00" without a dollar sign and wrapped by formatted_price, so
     * it arrives as a bare number, unlike the "$"-prefixed fees.
     */
    private fun bindEstimatedTotal(deliveryCart: CartForNextDelivery) {
        val itemSummary = binding.deliveryDetailsLayout.deliverySummary

        if (deliveryCart.order.formattedTotalPriceWithTax == "0.00") {
            itemSummary.estimatedTotal.visibility = View.GONE
            itemSummary.estimatedTotalPrice.visibility = View.GONE
        } else {
            itemSummary.estimatedTotal.visibility = View.VISIBLE
            itemSummary.estimatedTotalPrice.visibility = View.VISIBLE
            itemSummary.estimatedTotalPrice.text = resources.getString(
                R.string.formatted_price,
                deliveryCart.order.formattedTotalPriceWithTax
            )
        }
    }


    /**
     * Hidden on an exact "$0.00" or an empty string; any other text is shown as given.
     */
    private fun bindStateBottleDepositFee(deliveryCart: CartForNextDelivery) {
        val itemSummary = binding.deliveryDetailsLayout.deliverySummary

        if ((deliveryCart.order.stateBottleDepositFee == "$0.00")|| (deliveryCart.order.stateBottleDepositFee == "")) {
            itemSummary.stateBottleRedemptionFee.visibility = View.GONE
            itemSummary.stateBottleRedemptionFeePrice.visibility = View.GONE
        } else {
            itemSummary.stateBottleRedemptionFee.visibility = View.VISIBLE
            itemSummary.stateBottleRedemptionFeePrice.visibility = View.VISIBLE
            itemSummary.stateBottleRedemptionFeePrice.text = deliveryCart.order.stateBottleDepositFee
        }
    }

    /**
     * Same bare-number convention as the estimated total: "0.00" hides the row, and any other
     * value goes through formatted_price.
     */
    private fun bindSubtotal(deliveryCart: CartForNextDelivery) {
        val itemSummary = binding.deliveryDetailsLayout.deliverySummary

        if (deliveryCart.order.subTotal == "0.00") {
            itemSummary.subtotal.visibility = View.GONE
            itemSummary.subtotalPrice.visibility = View.GONE

        } else {
            itemSummary.subtotal.visibility = View.VISIBLE
            itemSummary.subtotalPrice.visibility = View.VISIBLE
            itemSummary.subtotalPrice.text = resources.getString(
                R.string.formatted_price,
                deliveryCart.order.subTotal
            )
        }
    }


    /**
     * Hidden only on an exact "$0.00"; any other value is formatted by promotional_savings_price.
     */
    private fun bindOrderDiscounts(deliveryCart: CartForNextDelivery) {
        val itemSummary = binding.deliveryDetailsLayout.deliverySummary

        if (deliveryCart.order.formattedOrderDiscounts == "$0.00") {
            itemSummary.promotionalSavings.visibility = View.GONE
            itemSummary.promotionalSavingsPrice.visibility = View.GONE
        } else {
            itemSummary.promotionalSavings.visibility = View.VISIBLE
            itemSummary.promotionalSavingsPrice.visibility = View.VISIBLE
            itemSummary.promotionalSavingsPrice.text = resources.getString(
                R.string.promotional_savings_price,
                deliveryCart.order.formattedOrderDiscounts
            )
        }
    }



    /**
     * Kotlin binds && before ||, so the row shows when the cost is non-empty and not "$0.00", or
     * whenever free delivery applies. Free delivery swaps the text for the membership string in
     * the system color with the bold font; otherwise the raw cost uses the high-emphasis color and
     * regular font. Nothing is bound while the fragment has no context.
     */
    private fun bindDeliveryCost(deliveryCost: String, showFreeDelivery: Boolean) {
        val deliveryCostBinding = binding.deliveryDetailsLayout.deliverySummary

        context?.let { ctx ->
            val isCostVisible = deliveryCost.isNotEmpty() && deliveryCost != "$0.00" || showFreeDelivery
            val displayText = if (showFreeDelivery) ctx.getString(R.string.membership_free_delivery) else deliveryCost
            val color = ctx.getColor(if (showFreeDelivery) R.color.system else R.color.blackHighEmphasis)
            val font = ResourcesCompat.getFont(
                ctx,
                if (showFreeDelivery) R.font.bariol_bold_webfont else R.font.bariol_regular_webfont
            )
            PriceFormatter.INSTANCE.bindDeliveryCost(deliveryCostBinding.orderDeliveryPrice, deliveryCostBinding.orderDelivery, isCostVisible, displayText, color, font)
        }
    }

    /**
     * Same rule as the state bottle fee: an exact "$0.00" or empty text hides the row and its
     * price.
     */
    private fun bindDepositFee(deliveryCart: CartForNextDelivery) {
        val itemSummary = binding.deliveryDetailsLayout.deliverySummary
        if ((deliveryCart.order.refundableAccountDepositFee == "$0.00")||(deliveryCart.order.refundableAccountDepositFee == "")) {
            itemSummary.refundableAccountDepositFee.visibility = View.GONE
            itemSummary.refundableAccountDepositFeePrice.visibility = View.GONE
        } else {
            itemSummary.refundableAccountDepositFee.visibility = View.VISIBLE
            itemSummary.refundableAccountDepositFeePrice.visibility = View.VISIBLE
            itemSummary.refundableAccountDepositFeePrice.text = deliveryCart.order.refundableAccountDepositFee
        }
    }

    /**
     * Called only when the cart has an id. The promotions list is shown even when empty, a null
     * list becomes an empty one, and tapping a promotion opens its terms through the adapter's
     * callback.
     */
    private fun bindCartPromotions(cartId: String, promotions: List<AppliedPromotion>?) {
        val cartPromotionsBinding = binding.deliveryDetailsLayout
        cartPromotionsBinding.cartLevelPromotions.cartLevelPromotionsHolder.visibility = View.VISIBLE
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        cartPromotionsBinding.cartLevelPromotions.promotionsRecyclerView.layoutManager = linearLayoutManager
        cartPromotionsBinding.cartLevelPromotions.promotionsRecyclerView.adapter = PromotionAdapter(
            ::navigateToTermsAndConditions,
            promotions ?: emptyList()
        )
        cartPromotionsBinding.horizontalLine5.visibility = View.VISIBLE
        cartPromotionsBinding.horizontalLine6.visibility = View.VISIBLE

        cartPromotionsBinding.coupon.couponHolder.visibility = View.VISIBLE
        // Tapping the coupon row opens the apply-coupon screen for this cart; its result returns
        // through the saved-state handle as "couponCode".
        cartPromotionsBinding.coupon.couponHolder.setOnClickListener { navigateToCoupon(cartId) }
    }





    /**
     * The badge shows only for an applied promotion with a non-null badge and non-empty
     * description, rendered as HTML. The discount price shows discountTotalPrice struck through.
     * Both views are hidden otherwise.
     */
    private fun bindPromotionBadge(product: Product, productBinding: DeliveryDetailsCardItemBinding) {
        if (product.promotionApplied && product.promotionBadge != null && !product.promotionBadge.description.isNullOrEmpty()) {
            productBinding.promotionBadge.visibility = View.VISIBLE
            productBinding.promotionBadge.text = HtmlTextUtils.INSTANCE.fromHtml(product.promotionBadge.description)
            val termsAndConditions = product.promotionBadge.termsAndConditions
            productBinding.promotionBadge.setOnClickListener { navigateToTermsAndConditions(termsAndConditions) }

            productBinding.discountPrice.visibility = View.VISIBLE
            productBinding.discountPrice.text = product.discountTotalPrice
            // OR keeps the view's existing paint flags; cards are inflated fresh on each bind, so
            // the flag never carries over to a card without a promotion.
            productBinding.discountPrice.paintFlags = productBinding.discountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            productBinding.promotionBadge.visibility = View.GONE
            productBinding.discountPrice.visibility = View.GONE
        }
    }



    /**
     * COOLER shows color and case pack as INVISIBLE, and NON_COOLER shows case pack with color and
     * note hidden. Each anchors the badge under a different view. Any other type hides all detail
     * rows and leaves the badge anchors as inflated.
     */
    private fun bindProductTypeSpecifics(product: Product, productBinding: DeliveryDetailsCardItemBinding) {
        when (product.productType) {
            "COOLER" -> {
                bindCasePack(false, productBinding)
                // bindProductColor makes the note visible here, so the next lines must run after
                // it to hide the note when neither safety listing nor electric requirement
                // applies.
                bindProductColor(true, productBinding)
                productBinding.productColor.text = product.selectedColorFormatted
                productBinding.productNote.visibility = if (product.safetyListing || product.electricRequired) View.VISIBLE else View.GONE
                productBinding.productNote.text = requireContext().getString(R.string.product_note)
                setPromotionBadgeMargin(productBinding.productNote.id, productBinding)

                productBinding.redemptionFee.visibility = if (product.hasStateBottleFee) View.VISIBLE else View.GONE

            }
            "NON_COOLER" -> {
                bindCasePack(true, productBinding)
                bindProductColor(false, productBinding)
                productBinding.productCasePackDetails.text = product.volumeDescription

                setPromotionBadgeMargin(productBinding.redemptionFee.id, productBinding)
                productBinding.redemptionFee.visibility = if (product.hasStateBottleFee) View.VISIBLE else View.GONE

            }
            else -> {
                hideProductDetails(productBinding)
            }
        }
    }

    private fun bindProductColor(isColorVisible: Boolean, productBinding: DeliveryDetailsCardItemBinding) {
        productBinding.productColor.visibility = if (isColorVisible) View.VISIBLE else View.GONE
        productBinding.productNote.visibility = if (!isColorVisible) View.GONE else View.VISIBLE
    }

    private fun bindCasePack(isCasePackVisible: Boolean, productBinding: DeliveryDetailsCardItemBinding) {
        // INVISIBLE rather than GONE keeps the case-pack row's space in the layout for coolers.
        productBinding.productCasePackDetails.visibility = if (isCasePackVisible) View.VISIBLE else View.INVISIBLE
    }

    // Anchors the promotion badge and the struck-through price below the given view.
    private fun setPromotionBadgeMargin(id: Int, productBinding: DeliveryDetailsCardItemBinding) {
        // Both casts assume the card's root is a ConstraintLayout; a different parent throws
        // ClassCastException. requestLayout is needed because changing the params in place does
        // not trigger a new layout.
        val badgeLayoutParams = productBinding.promotionBadge.layoutParams as ConstraintLayout.LayoutParams
        val discountPriceLayoutParams = productBinding.discountPrice.layoutParams as ConstraintLayout.LayoutParams
        badgeLayoutParams.topToBottom = id
        discountPriceLayoutParams.topToBottom = id
        productBinding.promotionBadge.requestLayout()
        productBinding.discountPrice.requestLayout()
    }

    private fun hideProductDetails(productBinding: DeliveryDetailsCardItemBinding) {
        productBinding.productCasePackDetails.visibility = View.GONE
        productBinding.redemptionFee.visibility = View.GONE
        productBinding.productColor.visibility = View.GONE
        productBinding.productNote.visibility = View.GONE
    }


    /**
     * The container is cleared first, so each Success rebind replaces the cards instead of adding
     * duplicates. One card is inflated per product.
     */
    private fun bindProducts(deliveryCart: CartForNextDelivery) {
        val productLayout = binding.deliveryDetailsLayout.productsContainer
        productLayout.removeAllViews()
        deliveryCart.products.forEach { product ->
            val productBinding = DeliveryDetailsCardItemBinding.inflate(
                inflaterLayout,
                container, false
            )
            with(productBinding) {
                PriceFormatter.INSTANCE.loadImage(productBinding.productImage, product.image)
                productName.text = product.name
                // The editable quantity view is hidden and the plain text view shows the count, so
                // quantities are read-only here.
                productQuantityValue.visibility=View.GONE
                productQuantityValueText.visibility=View.VISIBLE
                productQuantityValueText.text = product.quantity.toString()
                // Membership savings show only for a product with the membership discount applied
                // while an active "Hero" plan is held.
                PriceFormatter.INSTANCE.bindPriceAndSavings(productPrice,membershipSavings,(product.isMembershipDiscountApplied == true && isPlanActive && membershipPlanName.equals("Hero", ignoreCase = true)),product.priceType, product.unitPrice, product.membershipDiscountValue)
                totalPrice.text = PriceFormatter.INSTANCE.applyRentLabel(requireContext(), product.priceType, product.totalPrice)
                bindProductTypeSpecifics(product, this)
                bindPromotionBadge(product, this)
                // The check uses equals, so any product equal to the last one also loses its
                // divider.
                horizontalLine.visibility = if (product == deliveryCart.products.last()) View.GONE else View.VISIBLE
            }
            productLayout.addView(productBinding.root)

        }
    }



    /**
     * isMro needs an active "Hero" plan and savings other than "$0.00". It swaps dividers 7 and 4,
     * and runs after bindOrderSummary has shown divider 4, so this call decides that divider's
     * final state.
     */
    private fun bindRefreshPlus(refreshPlusSavings: String?) {
        val refreshPlusLayoutBinding = binding.deliveryDetailsLayout
        val isMro = membershipPlanName.isNotEmpty() && isPlanActive && refreshPlusSavings != "$0.00" && membershipPlanName.equals("Hero", ignoreCase = true)
        refreshPlusLayoutBinding.horizontalLine7.visibility = if (isMro) View.VISIBLE else View.GONE
        refreshPlusLayoutBinding.horizontalLine4.visibility =  if (!isMro) View.VISIBLE else View.GONE
        PriceFormatter.INSTANCE.bindRefreshPlusSavings(refreshPlusLayoutBinding.refreshPlusLayout, refreshPlusSavings,
            getString(R.string.membership_type_savings,membershipPlanName), getString(R.string.membership_savings), isMro)

    }

    /**
     * Shown only for a future delivery without the one-time flag; the section is not hidden
     * otherwise. The tooltip shows the date details in a dialog.
     */
    private fun bindFutureDelivery(
        deliveryDate: String?,
        isFutureDelivery: Boolean,
        month: String?,
        day: String?,
        hasStatusSkipped: Boolean?
    ) {
        if (isFutureDelivery && !this.isOneTimeCustomer) {
            val deliveryLayoutBinding = binding.deliveryDetailsLayout
            deliveryLayoutBinding.futureDeliveryLayout.futureDeliveryLayout.visibility = View.VISIBLE
            deliveryLayoutBinding.futureDeliveryHorizontalLine.visibility = View.VISIBLE

            deliveryLayoutBinding.futureDeliveryLayout.futureDeliveryTooltip.setOnClickListener {
                DeliveryHelper.INSTANCE.showFutureDeliveryDialog(
                    deliveryDate,
                    month,
                    day,
                    context,
                    hasStatusSkipped
                )
            }
        }

    }



    /**
     * When a coupon code came back from the coupon screen and matches an applied coupon, the
     * change is recorded and a snackbar names the coupon. The chips are then rebuilt. A non-null
     * couponName in the state is a removed coupon: the blocking dialog and progress are cleared
     * and a removal snackbar is shown.
     */
    private fun bindCouponMessages(viewState: DeliverySummaryViewState) {
        viewState.cartForNextDelivery?.order?.let { order ->
            val couponName = if (savedCouponCode.isNotEmpty()) {
                order.appliedCouponNames?.let { coupons ->
                    DeliveryHelper.INSTANCE.findCouponName(savedCouponCode, coupons)
                }
            } else {
                ""
            }

            if (!couponName.isNullOrEmpty()) {
                isCouponUpdated = true
                val couponNameFound = order.appliedCouponNames?.let { coupons ->
                    DeliveryHelper.INSTANCE.findCouponName(savedCouponCode, coupons)
                }
                showSnackBar(getString(R.string.coupon_applied, couponNameFound))
            }


            bindCouponChips(viewState)

            viewState.couponName?.let { removedCoupon ->
                isCouponUpdated = true
                confirmDialog?.dismiss()
                binding.deliveryDetailsLayout.coupon.removeCouponProgress.visibility = View.GONE
                showSnackBar(getString(R.string.coupon_removed, removedCoupon))
            }
        }

    }

    /**
     * The group is cleared and one chip is inflated per applied coupon, with the coupon code kept
     * in the tag. Tapping the close icon stores the chip's code and name, shows the blocking
     * dialog and asks the view model to remove the coupon when the cart has an id.
     */
    private fun bindCouponChips(viewState: DeliverySummaryViewState) {
        binding.deliveryDetailsLayout.couponChipGroup.removeAllViews()
        val nextDelivery = viewState.cartForNextDelivery
        nextDelivery?.order?.appliedCouponNames?.forEach { item ->
            val itemBinding: FilterChipViewBinding = FilterChipViewBinding.inflate(layoutInflater)
            val chip: Chip = itemBinding.root
            chip.text = item.name
            chip.tag = item.couponCode
            chip.setOnCloseIconClickListener {
                couponCode = chip.tag.toString()
                couponName = chip.text.toString()
                val deliveryCart = viewState.cartForNextDelivery
                // This non-cancelable empty dialog blocks input while the coupon is removed. It is
                // dismissed when the removal result arrives or on any error.
                confirmDialog = MaterialAlertDialogBuilder(requireContext()).setCancelable(false).show()



                deliveryCart?.cartId?.let { cartId ->
                    viewModel.removeCoupon(
                        cartId,
                        couponCode,
                        couponName
                    )
                }
            }
            // Only chips with non-empty terms get a click handler; the others do nothing on tap.
            if(!item.termsAndConditions.isNullOrEmpty()){
                chip.setOnClickListener {
                    navigateToTermsAndConditions(item.termsAndConditions)
                }
            }
            binding
                .deliveryDetailsLayout.couponChipGroup
                .addView(chip)
        }
    }

    private fun navigateToCoupon(cartId: String) {
        navigateSafely(DeliverySummaryFragmentDirections.Companion(null).toApplyCouponFragment(null, cartId))
    }

    /**
     * Anchored to snackBarAnchor with an empty action label and a no-op action.
     */
    private fun showSnackBar(message: String) {
        SnackbarHelper.INSTANCE.showSuccessWithAction(binding.snackBarAnchor, message, "",{})
    }

    private fun navigateToTermsAndConditions(url: String?) {
        navigateSafely(DeliverySummaryFragmentDirections.Companion(null).toTermsAndConditionsDialogFragment(url))
    }

    /**
     * Loading only sets the loading view's visibility from toggleVisibility; Success rebinds
     * everything; Failure goes to showErrorState with the exception and message.
     */
    private fun handleResult(result: Result<DeliverySummaryViewState>) {
        when(result){
            is Loading -> binding.loading.visibility = toggleVisibility(result)
            is Success -> bindDeliveryContent(result.data)
            is Failure -> showErrorState(result.exception, result.message)
        }
    }

    /**
     * The blocking coupon dialog is dismissed first so the error is not hidden behind it. Generic
     * and no-internet errors use the inline error layout; account errors and all others go to
     * errorHandler with different option flags. Every retry path calls placeOrder.
     */
    private fun showErrorState(e: Throwable, message: String?) {
        confirmDialog?.dismiss()
        val container = binding.rootLayout
        when(e){
            is GenericErrorException, is NoInternetException ->{
                showErrorMessage(message)
            }

            is AccountException ->{
                errorHandler.showError(
                    container,
                    message,
                    e,
                    true, false, true, false,
                    { viewModel.placeOrder() }
                )
            }
            else ->{
                errorHandler.showError(
                    container,
                    message,
                    e,
                    true, false, false, true,
                    { viewModel.placeOrder() }
                )
            }
        }
    }

    /**
     * Rebinds the whole sheet on every Success. The customer flags and membership fields are set
     * before any section is bound, because the sections read them. Navigation to confirmation runs
     * last, after the content is in place.
     */
    private fun bindDeliveryContent(it: DeliverySummaryViewState) {
        binding.errorLayout.root.visibility = View.GONE
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.confirmDeliveryButton.visibility = View.VISIBLE
        
        this.isAysCustomer = it.expanded
        this.isOneTimeCustomer = it.autoPay

        // With no membership data, the plan name and status keep whatever an earlier emission set.
        it.membershipData?.apply {
            membershipPlanName = planData.planName
            isPlanActive = planStatus == "ACTIVE"
        }

        bindArrival(it)
        bindEditListeners(it)
        it.cartForNextDelivery?.let { nextDeliveryCart ->
            bindDeliveryAddress(nextDeliveryCart)
            bindItemsHeader(nextDeliveryCart)
            bindProducts(nextDeliveryCart)
            bindOrderSummary(nextDeliveryCart, isHero = membershipPlanName.isNotEmpty() && isPlanActive && membershipPlanName.equals("Hero", ignoreCase = true))
            bindRefreshPlus(nextDeliveryCart.order.refreshPlusSavingsValue)
            bindTotalSaved (nextDeliveryCart)
            nextDeliveryCart.cartId?.let { cartId ->
                bindCartPromotions(cartId, nextDeliveryCart.order.promotions)
            }
            bindFutureDelivery(
                nextDeliveryCart.nextDeliveryDate?.formattedDate,
                nextDeliveryCart.isFutureDelivery,
                nextDeliveryCart.month,
                nextDeliveryCart.day,
                nextDeliveryCart.nextDeliveryDate?.hasStatusSkipped
            )
        }
        bindCouponMessages(it)
        // The email falls back from the delivery address to the response email and then to an
        // empty string.
        bindEBilling(it)
        // The order has been placed: move on to the confirmation screen.
        it.deliveryConfirmation?.let { placeOrderResponse ->
            val action = DeliverySummaryFragmentDirections.Companion(null).toDeliveryConfirmationDialogFragment(
                PlaceOrderViewData(
                    it.cartForNextDelivery?.deliveryAddress?.email ?: placeOrderResponse.email ?: "",
                    it.cartForNextDelivery?.isFutureDelivery ?: false,
                    isOneTimeCustomer,
                    placeOrderResponse.updateMasterCart,
                    placeOrderResponse.mroProduct && it.confirmed && placeOrderResponse.cartHasOneTimeProducts,
                    false,
                    placeOrderResponse.mroUpdateFailed,
                    it.expanded,
                    it.confirmed,
                    placeOrderResponse.cartHasOneTimeProducts
                )
            )
            navigateSafely(action)
        }
            
    }

    /**
     * Hides the content and confirm button and shows the error holder with a retry that places the
     * order again. The title is hidden only when the message exactly equals that literal, which is
     * also the fallback text in registerNetworkReceiver.
     */
    private fun showErrorMessage(message: String?) {
        with(binding) {
            errorLayout.apply {
                errorHolder.visibility = View.VISIBLE
                retryButton.setOnClickListener { viewModel.placeOrder() }
                errorMessage.text = message
                errorTitle.visibility = if (message == "No internet connection. Please check your internet connection and try again.") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            nestedScrollView.visibility = View.GONE
            confirmDeliveryButton.visibility = View.GONE
        }
    }

    /**
     * The positive button has no action, so pressing it only closes the dialog. The returned true
     * is not used by its caller.
     */
    private fun showDeliveryInfoDialog(): Boolean {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delivery_summary_dialog_title)
            .setMessage(R.string.delivery_summary_dialog_content)
            .setPositiveButton(R.string.close) { _, _ ->

            }
            .show()
        return true
    }
    
    /**
     * Plain String.split on a literal delimiter with no limit; an input without the delimiter
     * gives a one-item list, so callers reading index 1 throw.
     */
    private fun splitString(date: String, delimiter: String): List<String>{
        return date.split(delimiter)
    }

    /**
     * Back-button handler: after a one-time reschedule or any coupon change it goes to delivery
     * details so that screen shows the new data; otherwise it dismisses, and onDismiss then runs
     * dismissOrNavigateBack.
     */
    private fun closeDialog() {
        if (this.isRescheduling() || this.isCouponUpdated) {
            navigateSafely(com.lanrevo.us.waters.readyrefresh.features.cart.view.CartDirections.factory.actionToDeliveryDetailsFragment(null))

        } else {
            dismiss()
        }
    }

    // Places the order, rescheduling it first when the customer picked another date.
    private fun scheduleDelivery(it: DeliverySummaryViewState) {
        // Reschedules first only when a different date and a time were picked and the one-time
        // flag is off; every other case just places the order. Both window ends are parsed with
        // "h:mma", so they must look like "8:00AM".
        val newFrontedDate = DeliveryHelper.INSTANCE.toSlashDate(it.deliveryDate + " " + it.year)
        if (newDate.isNotEmpty() && newFrontedDate != newDate && newTime.isNotEmpty() && !isOneTimeCustomer) {
            viewModel.scheduleDeliveryAndPlaceOrder(
                DeliveryHelper.INSTANCE.toDashedDate(newDate),
                newFrontedDate,
                DeliveryHelper.INSTANCE.parseHourOfDay("h:mma", splitString(newTime, " - ")[0]),
                DeliveryHelper.INSTANCE.parseHourOfDay("h:mma", splitString(newTime, " - ")[1]),
                timeDescription
            )
        } else {
            viewModel.placeOrder()
        }
    }

    /**
     * Expanded one-time customers go to payment, carrying the picked date and window when they
     * differ from the server's, with newDate as the last value; otherwise the server's values and
     * null. All other customers go through scheduleDelivery. A one-time customer who is not
     * expanded therefore always gets a plain placeOrder there.
     */
    private fun handleOneTimePayment(it: DeliverySummaryViewState) {
        if (it.expanded && this@DeliverySummaryDialogFragment.isOneTimeCustomer) {
            val rawDeliveryDate = it.deliveryDate + " " + it.year
            val newFormat = DeliveryHelper.INSTANCE.toSlashDate(rawDeliveryDate)
            val action = if (newDate.isNotEmpty() && newFormat != newDate && newTime.isNotEmpty()) {
                DeliverySummaryFragmentDirections.Companion(null).toOneTimePaymentFragment(
                    OneTimePaymentViewData(
                        it.cartForNextDelivery,
                        DateFormatter.convertDateFormat(newDate, "EEEE, MMMM dd", "MM/d/yyyy"),
                        this@DeliverySummaryDialogFragment.isOneTimeCustomer,
                        it.year,
                        splitString(newTime, " - ")[0],
                        splitString(newTime, " - ")[1],
                        newDate
                    )
                )
            } else {
                DeliverySummaryFragmentDirections.Companion(null).toOneTimePaymentFragment(
                    OneTimePaymentViewData(
                        it.cartForNextDelivery,
                        it.deliveryDate,
                        this@DeliverySummaryDialogFragment.isOneTimeCustomer,
                        it.year,
                        it.arrivingFromDate,
                        it.arrivingToDate,
                        null
                    )
                )
            }
            navigateSafely(action)
        }
        else {
            scheduleDelivery(it)
        }

    }





    /**
     * The base call's return value is ignored. The inflater and container are kept for
     * bindProducts before this fragment's own layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.inflaterLayout = inflater
        this.container = container
        binding = FragmentDeliverySummaryBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The receiver is released before the base teardown; this must match the single registration
     * in onViewCreated.
     */
    override fun onDestroyView() {
        unregisterNetworkReceiver()
        super.onDestroyView()
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so calls
     * must stay paired with registerNetworkReceiver.
     */
    fun unregisterNetworkReceiver() {
        requireActivity().unregisterReceiver(networkReceiver)
    }

    /**
     * On reconnect the cart is reloaded. On disconnect a no-internet error is shown, and the
     * fallback text matches the literal that showErrorMessage checks to hide the title.
     */
    fun registerNetworkReceiver() {
        networkReceiver = ConnectivityReceiver { isConnected ->
            if (isConnected) {
                viewModel.loadCart()
            } else {
                val exception = NoInternetException()
                showErrorState(exception, exception.message ?: "No internet connection. Please check your internet connection and try again.")
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        requireActivity().registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * The live data is tied to the view's lifecycle, so observation stops when the view is
     * destroyed. The close icon and the back button lead to different exits, and saved-state
     * results are watched last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getDeliveryViewStateLiveData().observe(viewLifecycleOwner, resultObserver)
        registerNetworkReceiver()
        binding.closeDialog.setOnClickListener { dismissOrNavigateBack() }
        binding.backButton.setOnClickListener { closeDialog() }
        observeSavedStateHandle()
    }

    /**
     * A returned coupon code triggers a cart reload so the new coupon appears, and
     * bindCouponMessages then reports it. The key is removed so the same code is handled only
     * once.
     */
    private fun restoreCouponFromState(savedStateHandle: SavedStateHandle) {
        savedCouponCode = savedStateHandle.get<String?>("couponCode")?.toString().orEmpty()
        if (savedCouponCode.isNotEmpty()) {
            viewModel.loadCart()
            savedStateHandle.remove<String>("couponCode")
        }
    }

    /**
     * The picked date is shown at once, without waiting for a reload. The three reschedule keys
     * are removed only when the flag and date are present, and the timeDescription key is not
     * removed.
     */
    private fun restoreRescheduleFromState(savedStateHandle: SavedStateHandle) {
        isRescheduleDelivery = savedStateHandle.get<Boolean>("isDestinationRescheduleDelivery") ?: false
        newDate = savedStateHandle.get<Any>("newDate").toString()
        newTime = savedStateHandle.get<Any>("newTime").toString()
        timeDescription = savedStateHandle.get<Any>("timeDescription").toString()
        if (this.isRescheduleDelivery && this.newDate.isNotEmpty()) {
            bindRescheduledDate()
            savedStateHandle.remove<Boolean>("isDestinationRescheduleDelivery")
            savedStateHandle.remove<String>("newDate")
            savedStateHandle.remove<String>("newTime")
        }
    }

    // Picks up results left by the reschedule and coupon screens whenever this entry resumes.
    private fun observeSavedStateHandle() {
        // getBackStackEntry throws IllegalArgumentException when that destination is not on the
        // back stack.
        val navController = findNavController()
        val backStackEntry = navController.getBackStackEntry(R.id.deliverySummaryFragment)
        // The observer is attached to the back-stack entry rather than to the view, so it fires
        // when the user returns from the reschedule or coupon screens. The reschedule key is
        // checked first, so a coupon result waits for a later resume when both are present.
        val observer = LifecycleEventObserver { _, event ->
            val savedStateHandle = backStackEntry.savedStateHandle
            if (event == Lifecycle.Event.ON_RESUME) {
                if (savedStateHandle.contains("isDestinationRescheduleDelivery")) {
                    restoreRescheduleFromState(savedStateHandle)
                } else if (savedStateHandle.contains("couponCode")) {
                    restoreCouponFromState(savedStateHandle)
                }
            }
        }
        backStackEntry.getLifecycle().addObserver(observer)
        // Removing the observer when the view is destroyed stops it from outliving the view and
        // keeps a recreated view from adding a second one.
        viewLifecycleOwner.getLifecycle().addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.getLifecycle().removeObserver(observer)
            }
        })
    }

    /**
     * During a one-time reschedule it goes to the cart with an empty argument. Otherwise it marks
     * the previous entry's "has_cart_changed" as true, even if nothing changed, and pops back.
     */
    private fun dismissOrNavigateBack() {
        if (this.isRescheduling()) {
            navigateSafely(DeliverySummaryFragmentDirections.Companion(null).toCartFragment(""))
        } else {
            val navController = findNavController()
            val previousEntry = navController.previousBackStackEntry
            previousEntry?.let { entry ->
                entry.savedStateHandle["has_cart_changed"] = true
            }
            navController.popBackStack()
        }
    }

    /**
     * Sends every dismissal of the dialog through dismissOrNavigateBack instead of the default
     * handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissOrNavigateBack()
    }

}
