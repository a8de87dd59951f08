/*
 * Adds a bank account as a payment method, using a billing address and the routing number, account
 * number and nickname the user types in. Launch arguments fill the fragment's state, and the
 * connectivity receiver either loads the billing address through the view model or shows the form
 * from the address already passed in. The view model's results come back through resultObserver
 * into handleResult, which shows the form, shows an error layout or navigates away once the
 * account is added. Text watchers check the three fields and turn the submit button on or off.
 * Submitting builds a request and keeps it in bankRequest so that retry can send it again. The
 * receiver is registered in onViewCreated and must be unregistered in onDestroyView.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.BaPaymentMethodFragmentBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory.NewPaymentMethodViewModel
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BaViewData
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData

class BAPaymentMethodFragment : BaseFragment(){

    /**
     * Read from the "viewData" argument; stays null when there are no arguments, and then
     * showSuccess never navigates and fillBankFields restores nothing.
     */
    private var viewData: NewPaymentMethodViewData? = null
    /**
     * Null means updateDefaultPreference leaves the preference section as it is; true hides it;
     * false shows it.
     */
    private var autoPay: Boolean? = null
    private var hasPaymentMethods = false

    /**
     * Set only by submitPayment; while it is non-null, retryLoad sends this same request again
     * instead of reloading the billing address.
     */
    private var bankRequest: NestleWatersBankWsDTO? = null
    /**
     * Assigned in registerConnectivityReceiver, so unregisterConnectivityReceiver fails if it runs
     * before registration.
     */
    private lateinit var receiver: ConnectivityReceiver

    private val viewModelDelegate = viewModels<NewPaymentMethodViewModel> { getViewModelFactory() }

    private val resultObserver = Observer<Result<BillingAddressState>> { handleResult(it) }

    private lateinit var binding: BaPaymentMethodFragmentBinding

    /**
     * Starts as "" but onViewCreated overwrites it with the argument's value, which may be null;
     * it is sent as rmsId.
     */
    private var rmsAccountId: String? = ""

    /**
     * Updates the character-count hint and flags lengths over 9 as errors. A shorter routing
     * number shows no error here, but updateSubmitButton still needs exactly 9 characters.
     */
    private val routingWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val string = s.toString()
            val valid = string.length <= 9
            with(binding.bankAccountItemsLayout) {
                routingNumberHint.text = getString(
                    R.string.routing_number_hint,
                    string.length.toString()
                )
                routingNumber.error = getRoutingError(valid)
            }
        }
    }

    private val accountWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val string = s.toString()
            // The range includes both ends, so 12 and 17 characters are valid, while 11, 18 or an
            // empty field show the error.
            val validLength = string.length in 12..17
            // Uses the same invalid-number message as the routing field.
            binding.bankAccountItemsLayout.accountNumber.error = getRoutingError(validLength)
        }
    }

    private val viewModel: NewPaymentMethodViewModel
        get() = viewModelDelegate.value

    /**
     * Runs from the error layout's retry button: it resubmits after a failed submission, or
     * reloads the address if nothing was submitted.
     */
    private fun retryLoad() {
        if (bankRequest != null) {
            viewModel.submitBankAccount(bankRequest!!, getAccountNumber())
        } else {
            viewModel.loadBillingAddress()
        }
    }

    private fun handleResult(result: Result<BillingAddressState>?) {
        // A null result matches no branch and is ignored.
        when (result) {
            is Loading -> binding.loading.visibility = toggleVisibility(result, false, false)
            is Failure -> handleError(result.exception, result.message.orEmpty())
            is Success -> showPaymentState(result.data)
        }
    }

    /**
     * Order matters: the stored bank fields are restored before the routing and account watchers
     * are attached, so restoring them does not trigger their hint and error updates.
     * fillBankFields checks the button against viewData's address, while the field watchers
     * capture the address from this state.
     */
    private fun showPaymentState(billingState: BillingAddressState) {

        binding.errorLayout.root.visibility = View.GONE
        binding.paymentLayout.visibility = View.VISIBLE

        with(billingState.address) {
            bindBillingAddress(this)
            fillBankFields()
            addRoutingAndAccountWatchers()

            addFieldWatchers(this)

            updateDefaultPreference()
            // The connectivity receiver always passes false here, so only a view model result with
            // the flag set marks the method as added and leaves the screen.
            if (billingState.isEnabled) {
                viewData?.isNewMethodAdded = true
                showSuccess(billingState.isEnabled)
            }
        }
    }

    /**
     * A null address leaves the address holder as it is. Tapping the address opens the edit screen
     * with a snapshot of the typed bank fields, so they can be restored when the user comes back.
     */
    private fun bindBillingAddress(billingAddress: BillingAddress?) {
        billingAddress?.let {
            with(binding.deliveryAddress) {
                addressHolder.visibility = View.VISIBLE
                addressLine1.text = it.line1
                if (it.line2.isNullOrEmpty()) addressLine2.visibility = View.GONE else {
                    addressLine2.visibility = View.VISIBLE
                    addressLine2.text = it.line2
                }

                val address3 = getString(R.string.billing_address_line3, it.town, it.state, it.postalCode)
                addressLine3.text = address3
                root.setOnClickListener { navigateToEditAddress(buildViewDataFor(billingAddress)) }
            }
        }
    }

    /**
     * With existing methods, the user opts in through the button. With none, the default info is
     * shown at once, so isDefaultChecked is true and the first method is always submitted as
     * default.
     */
    private fun bindDefaultPreference() {
        with(binding.paymentMethodPreference) {
            if (hasPaymentMethods) {
                setAsDefaultButton.visibility = View.VISIBLE
                setAsDefaultButton.setOnClickListener {
                    showDefaultInfo()
                }
            } else {
                showDefaultInfo()
            }
        }
    }

    /**
     * baData holds the values captured by buildViewDataFor before the edit-address screen opened.
     */
    private fun fillBankFields() {
        with(binding.bankAccountItemsLayout) {
            viewData?.baData?.let {
                routingNumber.setText(it.routingNumber)
                accountNumber.setText(it.accountNumber)
                accountNickname.setText(it.accountNickname)
            }
        }

        updateSubmitButton(viewData?.billingAddress)
    }

    /**
     * Binding happens only in the false case, so a hidden section never changes the default info's
     * visibility.
     */
    private fun updateDefaultPreference() {
        with(binding.paymentMethodPreference) {
            autoPay?.let {
                paymentMethodPreferenceHolder.visibility = when (it) {
                    true -> {
                        View.GONE
                    }
                    else -> {
                        bindDefaultPreference()
                        View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * In the make-payment flow, it goes to the make-payments screen with the current viewData;
     * otherwise it goes to the payment methods list with the flag passed in.
     */
    private fun showSuccess(newPayment: Boolean) {
        viewData?.let {
            if (it.isMakePayment) {
                navigateToDestination(
                    NewPaymentMethodFragmentDirections.actions
                        .actionToMakePaymentsFragment(false, it)
                )
            } else {
                navigateToDestination(
                    NewPaymentMethodFragmentDirections.actions
                        .actionToPaymentMethodsFragment(
                            PaymentMethodsViewData(newPayment)
                        )
                )
            }
        }


    }

    /**
     * The key matches the one onViewCreated reads, so the edit screen gets the same type of
     * argument this fragment takes.
     */
    private fun navigateToEditAddress(viewData: NewPaymentMethodViewData) {
        findNavController().navigate(
            R.id.editNewBillingAddressFragment,
            Bundle().apply {
                putSerializable("viewData", viewData)
            }
        )
    }

    /**
     * Generic and no-internet errors replace the form with a retryable error layout; other errors
     * go to errorHandler and keep the form, and are skipped when the view is gone.
     */
    private fun handleError(exception: Throwable, message: String) {
        when (exception) {
            is GenericErrorException, is NoInternetException -> showErrorLayout(message)
            else ->
                view?.let { view ->
                    errorHandler.showError(view, message, exception, false, false, false, true, {})
                }
        }
    }

    private fun showErrorLayout(message: String) {
        with(binding.errorLayout) {
            errorHolder.visibility = View.VISIBLE
            retryButton.setOnClickListener { retryLoad() }
            errorMessage.text = message
            // The title is hidden only when the message is exactly this text, the fallback the
            // connectivity receiver uses when the exception has no message.
            errorTitle.visibility = if (message == "No internet connection. Please check your internet connection and try again.") View.GONE else View.VISIBLE
        }
        binding.paymentLayout.visibility = View.GONE
    }


    /**
     * Example: "123456789", "123456789012" and "Checking" enable the button, while an 8-digit
     * routing number disables it. The click listener is attached only when the button is enabled.
     */
    private fun updateSubmitButton(address: BillingAddress?) {
        with(binding.submitButton) {
            isEnabled = getRoutingNumber().isNotEmpty() && getRoutingNumber().length == 9 && getAccountNumber().isNotEmpty()
                && getAccountNumber().length in 12..17
                    && getNickname().isNotEmpty()
            if (isEnabled) { setOnClickListener { submitPayment(address) } }
        }
    }

    /**
     * A null address sends nothing. The request holds only the masked account number; the full
     * number goes to submitBankAccount as a separate argument.
     */
    private fun submitPayment(address: BillingAddress?) {
        address?.let {
            bankRequest = NestleWatersBankWsDTO(
                accountNickname = getNickname(),
                accountNumber = getMaskedAccountNumber(),
                accountToken = null,
                autoPay = false.toString(),
                addressNickname = it.formattedAddress,
                city = it.town,
                lastName = it.lastName,
                middleName = it.middleName,
                name = it.firstName,
                persistNewAddress = true.toString(),
                postalCode = it.postalCode,
                state = it.state,
                street1 = it.line1,
                defaultPaymentMethod = isDefaultChecked().toString(),
                street2 = it.line2,
                paymentId = null,
                rmsId = rmsAccountId,
                routingNumber = getRoutingNumber()
            )
            // Safe to assert non-null because it was assigned just above.
            viewModel.submitBankAccount(bankRequest!!, getAccountNumber())
        }
    }

    /**
     * Copies viewData's flags with false or "" fallbacks, adds the given address and the current
     * field text as baData, and leaves card data null.
     */
    private fun buildViewDataFor(address: BillingAddress?) = NewPaymentMethodViewData(
            isMROCustomer = viewData?.isMROCustomer ?: false,
            isAYSCustomer = viewData?.isAYSCustomer ?: false,
            isMakePayment = viewData?.isMakePayment ?: false,
            accountBalanceModel = viewData?.accountBalanceModel,
            autoPay = viewData?.autoPay ?: false,
            hasPaymentMethods = viewData?.hasPaymentMethods ?: false,
            rmsAccountId = viewData?.rmsAccountId ?: "",
            billingAddress = address,
            ccData = null,
            baData =  BaViewData(getRoutingNumber(), getAccountNumber(), getNickname()),
        )


    private fun getRoutingError(valid: Boolean): String? = if (valid) null else getString(R.string.enter_valid_number)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaPaymentMethodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nothing here loads the address or fills the form; that starts from the connectivity
     * receiver's callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key gives null, which the nullable cast allows.
            viewData = it.getSerializable("viewData") as NewPaymentMethodViewData?
            autoPay = viewData?.autoPay
            hasPaymentMethods = viewData?.hasPaymentMethods ?: false
            rmsAccountId = viewData?.rmsAccountId
        }

        viewModel.getPaymentResults().observe(viewLifecycleOwner, resultObserver)
        registerConnectivityReceiver()
        updateRoutingHint()
    }

    private fun updateRoutingHint() {
        with(binding.bankAccountItemsLayout) {
            routingNumberHint.text =
                getString(
                    R.string.routing_number_hint,
                    routingNumber.text.toString().length.toString()
                )
        }
    }

    fun registerConnectivityReceiver() {
        // When connected, it loads the address through the view model if none was passed in, and
        // otherwise shows the form with the flag false so no navigation happens. When
        // disconnected, it shows the no-internet error layout.
        receiver = ConnectivityReceiver {
            if (it) {
                val data = viewData
                val address = data?.billingAddress
                if (data == null || address == null) {
                    viewModel.loadBillingAddress()
                } else {
                    showPaymentState(BillingAddressState(address, false, null))
                }

            } else {
                val exception = NoInternetException()
                handleError(
                    exception,
                    exception.message
                        ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // It is registered on the activity, not the fragment, so onDestroyView must unregister it
        // to keep the pair balanced.
        requireActivity().registerReceiver(receiver, filter)
    }

    fun unregisterConnectivityReceiver() {
        requireActivity().unregisterReceiver(receiver)
    }

    private fun addRoutingAndAccountWatchers() {
        with(binding.bankAccountItemsLayout) {
            routingNumber.addTextChangedListener(routingWatcher)
            accountNumber.addTextChangedListener(accountWatcher)
        }
    }

    /**
     * Each edit in any of the three fields checks the submit button again against the address
     * captured here.
     */
    private fun addFieldWatchers(billingAddress: BillingAddress?) {
        with(binding.bankAccountItemsLayout) {
            routingNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(remove: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(remove: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
                override fun afterTextChanged(remove: Editable?) { }
            })

            accountNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(remove: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(remove: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
                override fun afterTextChanged(remove: Editable?) { }
            })

            accountNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(remove: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(remove: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitButton(billingAddress)
                }
                override fun afterTextChanged(remove: Editable?) { }
            })
        }
    }

    private fun getAccountNumber() = binding.bankAccountItemsLayout.accountNumber.text.toString()

    private fun getNickname() = binding.bankAccountItemsLayout.accountNickname.text.toString()

    // Only the last four digits of the account number are kept visible
    private fun getMaskedAccountNumber(): String {
        // Example: "123456789012" gives "********9012". The prefix is always eight asterisks,
        // whatever the length, and fewer than four characters give "".
        val accountNumber = getAccountNumber()
        return if (accountNumber.length >= 4) {
            val lastFour = accountNumber.substring(accountNumber.length - 4)
            "********$lastFour"
        } else {
            return ""
        }
    }

    private fun getRoutingNumber() = binding.bankAccountItemsLayout.routingNumber.text.toString()

    /**
     * The default choice is read from the info view's visibility, which only showDefaultInfo sets
     * to visible, rather than from a separate flag.
     */
    private fun isDefaultChecked(): Boolean =
        binding.paymentMethodPreference.defaultMethodInfo.visibility == View.VISIBLE

    private fun showDefaultInfo() {
        with(binding.paymentMethodPreference) {
            defaultMethodInfo.visibility = View.VISIBLE
            setAsDefaultButton.visibility = View.GONE
        }
    }

    /**
     * Unregisters while requireActivity() still returns the host, before the base teardown runs.
     */
    override fun onDestroyView() {
        unregisterConnectivityReceiver()
        super.onDestroyView()
    }

}
