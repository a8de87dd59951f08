/*
 * Collects a new credit card against a billing address, sends it through the view model and moves
 * on when the result allows. onViewCreated copies the navigation arguments into fields, observes
 * the view model's result stream and registers a connectivity receiver. The receiver's callback
 * either loads the billing address or renders the one from the arguments, and every result goes
 * through handleResultState: loading toggles the spinner, failures show an inline or handled
 * error, and success renders the form and may navigate. The submit button is recomputed from the
 * six required fields plus submitEnabled on every keystroke, and lastCcDto keeps the last
 * submission so retry can repeat it.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CcPaymentMethodFragmentBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodViewModel
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.CcViewData
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.PaymentSelectionState
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData
import com.lanrevo.us.waters.readyrefresh.util.CalendarUtils

/**
 * Fragment that shows form for adding a credit card payment method to a user
 * Billing address can be edited by tapping on the billing address
 */
class CCPaymentMethodFragment : BaseFragment() {
    /**
     * Assigned from outside this class and read only by handleSelection in the one-time delivery
     * flow.
     */
    lateinit var oneTimeSelectedPaymentMethod: PaymentSelectionState
    private lateinit var binding: CcPaymentMethodFragmentBinding
    /**
     * These flags mirror the navigation arguments and are copied back by buildViewData, so they
     * survive the trip to the billing address editor and back.
     */
    private var autoPay = false
    private var makePayment = false
    private var hasPaymentMethods = false
    private var isAysCustomer = false
    /**
     * Never read here except to pass it on unchanged through buildViewData.
     */
    private var accountBalanceModel: AccountBalanceModel? = null
    /**
     * Supplies prefilled card data, the billing address and isOTD, and is forwarded to the next
     * screen by navigateNext.
     */
    private var viewData: NewPaymentMethodViewData? = null
    private var isOneTimeDelivery = false
    /**
     * Set just before each submission; while it is null, retry reloads the billing address instead
     * of resubmitting.
     */
    private var lastCcDto: NestleWatersCCWsDTO? = null
    private var cardFieldsPopulated = false
    /**
     * Created in registerConnectivityReceiver; onDestroyView unregisters it, so it must have been
     * registered for this view first.
     */
    private lateinit var connectivityReceiver: ConnectivityReceiver

    /**
     * Scoped to this fragment's own viewModelStore and built by the inherited viewModelFactory on
     * the first getFragmentViewModel call.
     */
    private val viewModelLazy = createViewModelLazy(
        NewPaymentMethodViewModel::class,
        { viewModelStore },
        { viewModelFactory }
    )

    /**
     * Every Result published by getPaymentResults is routed through handleResultState.
     */
    private val resultObserver = Observer<Result<BillingAddressState>> { result ->
        handleResultState(result)
    }

    /**
     * Overwritten from the arguments and may become null there; buildViewData turns null into an
     * empty string.
     */
    private var rmsAccountId: String? = ""

    /**
     * Registering the receiver last means its first callback, which loads or renders the form,
     * runs after the arguments are read and the observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()

        // Without arguments every flag keeps its false default and viewData stays null.
        arguments?.let {
            CCPaymentMethodFragmentArgs.fromBundle(it).let { viewData ->
                this.viewData = viewData.viewData
                autoPay = this.viewData?.autoPay ?: false
                hasPaymentMethods = this.viewData?.hasPaymentMethods ?: false
                rmsAccountId = this.viewData?.rmsAccountId
                accountBalanceModel = this.viewData?.accountBalanceModel
                makePayment = this.viewData?.isMakePayment ?: false
                isAysCustomer = this.viewData?.isAYSCustomer ?: false
            }
        }
        // For one-time delivery submission stays blocked until the authorization checkbox is
        // checked; for all other flows it starts allowed.
        viewData?.let {
            submitEnabled = !it.isOTD
            isOneTimeDelivery = it.isOTD
        }
        // Tied to viewLifecycleOwner, so results stop arriving once the view, and with it the
        // binding, is destroyed.
        getFragmentViewModel().getPaymentResults().observe(
            viewLifecycleOwner,
            resultObserver
        )
        // Reset for each new view so the prefill in populateCardFields runs again on a recreated
        // view.
        cardFieldsPopulated = false
        registerConnectivityReceiver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CcPaymentMethodFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Runs on each successful result and on each reconnect. Card fields are prefilled before the
     * button state is computed and before the text watchers are attached, so the button reflects
     * the prefilled values.
     */
    private fun showPaymentData(billingAddressState: BillingAddressState) {
        // Hides any error screen left by an earlier failure or disconnect.
        binding.errorLayout.root.visibility = View.GONE
        binding.paymentLayout.visibility = View.VISIBLE

        val billingAddress = billingAddressState.address

        showBillingAddress(billingAddress)
        populateCardFields()
        updateSubmitButton(billingAddress)
        setupCardTypeDropdown()
        updatePaymentPreference()
        setupDropdownAdapters()
        attachTextWatchers(billingAddress)
        setupAuthorization(billingAddress)

        // Last step: if the state is enabled, the fragment navigates away after rendering.
        handleSelection(billingAddressState.isEnabled, billingAddressState.nickname)
    }

    private fun showBillingAddress(billingAddress: BillingAddress?) {
        // Does nothing when the address is null.
        billingAddress?.let { address ->
            with(binding.billingAddress) {
                addressHolder.visibility = View.VISIBLE
                addressLine1.text = address.line1
                // Address line 2 visibility handling
                if (address.line2.isNullOrEmpty()) {
                    addressLine2.visibility = View.GONE
                } else {
                    addressLine2.visibility = View.VISIBLE
                    addressLine2.text = address.line2
                }
                // Third line is town, state and postal code formatted through a string resource.
                addressLine3.text =
                    getString(R.string.billing_address_line3, address.town, address.state, address.postalCode)

                // OnClick to change billing address
                root.setOnClickListener { navigateToBillingAddress(buildViewData(address)) }
            }
        }
    }

    // Setup card type dropdown
    private fun setupCardTypeDropdown() {
        // The adapter shows enum names, so the dropdown text is a name such as MasterCard, which
        // getCardType maps back to its value master.
        binding.creditCardItems.cardTypeDropdown.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.delivery_instructions_dropdown_item,
                cardTypes
            )
        )
    }

    /**
     * When the user already has payment methods, the new card becomes default only if they tap the
     * button; with none, the default info is shown at once, which isDefaultMethodVisible later
     * reports as true.
     */
    private fun setupDefaultButton() {
        with(binding.paymentMethodPreference) {
            if (hasPaymentMethods) {
                setAsDefaultButton.visibility = View.VISIBLE
                setAsDefaultButton.setOnClickListener { showDefaultMethodInfo() }
            } else {
                showDefaultMethodInfo()
            }
        }
    }

    private fun populateCardFields() {
        // Fills the fields once per view, so later reconnects keep what the user typed.
        if (cardFieldsPopulated) return
        cardFieldsPopulated = true
        // On return from the billing address editor this ccData holds what buildViewData captured,
        // restoring the typed values.
        viewData?.ccData?.let { ccData ->
            with(binding.creditCardItems) {
                nameOnCard.setText(ccData.cardName)
                if (ccData.cardType.isNotEmpty()) {
                    // The stored card type is the sent value, for example amex maps to AMEX; any
                    // unknown value makes fromValue throw.
                    val cardType = CardType.fromValue(ccData.cardType)
                    cardTypeDropdown.setListSelection(cardTypes.indexOf(cardType))
                    // Passing false sets the name without filtering the dropdown list.
                    cardTypeDropdown.setText(cardType.name, false)
                }
                cardNumber.setText(ccData.cardNumber)
                expirationMonthDropdown.setText(ccData.cardExpirationMonth)
                expirationYearDropdown.setText(ccData.cardExpirationYear)
                cvv.setText(ccData.cardCvv)
                cardNickname.setText(ccData.cardNickname)
            }
        }
    }

    // Setup expiration month and year dropdowns
    private fun setupDropdownAdapters() {
        with(binding.creditCardItems) {
            // Whatever text the chosen month item shows is what getExpirationMonth later submits.
            expirationMonthDropdown.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.delivery_instructions_dropdown_item,
                    CalendarUtils.getMonthNames(requireContext())
                )
            )
            expirationYearDropdown.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.delivery_instructions_dropdown_item,
                    CalendarUtils.getYearOptions()
                )
            )
        }
    }

    // Setup authorization checkbox
    private fun setupAuthorization(billingAddress: BillingAddress?) {
        with(binding.paymentAuthorization) {
            // The authorization block exists only for one-time delivery, whose submitEnabled
            // started false in onViewCreated.
            if (isOneTimeDelivery) {
                authorizationLayout.visibility = View.VISIBLE
                // Moves the add button below the authorization block before it is shown.
                linkAuthorizationLayout()
                // Authorize checkbox listener
                authorizationMessage.setOnCheckedChangeListener { _, isChecked ->
                    submitEnabled = isChecked
                    // Unchecking blocks submission again, even with all fields filled.
                    updateSubmitButton(billingAddress)
                }

                // Authorization info button
                readMore.setOnClickListener { showAuthorizationDialog() }
            } else {
                // Outside one-time delivery submitEnabled keeps its true value, so only the field
                // checks gate the button.
                authorizationLayout.visibility = View.GONE
            }
        }
    }

    private fun updatePaymentPreference() {
        binding.paymentMethodPreference.paymentMethodPreferenceHolder.apply {
            // With autoPay the whole preference section is hidden, so defaultMethodInfo is never
            // made visible and the card is sent as not default.
            if (autoPay) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setupDefaultButton()
            }
        }
    }

    // ========================================
    // Helper Methods
    // ========================================
    private fun resubmitPayment() {
        // Retry button action: repeats the last card submission with the current card number
        // field, or reloads the billing address if nothing was submitted yet.
        lastCcDto?.let {
            getFragmentViewModel().submitCreditCard(it, getCardNumber())
        } ?: getFragmentViewModel().loadBillingAddress()
    }

    /**
     * Once shown, the set-as-default button disappears and there is no way here to hide the info
     * again.
     */
    private fun showDefaultMethodInfo() {
        with(binding.paymentMethodPreference) {
            defaultMethodInfo.visibility = View.VISIBLE
            setAsDefaultButton.visibility = View.GONE
        }
    }

    private fun showAuthorizationDialog() {
        // The close button has an empty handler; it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.payment_authorization))
            .setMessage(resources.getString(R.string.payment_authorization_detailed_message))
            .setPositiveButton(R.string.close) { _, _ -> }
            .show()
    }

    /**
     * Changes a ConstraintLayout constraint at runtime; requestLayout is needed for the new
     * constraint to take effect.
     */
    private fun linkAuthorizationLayout() {
        binding.addPaymentButton.apply {
            (layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                binding.paymentAuthorization.authorizationLayout.id
            requestLayout()
        }
    }

    private fun updateSubmitButton(billingAddress: BillingAddress?) {
        binding.addPaymentButton.apply {
            // The card nickname is not required. Example: all six fields filled but authorization
            // unchecked in one-time delivery gives a disabled button.
            isEnabled = getNameOnCard().isNotEmpty() &&
                getCardType().isNotEmpty() &&
                getCardNumber().isNotEmpty() &&
                getExpirationMonth().isNotEmpty() &&
                getExpirationYear().isNotEmpty() &&
                getCvv().isNotEmpty() &&
                submitEnabled

            // Set on click listener only if the button is enabled
            if (isEnabled) {
                // The listener captures the billing address passed in; a disabled button receives
                // no clicks, so the old listener stays harmless.
                setOnClickListener { submitPayment(billingAddress) }
            }
        }
    }

    /**
     * Does nothing when the billing address is null. The DTO carries only the masked number; the
     * full number goes to submitCreditCard separately. Example: 1234567812345678 is sent in the
     * DTO as ********5678.
     */
    private fun submitPayment(billingAddress: BillingAddress?) {
        with(binding) {
            billingAddress?.let { address ->
                NestleWatersCCWsDTO(
                    accountNickname = getCardNickname(), // Card Nickname
                    autoPay = false.toString(), // Make default card (always false)
                    addressNickname = address.formattedAddress,
                    city = address.town,
                    lastName = address.lastName,
                    middleName = "",
                    name = address.firstName,
                    persistNewAddress = true.toString(), // Card Same as Bill Address
                    postalCode = address.postalCode, // Card Account Zip
                    state = address.state,
                    street1 = address.line1,
                    street2 = address.line2, // Card Bill Address Line 2
                    billingAddressPK = null,
                    cardHolderName = getNameOnCard(), // Name on Card
                    cardNumber = getMaskedCardNumber(), // Masked Card Number
                    cardType = getCardType(), // Card Type
                    cvsNumber = getCvv(), // Card CVV
                    defaultPaymentMethod = isDefaultMethodVisible().toString(), // Is Default Method (default method info visible)
                    expiryMonth = getExpirationMonth(), // Expiration Month
                    expiryYear = getExpirationYear(), // Expiration Year
                    paymentId = null,
                    rmsId = rmsAccountId, // RMS Account Number
                ).let {
                    // Stored before submitting so the retry button can resend exactly this DTO.
                    lastCcDto = it
                    getFragmentViewModel().submitCreditCard(it, getCardNumber())
                }
            }
        }
    }

    /**
     * Reconnect renders pass isEnabled false, so showing the form from the arguments never
     * triggers navigation by itself.
     */
    private fun handleSelection(isEnabled: Boolean, nickname: String?) {
        if (isEnabled) {
            // nickname falls back to "" when null. For one-time delivery, oneTimeSelectedPaymentMethod
            // must be assigned before a successful result arrives, or this access throws.
            if (isOneTimeDelivery) oneTimeSelectedPaymentMethod.setSelectedMethod(nickname ?: "")
            navigateNext()
        }
    }

    /**
     * One watcher per required field; onTextChanged fires on every edit and recomputes the button
     * with the billing address captured here. The nickname is not watched because it does not
     * affect enabling.
     */
    private fun attachTextWatchers(billingAddress: BillingAddress?) {
        with(binding.creditCardItems) {
            nameOnCard.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
            })
            cardTypeDropdown.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
            })
            cardNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
            })

            expirationMonthDropdown.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
            })

            expirationYearDropdown.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
            })

            cvv.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
            })
        }
    }

    // Update the data whenever editing the billing address
    private fun buildViewData(billingAddress: BillingAddress?) =
        NewPaymentMethodViewData(
            isMROCustomer = viewData?.isMROCustomer ?: false,
            isAYSCustomer = isAysCustomer,
            isMakePayment = makePayment,
            autoPay = autoPay,
            hasPaymentMethods = hasPaymentMethods,
            rmsAccountId = rmsAccountId ?: "",
            accountBalanceModel = accountBalanceModel,
            billingAddress = billingAddress,
            ccData = CcViewData(
                cardName = getNameOnCard(),
                cardType = getCardType(),
                cardNumber = getCardNumber(),
                cardExpirationMonth = getExpirationMonth(),
                cardExpirationYear = getExpirationYear(),
                cardCvv = getCvv(),
                cardNickname = getCardNickname()
            ),
            baData = null,
            isOTD = viewData?.isOTD ?: false,
        )

    // Get card nickname input text
    private fun getCardNickname() = binding.creditCardItems.cardNickname.text.toString()

    // Get card number input text
    private fun getCardNumber() = binding.creditCardItems.cardNumber.text.toString()

    // Get card type input text
    private fun getCardType(): String {
        // Empty text stays empty and fails the enable check; other text must equal an enum name
        // exactly for valueOf, which holds when it came from the adapter or from
        // populateCardFields.
        val dropdownValue = binding.creditCardItems.cardTypeDropdown.text.toString()
        return if (dropdownValue.isEmpty()) dropdownValue else CardType.valueOf(dropdownValue).value
    }

    // Get CVV input text
    private fun getCvv() = binding.creditCardItems.cvv.text.toString()

    // Get expiration month input text
    private fun getExpirationMonth() = binding.creditCardItems.expirationMonthDropdown.text.toString()

    // Get expiration year input text
    private fun getExpirationYear() = binding.creditCardItems.expirationYearDropdown.text.toString()

    // Get  masked card number
    private fun getMaskedCardNumber() = with(binding.creditCardItems.cardNumber.text.toString()) {
        // Keeps only the last four characters; fewer than four characters gives an empty string.
        if (length >= 4) "********${substring(length - 4)}" else ""
    }

    // Get name on card input text
    private fun getNameOnCard() = binding.creditCardItems.nameOnCard.text.toString()

    // Card types and the values sent for them
    enum class CardType(val value: String) {
        // The name is what the dropdown shows; the value is what the DTO sends and what prefill
        // data stores.
        VISA("visa"),
        AMEX("amex"),
        MasterCard("master"),
        Discover("discover");

        companion object {
            /**
             * Reverse of value; any string other than the four values throws
             * IllegalStateException.
             */
            fun fromValue(v: String) = when (v) {
                VISA.value -> VISA
                AMEX.value -> AMEX
                MasterCard.value -> MasterCard
                Discover.value -> Discover
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    private fun getFragmentViewModel(): NewPaymentMethodViewModel = viewModelLazy.value

    // Card types
    private val cardTypes = listOf(CardType.VISA, CardType.AMEX, CardType.MasterCard, CardType.Discover)

    /**
     * Declared true and set from isOTD in onViewCreated; the authorization checkbox overwrites it.
     */
    private var submitEnabled = true

    /**
     * Technical and no-internet failures replace the form with an inline error whose retry calls
     * resubmitPayment; any other failure goes to the inherited errorHandler with the view, if one
     * exists.
     */
    private fun showErrorMessage(throwable: Throwable?, errorMessage: String) {
        val isTechnicalError = throwable is GenericErrorException
        val isNoInternet = throwable is NoInternetException
        if (isTechnicalError || isNoInternet) {
            with(binding.errorLayout) {
                errorHolder.visibility = View.VISIBLE
                retryButton.setOnClickListener { resubmitPayment() }
                this.errorMessage.text = errorMessage

                // If no internet, hide the title of the error message
                errorTitle.visibility = if (errorMessage == NO_INTERNET_ERROR) View.GONE else View.VISIBLE
            }
            binding.paymentLayout.visibility = View.GONE
        } else {
            view?.let {
                errorHandler.showError(it, errorMessage, throwable, false, false, false, true, {})
            }
        }
    }

    private fun handleResultState(result: Result<BillingAddressState>) {
        when (result) {
            is Loading -> {
                // toggleVisibility is inherited and decides the spinner's visibility from the
                // Loading result.
                binding.loading.visibility = toggleVisibility(result, false, false)
            }
            is Failure -> {
                // A null message becomes an empty string.
                showErrorMessage(result.exception, result.message.orEmpty())
            }
            is Success -> {
                showPaymentData(result.data)
            }
        }
    }

    /**
     * Reads the UI state set by setupDefaultButton or showDefaultMethodInfo rather than a separate
     * flag.
     */
    private fun isDefaultMethodVisible() = binding.paymentMethodPreference.defaultMethodInfo.visibility == View.VISIBLE

    /**
     * Packs the current form, including typed card values, under the viewData key so
     * populateCardFields can restore them when the editor returns here.
     */
    private fun navigateToBillingAddress(viewData: NewPaymentMethodViewData) {
        Bundle().apply {
            putSerializable("viewData", viewData)
        }.also {
            findNavController().navigate(R.id.editNewBillingAddressFragment, it)
        }
    }

    fun registerConnectivityReceiver() {
        // Connected with no billing address in the arguments loads it through the view model; with
        // one, it renders it directly with isEnabled false. Disconnected shows the inline
        // no-internet error.
        connectivityReceiver = ConnectivityReceiver { connected ->
            if (connected) {
                if (viewData?.billingAddress == null) {
                    getFragmentViewModel().loadBillingAddress()
                } else {
                    showPaymentData(BillingAddressState(viewData?.billingAddress, false, null))
                }
            } else {
                NoInternetException().let { showErrorMessage(it, it.message ?: NO_INTERNET_ERROR) }
            }
        }
        // The receiver listens for ConnectivityManager.CONNECTIVITY_ACTION broadcasts only.
        val intentFilter = IntentFilter().apply { addAction(ConnectivityManager.CONNECTIVITY_ACTION) }
        // Registered on the activity, so it lives beyond this view unless onDestroyView removes
        // it.
        requireActivity().registerReceiver(connectivityReceiver, intentFilter)
    }

    override fun onDestroyView() {
        // Unregistered before the view goes away so later callbacks cannot touch a destroyed
        // binding.
        unregisterConnectivityReceiver()
        super.onDestroyView()
    }

    fun unregisterConnectivityReceiver() {
        // The receiver must be registered on this activity first; Android throws
        // IllegalArgumentException for a receiver that is not registered.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    private fun onNewMethodAdded() {
        // Marks the shared viewData so the make-payments screen receives it with the new method
        // flagged.
        viewData?.isNewMethodAdded = true
        navigateToDestination(
            NewPaymentMethodFragmentDirections.actions.actionToMakePaymentsFragment(
                false, viewData
            )
        )
    }

    private fun navigateNext() {
        // Precedence: make-payment flow first, then one-time delivery, otherwise back to the
        // payment methods list with PaymentMethodsViewData(true).
        if (makePayment) {
            onNewMethodAdded()
        } else if (isOneTimeDelivery) {
            navigateToDestination(
                NewPaymentMethodFragmentDirections.actions.actionToOneTimePaymentFragment(
                    viewData?.oneTimePaymentViewData
                )
            )
        } else {
            navigateToDestination(
                NewPaymentMethodFragmentDirections.actions.actionToPaymentMethodsFragment(
                    PaymentMethodsViewData(true)
                )
            )
        }
    }

    companion object {
        /**
         * Used as the fallback no-internet message and compared against in showErrorMessage to
         * decide whether to hide the error title.
         */
        private const val NO_INTERNET_ERROR =
            "No internet connection. Please check your internet connection and try again."
    }
}
