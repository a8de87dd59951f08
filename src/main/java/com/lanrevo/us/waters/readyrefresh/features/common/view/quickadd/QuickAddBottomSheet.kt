/*
 * A Material bottom sheet that lets the user set a quantity and delivery frequency for one
 * product, then add it to an existing delivery or start a new one. Navigation arguments fill the
 * fields in onViewCreated. The view model's state LiveData drives the rest through renderResult:
 * Loading toggles the controls, Failure goes to error handling, and Success builds the views,
 * shows frequency chips, may ask to confirm a frequency change, and dismisses once the item is
 * selected. Cart requests reach the view model through submitToCart, which is called from the add
 * button, the frequency dialog, the error retry and the post-refresh observer.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.QuickAddSheetBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.base.BottomSheetDismissCallback
import com.lanrevo.us.waters.readyrefresh.features.common.view.frequency.FrequencyChipAdapter
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.CoolerProduct
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.DrinkProduct
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product
import com.lanrevo.us.waters.readyrefresh.features.quickadd.QuickAddViewModel
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.ui.extensions.setVisibilityAndText
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.util.QuantityController
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Implements HasAndroidInjector so dagger.android can look up injectors for fragments attached
 * under this sheet.
 */
class QuickAddBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher to Dagger's support injection.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    internal lateinit var errorHandler: ErrorMessageHandler

    private lateinit var binding: QuickAddSheetBinding

    private var product: Product? = null
    /**
     * Starts at 1 and is updated by the QuantityController callback bound in setupViews.
     * buildItems runs before that binding, so the view-item analytics event reports this starting
     * value.
     */
    private var quantity: Int = 1
    /**
     * Passed to the edit-delivery dialog. confirmFrequencyChange clears it, so later taps pass
     * false.
     */
    private var shouldDisplayAlert: Boolean = false
    /**
     * Empty means there is no usable delivery: the add-to-delivery button is hidden, the
     * new-delivery button is styled as primary, and frequency chips are not shown.
     */
    private var deliveryDate = ""
    private var newlyAdded: Boolean = true
    private var deliveryState = ""
    /**
     * Derived in onViewCreated. A skipped or confirmed delivery is treated the same as having no
     * delivery date.
     */
    private var isSkippedOrConfirmed: Boolean = false
    private var isMembershipDiscountApplied: Boolean = false
    private var isProductUpdated: Boolean = false
    private var isFrequencyUpdated: Boolean = false
    /**
     * Current selection. It is set by showFrequencies, by chip taps through updateDeliveryHint,
     * and by the frequency-change dialog.
     */
    private var frequency: String = ONE_TIME
    /**
     * Computed only in submitToCart's direct-add branch. It is sent to the view model and to the
     * previous screen as HAS_MRO_FREQUENCY_CHANGED.
     */
    private var frequencyChanged: Boolean = false
    private var frequencyAdapter: FrequencyChipAdapter? = null
    private var hasOneTimeFrequency = false
    /**
     * Stays empty until confirmFrequencyChange runs. While it is empty, frequencyChanged is always
     * false.
     */
    private var initialFrequency: String = ""
    private var pendingFrequency: String = ""
    private var initialOneTimeProduct: Boolean = false

    /**
     * Created through the injected factory and scoped to this fragment, so the factory must be
     * injected before first access.
     */
    private val viewModel: QuickAddViewModel by viewModels { viewModelFactory }

    private val resultObserver = Observer<Result<QuickAddFormState>> {
      renderResult(it)
    }

    /**
     * Registered only once, after a token refresh. A following Success resubmits the add-to-cart
     * request. resultObserver still receives the same emission.
     */
    private val exceptionObserver = Observer<Result<QuickAddFormState>> {
        if (it is Success) {
            Log.d("Ready Refresh", "Exception observer called, on success")
            submitToCart(true)
        }
    }

    /**
     * The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The sheet opens
     * fully expanded and can be dragged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.addBottomSheetCallback(BottomSheetDismissCallback(this))
            behavior.isDraggable = true
            behavior.state = STATE_EXPANDED
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Observation starts before the delivery-state request, so its Loading and result emissions go
     * through renderResult.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner, resultObserver)
        viewModel.getDeliveryState()

        // If the model is null, every field keeps its default and deliveryDate becomes empty.
        arguments?.let {
            val model = QuickAddBottomSheetArgs.fromBundle(it).model
            product = model?.product
            deliveryDate = model?.deliveryDate.orEmpty()
            shouldDisplayAlert = model?.shouldDisplayAlert ?: shouldDisplayAlert
            newlyAdded = model?.newlyAdded ?: newlyAdded
            this.deliveryState = model?.deliveryState ?: this.deliveryState
            isProductUpdated = model?.isProductUpdated ?: isProductUpdated
            isFrequencyUpdated = model?.isFrequencyUpdated ?: isFrequencyUpdated
            hasOneTimeFrequency = model?.hasOneTimeFrequency ?: hasOneTimeFrequency
            initialOneTimeProduct = model?.initialOneTimeProduct ?: initialOneTimeProduct

        }
        // Must follow argument parsing because deliveryState comes from it. The comparison is
        // case-sensitive against lowercase constants.
        isSkippedOrConfirmed = this.deliveryState == SKIPPED || this.deliveryState  == CONFIRMED
        // QuantityController is used through its type name rather than an instance, so it is reset
        // before this sheet binds to it.
        QuantityController.reset()
        val items = buildItems()
        AnalyticsTracker.trackViewItem(false, items, product?.name, "USD", product?.discountPrice)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = QuickAddSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Called on every Success in renderResult. Listeners, the image load and price binding are
     * redone each time, and nothing is bound before the first Success.
     */
    private fun setupViews() {
        binding.apply {
            loading.indeterminateTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorSecondary)
            )

            closeDialog.setOnClickListener { dismiss() }

            product?.run {
                Glide.with(productImage)
                    .load(imageUrl)
                    .placeholder(R.drawable.missing_product)
                    .into(productImage)

                // Uses isMembershipDiscountApplied, which renderResult computes just before
                // calling setupViews.
                PriceFormatter.INSTANCE.bindPrice(
                    productPrice,
                    productPriceStrikethrough,
                    price,
                    discountPrice,
                    isMembershipDiscountApplied
                )

                productName.text = name
                productInfo.text = when (this) {
                    is DrinkProduct -> volumeDescription
                    is CoolerProduct -> bottleSizes
                    else -> ""
                }
            }

            // The flag is true when there is no usable delivery. The callback keeps the chosen
            // count in quantity for submitToCart.
            QuantityController.bindListeners(
                quantityLayout,
                addToDeliveryButton,
                addToNewDeliveryButton,
                deliveryDate.isEmpty() || isSkippedOrConfirmed
            ) { quantity = it }

            // Both stay enabled until quantity reaches Int.MAX_VALUE.
            quantityLayout.productQuantityValue.isEnabled = quantity < Int.MAX_VALUE
            quantityLayout.productQuantityIncrease.isEnabled = quantity < Int.MAX_VALUE

            addToDeliveryButton.text = getString(R.string.add_to_cart, deliveryDate)
            // Adding to the current delivery goes through the edit-delivery dialog. Confirming
            // submits with shouldAddToCart true, and cancelling does nothing.
            addToDeliveryButton.setOnClickListener {
                DeliveryHelper.INSTANCE.showEditDeliveryDialog(shouldDisplayAlert, requireContext(), { submitToCart(true) }, {}, R.string.edit_delivery_dialog_title)
            }
            addToNewDeliveryButton.setOnClickListener {
                // Carries the product code and the current quantity to the schedule screen.
                // navigateTo skips navigation if the action is not available from the current
                // destination.
                product?.run {
                    AnalyticsTracker.trackCreateDelivery("quick add")
                    navigateTo(ScheduleDeliveryDirections.Companion.toScheduleDeliveryFragment(ScheduleDeliveryViewData(code, quantity)))
                }
            }

            // With no date, or a skipped or confirmed delivery, only the new-delivery button
            // remains, styled as the primary action.
            if (deliveryDate.isEmpty() || isSkippedOrConfirmed) {
                addToNewDeliveryButton.setBackgroundColor(
                    requireContext().getColor(R.color.colorSecondary)
                )
                addToNewDeliveryButton.setTextColor(requireContext().getColor(R.color.whiteHighEmphasis))
                addToDeliveryButton.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the preselected frequency and restyles the button before the chips appear. Taps then
     * go through updateDeliveryHint, which also stores the tapped value.
     */
    private fun showFrequencies(allOptions: List<String>, initialFrequency: String) {
        frequency = initialFrequency
        updateDeliveryHint(initialFrequency)

        frequencyAdapter = FrequencyChipAdapter(allOptions, { it ->
            updateDeliveryHint(it)
        }, frequency)

        binding.frequencyChipsLayout.run {
          frequencyChipList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = frequencyAdapter
          }

          root.visibility = View.VISIBLE
          // The tooltip appears only when there is a single option, for example when renderResult
          // passes just ONE_TIME.
          frequencyTooltip.visibility = if (allOptions.size == 1) View.VISIBLE else View.GONE
          frequencyTooltip.setOnClickListener {
            ProductFrequencyHelper.showFrequencyTooltip(requireContext())
          }
        }
  }

    /**
     * The dialog callback stores the chosen frequency and submits with shouldAddToCart false. That
     * sends the request straight to addProductToCart instead of back through
     * checkProductRecurrence.
     */
    private fun confirmFrequencyChange(subscribed: Boolean, currentFrequency: String, initialFrequency: String) {
        shouldDisplayAlert = false
        this.initialFrequency =initialFrequency
        pendingFrequency = currentFrequency
        DeliveryHelper.INSTANCE.showFrequencyChangeDialog(subscribed, requireContext(), {
            frequency = it
            submitToCart(false)
        }, pendingFrequency, frequency)
    }

    /**
     * A non-one-time frequency with shouldAddToCart true goes to the recurrence check. In that
     * branch frequency is never ONE_TIME, so the seventh argument equals initialOneTimeProduct.
     * Otherwise the product is added directly. For example, initial "WEEKLY" and chosen "MONTHLY"
     * gives frequencyChanged true, while chosen ONE_TIME or an empty initial frequency gives
     * false.
     */
    private fun submitToCart(shouldAddToCart: Boolean) {
        product?.run {
          if (quantity <= Int.MAX_VALUE) {
            if (shouldAddToCart && frequency != ONE_TIME) {
              viewModel.checkProductRecurrence(code, newlyAdded, quantity, isProductUpdated, isFrequencyUpdated, hasOneTimeFrequency, initialOneTimeProduct &&  frequency != ONE_TIME, frequency)
            } else {
              frequencyChanged = frequency != initialFrequency && frequency != ONE_TIME && initialFrequency.isNotEmpty()
              viewModel.addProductToCart(code, newlyAdded, quantity, frequency, frequencyChanged)
            }
          }
        }
    }

    /**
     * For example, "$15.00" and "$12.50" give 2.5. If either value is null or does not parse, the
     * result is 0.
     */
    private fun calculateDiscountSavings(): Float {
        // Prices are parsed without their first character
        val price = product?.price?.removeRange(0, 1)?.toFloatOrNull()
        val discountPrice = product?.discountPrice?.removeRange(0, 1)?.toFloatOrNull()
        return if (price != null && discountPrice != null) {
            price - discountPrice
        } else {
            0.0F
        }
    }

    /**
     * Holds one item for the product, or is empty when product is null. The price is parsed the
     * same way as in calculateDiscountSavings and falls back to 0.
     */
    private fun buildItems(): Items {
        val items = arrayListOf<Item>()
        product?.run {
            items.add(
                Item(
                    code,
                    name,
                    calculateDiscountSavings(),
                    "",
                    null,
                    (if (this is DrinkProduct) volumeDescription else ""),
                    CoolerType.NON_COOLER.name,
                    (this as? DrinkProduct)?.caseSize,
                    if (isInStock) "In Stock" else "Out of Stock",
                    "Buy",
                    (this as? DrinkProduct)?.flavour,
                    price?.removeRange(0, 1)?.toFloatOrNull() ?: 0F,
                    quantity = quantity
                )
            )
        }

        return Items(items)
    }

  /**
   * setControlsEnabled takes a busy flag: true disables the controls and makes the sheet
   * non-cancelable.
   */
  private fun renderResult(result: Result<QuickAddFormState>) {
    when (result) {
      is Loading -> {
          binding.loading.visibility = if (result.isLoading) View.VISIBLE else View.GONE
          setControlsEnabled(result.isLoading)
      }
      is Failure -> {
          // Passing false re-enables the controls so the user can retry or close the sheet.
          handleFailure(result.exception, result.message.orEmpty())
          setControlsEnabled(false)
      }
      is Success -> {
        val data = result.data

        // The new-delivery button is hidden whenever the form is enabled or editable.
        binding.addToNewDeliveryButton.visibility =
          if (data.isEnabled || data.isEditable) View.GONE else View.VISIBLE

        // Chips appear only for recurring products with options and an existing delivery date.
        // When isVisible is false, only ONE_TIME is offered, and defaultFrequency is still the
        // preselected value.
        if (data.isRecurring && data.frequencies.isNotEmpty() && deliveryDate.isNotEmpty()) {
            showFrequencies(if (data.isVisible) data.frequencies else listOf(ONE_TIME), data.defaultFrequency)
        }

        // A non-null subscribed value triggers the frequency-change confirmation.
        data.subscribed?.let {
            confirmFrequencyChange(it, data.currentProductFrequency, data.initialProductFrequency)
        }

        val planName = data.membershipData?.planData?.planName.orEmpty()
        val planStatus = data.membershipData?.planStatus == "ACTIVE"
        // The discount applies only when the product allows it, the plan status is ACTIVE, and the
        // plan name contains "Hero" in any letter case.
        isMembershipDiscountApplied =
          product?.isMemberShipDiscountApplied == true && planStatus && planName.contains("Hero", true)

        binding.membershipName.setVisibilityAndText(
            R.string.membership_plan_name_price,
            planName,
            isMembershipDiscountApplied
        )

        // Flags are written before dismiss so the previous screen can read them. setupViews still
        // runs afterwards.
        if (data.isSelected) {
          setNavigationFlags()
          setControlsEnabled(false)
          dismiss()
        }

        setupViews()
      }
    }
  }

    /**
     * Generic errors show with a retry. Server errors refresh the token and resubmit on the next
     * Success. All other errors show without a forced retry unless showError adds one.
     */
    private fun handleFailure(throwable: Throwable, message: String) {
        val coordinatorLayout = binding.coordinatorLayout
        when (throwable) {
            is GenericErrorException -> showError(throwable, message, coordinatorLayout, true)
            is ServerErrorException -> {
              viewModel.refreshToken()
              viewModel.state.observeOnceOnSuccess(viewLifecycleOwner, exceptionObserver)
            }
            else -> showError(throwable, message, coordinatorLayout, false)
        }
    }

    private fun showError(
        throwable: Throwable,
        message: String,
        coordinatorLayout: View,
        shouldRetry: Boolean
    ) {
        // Retry is offered when requested, or for generic or no-internet errors. The retry action
        // resubmits with shouldAddToCart true.
        errorHandler.showError(
            coordinatorLayout,
            message,
            throwable,
            shouldRetry || throwable is GenericErrorException || throwable is NoInternetException,
            false,
            true,
            false,
            { submitToCart(true) }
        )
    }

    /**
     * Passing true disables every listed control and blocks dismissal. Passing false re-enables
     * them and then applies the stepper bounds; for example, quantity 1 leaves decrease disabled.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        setCancelable(!enabled)
        binding.apply {
            arrayOf(
                closeDialog,
                quantityLayout.productQuantityIncrease,
                quantityLayout.productQuantityDecrease,
                quantityLayout.productQuantityValue,
                addToNewDeliveryButton,
                addToDeliveryButton
            ).forEach {
                it.isEnabled = !enabled
            }
            if (!enabled) {
                quantityLayout.productQuantityIncrease.isEnabled = quantity < Int.MAX_VALUE
                quantityLayout.productQuantityDecrease.isEnabled = quantity > 1
            }
        }
    }

    /**
     * Writes results to the previous back stack entry's saved state. The snackbar flag is true
     * only for a one-time add.
     */
    private fun setNavigationFlags() {
        product?.let {
            val backStackEntry = findNavController().previousBackStackEntry
            backStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle["DISPLAY_ADDED_TO_CART_SNACKBAR"] = frequency == ONE_TIME
                savedStateHandle["HAS_MRO_FREQUENCY_CHANGED"] = frequencyChanged
            }
        }
    }

    /**
     * Always stores the frequency, but restyles the button only when a delivery date exists and
     * the state is not an overdue balance. In that case the third argument reduces to
     * isSkippedOrConfirmed.
     */
    private fun updateDeliveryHint(frequency: String) {
        this.frequency = frequency
        if (deliveryDate.isNotEmpty() && deliveryState != OVERDUE_BALANCE_STATE) {
            QuantityController.applyButtonStyle(
                binding.addToNewDeliveryButton,
                frequency == ONE_TIME,
                deliveryDate.isEmpty() || isSkippedOrConfirmed,
              )
        }
    }

    /**
     * Navigates only if the current destination defines the action. Otherwise it does nothing and
     * still returns the controller.
     */
    fun navigateTo(direction: NavDirections): NavController {
      val navController = findNavController()
      if (navController.currentDestination?.getAction(direction.actionId) != null) navController.navigate(direction)
      return navController
    }

    /**
     * Injection runs before super.onAttach, as dagger.android expects, so injected fields exist
     * before the view model is first resolved.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        private const val ONE_TIME = "ONE_TIME"

        /**
         * Compared case-sensitively against deliveryState from the navigation arguments.
         */
        private const val CONFIRMED = "confirmed"
        private const val SKIPPED = "skipped"
        private const val OVERDUE_BALANCE_STATE = "overdue_balance"
    }

}
