/*
 * Shows one saved payment method, either a card or a bank account, lets the user edit a few of its
 * fields, and drives update, delete, set-default and billing-address edits through the view model.
 * The navigation arguments fill the fields in onViewCreated, and every bind step then reads
 * paymentMethod and the view binding. Text watchers recheck canSubmit on each keystroke to enable
 * the update button, and clicks build a request DTO and hand it to the view model. The view
 * model's result LiveData comes back through handleResult, which renders success flags, shows
 * loading or routes errors. creditCardDto, bankDto and pendingRefresh remember the last request so
 * retryLoad can repeat it after a token refresh or a retry tap.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.binding.PaymentMethodCardItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.PaymentMethodDetailsBinding
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.cart.repository.PaymentMethodDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.PaymentFormData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.BankPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.CreditCardPaymentModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentStatuses
import com.lanrevo.us.waters.readyrefresh.ui.extensions.hideKeyboard
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.ui.extensions.toEditable
import com.lanrevo.us.waters.readyrefresh.util.CalendarUtils
import java.text.DateFormatSymbols
import java.util.Locale

class PaymentMethodDetailsFragment : BaseFragment() {

    /**
     * Copied from the view data; it gates deletion in bindDeleteButton and showDefaultMethodInfo.
     */
    private var isMroCustomer: Boolean = false
    /**
     * Read from the navigation arguments. It picks updateDefaultMethodViews over
     * updateCardActions, and it is copied back onto viewData before navigating to the
     * billing-address editor.
     */
    private var autoPay: Boolean = false
    private var viewData: NewPaymentMethodViewData? = null
    /**
     * The method on screen. Whether it is a CreditCardPaymentModel or a BankPaymentModel decides
     * which field group, watchers and DTO are used; applyEdits replaces it after a successful
     * billing-address change.
     */
    private var paymentMethod: PaymentMethod? = null
    /**
     * Last card update request, kept so retryLoad can send it again; it is checked before bankDto.
     */
    private var creditCardDto: NestleWatersCCWsDTO? = null
    private lateinit var binding: PaymentMethodDetailsBinding
    private lateinit var loadingOverlay: AlertDialog
    private val viewModel: PaymentMethodDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Handles every emission of viewModel.result for the life of the view.
     */
    private val loadObserver = Observer<Result<PaymentMethodDetailsFlags>> { handleResult(it) }
    /**
     * Taken from the paymentMethodsNumber argument. For MRO customers the value "1" locks
     * deletion, and it is passed on when editing the billing address.
     */
    private var sourceId: String = ""
    /**
     * Last bank update request; retryLoad uses it only when no card DTO is stored.
     */
    private var bankDto: NestleWatersBankWsDTO? = null
    /**
     * Set when deletion is confirmed, so retryLoad repeats the delete instead of the set-default
     * call when no DTO is pending.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Month number only: the expiry month watcher keeps the text before the first space of the
     * dropdown, and getExpiryMonth fills it from the model when it is empty.
     */
    private var expiryMonth: String = ""
    /**
     * Raw year text from the dropdown watcher, or the model's year the first time getExpiryYear
     * runs.
     */
    private var expiryYear: String = ""
    /**
     * Sent as rmsId in both the card and the bank DTO.
     */
    private var rmsAccountId: String = ""

    /**
     * Keeps the digit counter hint and the field error current on each keystroke. Up to 9
     * characters clears the error, for example "123456789" shows a count of 9 with no error, and a
     * 10th character sets the error text.
     */
    private val routingWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val routingNumber = s.toString()
            val isRoutingValid = routingNumber.length <= 9
            // The count is the raw string length, so it also counts any non-digit characters.
            binding.bankAccountItems.routingNumberHint.text =
                getString(R.string.routing_number_hint, routingNumber.length.toString())
            binding.bankAccountItems.routingNumber.error =
                getRoutingNumberError(isRoutingValid)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Registered through observeOnceOnSuccess after a token refresh, so it reacts to a single
     * success. Loading and failure results are still handled by loadObserver.
     */
    private val retryObserver = Observer<Result<PaymentMethodDetailsFlags>> {
        when (it) {
            is Success -> {
                Log.d("Ready Refresh", "Exception observer called, on success")
                retryLoad()
            }
        }
    }

    /**
     * The order matters: the arguments are read first because every bind step depends on
     * paymentMethod, and the overlay is created before observing because showLoading uses it. The
     * watchers are attached after bindFields, so the initial setText calls do not trigger submit
     * checks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, paymentMethod stays null and each bind step does nothing.
        arguments?.let {
            viewData =
                PaymentMethodDetailsFragmentArgs.fromBundle(it).viewData
            paymentMethod = viewData?.paymentMethod
            // Each fromBundle call parses the same bundle again, so the values stay consistent.
            sourceId = PaymentMethodDetailsFragmentArgs.fromBundle(it).paymentMethodsNumber

            isMroCustomer = viewData?.isMROCustomer ?: false
            rmsAccountId = viewData?.rmsAccountId ?: ""

            autoPay = PaymentMethodDetailsFragmentArgs.fromBundle(it).accountEnrolledInAutoPay
            // Runs after onCreateView, so the binding used by the snackbar already exists.
            if (PaymentMethodDetailsFragmentArgs.fromBundle(it).billingAddressChanged) {
                showBillingUpdated()
            }
        }
        // A non-cancelable, content-less dialog used as a modal overlay that blocks input while a
        // request runs.
        loadingOverlay = MaterialAlertDialogBuilder(context!!)
            .setCancelable(false)
            .create()
        viewModel.result.observe(viewLifecycleOwner, loadObserver)

        bindBillingAddress(paymentMethod?.billingAddress)
        bindPaymentHeader()
        toggleItemsLayout()
        bindFields()
        bindDeleteButton()
        // Bank methods pass an empty status, which never equals PaymentStatuses.expired().
        updateActionButtons(if (paymentMethod is CreditCardPaymentModel) (paymentMethod as CreditCardPaymentModel).status else "")
        addTextWatchers(paymentMethod?.billingAddress)

        // Set back press behaviour
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToPaymentMethods()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reads this lateinit binding, so nothing may touch it before this
        // runs.
        binding = PaymentMethodDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The overlay is only assigned in onViewCreated. The guard avoids an
        // uninitialized-property exception, and dismissing it keeps the dialog from outliving the
        // view.
        if (::loadingOverlay.isInitialized) loadingOverlay.dismiss()
        super.onDestroyView()
    }

    /**
     * Prefers the user's nickname. Otherwise it uses a generic label chosen by type, and it gives
     * an empty string when there is no payment method.
     */
    private fun getDisplayNickname(): String {
        return paymentMethod?.let { payment ->
            when {
                !payment.methodNickname.isNullOrEmpty() -> payment.methodNickname
                paymentMethod is CreditCardPaymentModel -> getString(R.string.credit_card)
                else -> getString(R.string.bank_account)
            }
        } ?: ""
    }

    /**
     * Only reached through buildCardDto, that is, for card methods. A year typed by the user wins,
     * and otherwise the model's year is cached on first use.
     */
    private fun getExpiryYear(): String {
        if (expiryYear.isEmpty()) {
            expiryYear = (paymentMethod as CreditCardPaymentModel).expiryYear ?: ""
        }
        return expiryYear
    }

    private fun getExpiryYearText(): String {
        return binding.creditCardItems.expirationYearDropdown.text.toString()
    }

    /**
     * Builds the display form from the month number plus its US English name from
     * DateFormatSymbols, whose months array starts at index 0. For example "3" reads months[2],
     * "March". When no month is cached, it first copies the model's month into expiryMonth.
     */
    private fun getExpiryMonth(): String {
        return if (expiryMonth.isNotEmpty()) {
            getString(
                R.string.expiry_month,
                expiryMonth,
                DateFormatSymbols(Locale.US).months[expiryMonth.toInt() - 1]
            )
        } else {
            val month = (paymentMethod as CreditCardPaymentModel).expiryMonth ?: ""
            expiryMonth = month
            getString(
                R.string.expiry_month,
                month,
                DateFormatSymbols(Locale.US).months[expiryMonth.toInt() - 1]
            )
        }
    }

    private fun getExpiryMonthText(): String {
        return binding.creditCardItems.expirationMonthDropdown.text.toString()
    }

    private fun getCvv(): String {
        return binding.creditCardItems.cvv.text.toString()
    }

    /**
     * Once both cached expiry parts are set, the status is recomputed from them by CalendarUtils.
     * Before that, the model's stored status is used.
     */
    private fun getCardStatus(): String {
        return if (expiryMonth.isNotEmpty() && expiryYear.isNotEmpty()) {
            CalendarUtils.getMonthAvailability(expiryMonth, expiryYear)
        } else (paymentMethod as CreditCardPaymentModel).status
    }

    /**
     * A null address leaves the address block in its layout state. line2 is hidden when null or
     * empty, and line3 combines town, state and postal code.
     */
    private fun bindBillingAddress(address: BillingAddress?) {
        address?.let {
            binding.billingAddress.apply {
                addressHolder.visibility = View.VISIBLE
                addressLine1.text = it.line1
                if (it.line2.isNullOrEmpty()) {
                    addressLine2.visibility = View.GONE
                } else {
                    addressLine2.visibility = View.VISIBLE
                    addressLine2.text = it.line2
                }
                addressLine3.text =
                    getString(R.string.billing_address_line3, it.town, it.state, it.postalCode)

                // Inside this listener, it is the billing address; the view argument is ignored.
                // The DTO is built with skipNetwork set to true.
                root.setOnClickListener { _ ->
                    navigateWithPaymentDto(
                        buildPaymentDtoFor(it)
                    )
                }
            }
        }
    }

    /**
     * Writes the form data and the current autoPay flag into viewData in place, then navigates
     * with sourceId so the editor can return to this method.
     */
    private fun navigateWithPaymentDto(paymentFormData: PaymentFormData?) {
        viewData?.apply {
            paymentMethodDto = paymentFormData
            autoPay = this@PaymentMethodDetailsFragment.autoPay
        }

        viewData.let {
            navigateToDestination(
                PaymentMethodDetailsFragmentDirections.Companion.toEditExistingBillingAddress(
                    it, sourceId
                )
            )
        }
    }

    /**
     * Fills the card header. The account line joins method name and account number with a space,
     * and the holder name is title-cased.
     */
    private fun bindPaymentHeader() {
        paymentMethod?.let {
            binding.paymentCard.apply {
                paymentMethodTitle.text = getDisplayNickname()
                paymentMethodAccountNumber.text = "${it.methodName} ${it.accountNumber}"
                paymentMethodHolderName.text = it.holderName.toTitleCase()
                paymentMethodStatus.styleChip(requireContext())
                bindPaymentDetails()
            }
        }
    }

    /**
     * Shows only the field group that matches the method type.
     */
    private fun toggleItemsLayout() {
        paymentMethod?.let { payment ->
            if (payment is CreditCardPaymentModel) {
                binding.creditCardItems.creditCardItemsHolder.visibility = View.VISIBLE
                binding.bankAccountItems.bankAccountItemsHolder.visibility = View.GONE
            } else {
                binding.creditCardItems.creditCardItemsHolder.visibility = View.GONE
                binding.bankAccountItems.bankAccountItemsHolder.visibility = View.VISIBLE

                (binding.updateDetailsButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = binding.bankAccountItems.root.id
                }
                binding.updateDetailsButton.requestLayout()
            }
        }
    }

    private fun bindFields() {
        paymentMethod?.let {
            if (it is CreditCardPaymentModel) {
                bindCreditCardFields()
            } else {
                bindBankFields()
            }
        }
    }

    /**
     * The routing watcher is attached after setText so the initial value does not run it, which is
     * why the hint count is set by hand just below. Name and account number are then locked,
     * leaving routing number and nickname editable.
     */
    private fun bindBankFields() {
        binding.bankAccountItems.apply {
            paymentMethod?.let {
                nameOnAccountLayout.visibility = View.VISIBLE
                nameOnAccount.setText(toEditable(it.holderName))
                val bankPayment = it as BankPaymentModel
                routingNumber.setText(bankPayment.routingNumber)
                routingNumber.addTextChangedListener(routingWatcher)
                routingNumberHint.text =
                    getString(R.string.routing_number_hint, bankPayment.routingNumber.length.toString())
                accountNumber.setText(it.accountNumber)
                accountNickname.setText(it.methodNickname)
                disableBankFields()
            }
        }
    }

    /**
     * Fills the card fields and then locks name, type and number, so only expiry, CVV and nickname
     * can change.
     */
    private fun bindCreditCardFields() {
        binding.creditCardItems.apply {
            paymentMethod?.let {
                nameOnCard.setText(it.holderName)
                cardTypeDropdown.setText(it.methodName)
                cardNumber.setText(it.accountNumber)

                bindExpiryDropdowns()

                cvv.setText((it as CreditCardPaymentModel).cvv)
                cardNickname.setText(it.methodNickname)
                disableCardFields()
            }
        }
    }

    /**
     * The month text uses the same format as getExpiryMonth, so getSelectedExpiryMonth can split
     * the number back out. The adapters supply the choices the user can pick afterwards.
     */
    private fun bindExpiryDropdowns() {
        binding.creditCardItems.apply {
            paymentMethod?.let {
                val month = (it as CreditCardPaymentModel).expiryMonth ?: ""
                expirationMonthDropdown.setText(
                    getString(
                        R.string.expiry_month,
                        month,
                        DateFormatSymbols(Locale.US).months[month.toInt() - 1]
                    )
                )
                expirationYearDropdown.setText(it.expiryYear)
            }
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

    /**
     * Runs after a successful update. It rebuilds the header from the current field values instead
     * of the model, then recomputes the status and action buttons. Bank methods only refresh the
     * title.
     */
    private fun bindCardDetails() {
        binding.paymentCard.apply {
            paymentMethod?.let {
                if (it is CreditCardPaymentModel) {
                    cardExpires.text =
                        getString(R.string.expiration_date, getSelectedExpiryMonth(), getExpiryYearText())
                    paymentMethodTitle.text = getCardNickname()
                    val status = getCardStatus()
                    cardStatus.styleStatus(status, requireContext())
                    updateActionButtons(status)
                } else {
                    paymentMethodTitle.text = getAccountNickname()
                }
            }
        }
    }

    private fun getCardNickname(): String {
        return binding.creditCardItems.cardNickname.text.toString()
    }

    private fun getAccountNickname(): String {
        return binding.bankAccountItems.accountNickname.text.toString()
    }

    private fun getRoutingNumber(): String {
        return binding.bankAccountItems.routingNumber.text.toString()
    }

    /**
     * Autopay path: a default method shows its info row, and any other method hides the
     * set-default button entirely, so no default change is offered here.
     */
    private fun updateDefaultMethodViews() {

        binding.paymentCard.apply {
            paymentMethod?.let {
                if (it.defaultMethod) {
                    horizontalLine.visibility = View.VISIBLE
                    defaultMethodInfo.visibility = View.VISIBLE
                } else {
                    defaultMethodInfo.visibility = View.GONE
                    paymentMethodButton.visibility = View.GONE
                    horizontalLine.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Bank methods reach here with an empty status.
     */
    private fun updateActionButtons(cardStatus: String) {
        if (autoPay) {
            updateDefaultMethodViews()
        } else {
            updateCardActions(cardStatus)
        }
    }

    /**
     * The cases are checked in order, and only the first match applies. MRO customers on source
     * "1" get a disabled button with the layout's own info text. Otherwise autopay, then
     * MRO-and-default, each block deletion with a message. Inside apply, autoPay and defaultMethod
     * are the payment method's own properties, not this fragment's field.
     */
    private fun bindDeleteButton() {
        binding.apply {
            paymentMethod?.apply {
                when {
                    isMroCustomer && sourceId == "1" -> {
                        deletePaymentButton.isEnabled = false
                        deletePaymentInfo.visibility = View.VISIBLE
                    }
                    this.autoPay -> {
                        val autoPayMessage =
                            getString(R.string.to_delete_this_payment_method_first_change_automatic_payment_method)
                        showDeleteInfo(autoPayMessage)
                    }
                    isMroCustomer && this.defaultMethod -> {
                        val defaultPaymentMessage =
                            getString(R.string.to_delete_this_payment_method_first_change_payment_method)
                        showDeleteInfo(defaultPaymentMessage)
                    }
                    else -> {
                        deletePaymentInfo.visibility = View.GONE
                    }
                }
                // The listener is attached in every case; the id is converted to a string for the
                // delete call.
                deletePaymentButton.setOnClickListener { showDeleteDialog(this.id.toString()) }
            }
        }
    }

    private fun showDeleteInfo(message: String) {
        binding.apply {
            deletePaymentButton.isEnabled = false
            deletePaymentInfo.visibility = View.VISIBLE
            deletePaymentInfo.text = message
        }
    }

    /**
     * Only the positive button acts. It starts the delete through refreshPaymentMethod, and the
     * negative button just closes the dialog.
     */
    private fun showDeleteDialog(paymentMethodId: String) {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(resources.getString(R.string.delete_this_payment_method))
            .setPositiveButton(R.string.delete) { _, _ ->
                refreshPaymentMethod(paymentMethodId)
            }
            .setNegativeButton(R.string.not_now_btn_text) { _, _ -> }
            .show()
    }

    /**
     * Non-autopay path. A default method shows its info row. An expired card gets a visible but
     * disabled button, so it cannot be made default. Everything else gets an active button.
     */
    private fun updateCardActions(cardStatus: String) {
        binding.paymentCard.apply {
            paymentMethod?.let {
                horizontalLine.visibility = View.VISIBLE
                when {
                    it.defaultMethod -> defaultMethodInfo.visibility = View.VISIBLE
                    it is CreditCardPaymentModel && cardStatus == PaymentStatuses.expired() -> {
                        paymentMethodButton.isEnabled = false
                        paymentMethodButton.visibility = View.VISIBLE
                    }
                    else -> showPaymentButton()
                }
            }
        }
    }

    /**
     * Reads the on-screen state instead of the model, so the DTOs report whatever default state
     * the header currently shows.
     */
    private fun isDefaultMethod(): Boolean {
        return binding.paymentCard.defaultMethodInfo.visibility == View.VISIBLE
    }

    /**
     * Replaces the set-default button with the default info row. For MRO customers it also locks
     * deletion with the change-payment-method message.
     */
    private fun showDefaultMethodInfo() {
        binding.paymentCard.defaultMethodInfo.visibility = View.VISIBLE
        binding.paymentCard.paymentMethodButton.visibility = View.GONE
        if (isMroCustomer) {
            val message =
                getString(R.string.to_delete_this_payment_method_first_change_payment_method)
            showDeleteInfo(message)
        }
    }

    /**
     * Hidden unless the method is default or autopay. When both are true, the autopay block runs
     * second and wins, for example showing the autopay text on the success color.
     */
    private fun Chip.styleChip(context: Context) {
        paymentMethod?.let {
            visibility = if (!it.defaultMethod && !it.autoPay) View.GONE else View.VISIBLE
            if (it.defaultMethod) {
                text = context.getText(R.string.payment_method_default_text)
                chipBackgroundColor =
                    ColorStateList.valueOf(context.getColor(R.color.grayBackground))
            }
            if (it.autoPay) {
                text = context.getText(R.string.select_auto_pay_text)
                chipBackgroundColor =
                    ColorStateList.valueOf(context.getColor(R.color.successLight))
            }
        }
    }

    private fun handleResult(result: Result<PaymentMethodDetailsFlags>) {
        when (result) {
            is Loading -> showLoading(result)
            is Failure -> handleError(result.exception, result.message.orEmpty())
            is Success -> {
                renderState(result.data)
                // Runs after renderState has refreshed the header from the fields. Folding those
                // values into paymentMethod makes later change checks compare against the saved
                // values.
                if (result.data.billingAddressChanged) {
                    applyEdits()
                }
            }
        }
    }

    /**
     * Expired and expiring-soon statuses use the secondary dark color, and any other text uses the
     * primary color.
     */
    private fun MaterialTextView.styleStatus(status: String, context: Context) {
        text = status
        setTextColor(
            if (status == PaymentStatuses.expired() || status == PaymentStatuses.expiringSoon()) {
                context.getColor(R.color.colorSecondaryDark)
            } else {
                context.getColor(R.color.colorPrimary)
            }
        )
    }

    /**
     * The error layout is hidden and the content shown on every success. Added and deleted results
     * leave this screen with the matching flag. A billing-address change shows a confirmation,
     * disables the update button until the next edit, and refreshes the header.
     */
    private fun renderState(paymentMethodDetails: PaymentMethodDetailsFlags) {
        binding.apply {
            errorLayout.root.visibility = View.GONE
            paymentLayout.visibility = View.VISIBLE

            if (paymentMethodDetails.methodAdded) {
                navigateToDestination(
                    PaymentMethodDetailsFragmentDirections.Companion.toPaymentMethods(
                        PaymentMethodsViewData(methodAdded = true)
                    )
                )
            }

            if (paymentMethodDetails.billingAddressChanged) {
                SnackbarHelper.INSTANCE.showCustom(
                    snackBarAnchor,
                    getString(R.string.payment_method_updated),
                    R.drawable.snackbar_success,
                    R.color.whiteHighEmphasis
                )
                updateDetailsButton.isEnabled = false
                bindCardDetails()
            }

            if (paymentMethodDetails.methodDeleted) {
                navigateToDestination(
                    PaymentMethodDetailsFragmentDirections.Companion.toPaymentMethods(
                        PaymentMethodsViewData(methodDeleted = true)
                    )
                )
            }
        }
    }

    private fun showLoading(result: Loading) {
        // The overlay and the inline loading view follow the same Loading result.
        if (result.isLoading) {
            loadingOverlay.show()
        } else {
            loadingOverlay.hide()
        }
        binding.loading.visibility = toggleVisibility(result, false, false)
    }

    /**
     * Fallback for exception types not handled in handleError.
     */
    private fun showErrorSnackBar(throwable: Throwable, message: String, view: View) {
        errorHandler.showError(
            view,
            message,
            throwable,
            false, false, false, true, {}
        )
    }

    /**
     * Does nothing once the view is gone. Generic and no-internet errors get a retry action that
     * calls retryLoad. A server error refreshes the token and retries on the next success.
     */
    private fun handleError(throwable: Throwable, message: String) {
        view?.let { view ->
            when (throwable) {
                is GenericErrorException, is NoInternetException -> errorHandler.showError(
                    view,
                    message,
                    throwable,
                    false, false, true, false, { retryLoad() }
                )
                is ServerErrorException -> {
                    viewModel.refreshToken()
                    // observeOnceOnSuccess is used so the retry fires once, not on every later
                    // success.
                    viewModel.result
                        .observeOnceOnSuccess(viewLifecycleOwner, retryObserver)
                }
                else -> showErrorSnackBar(throwable, message, view)
            }
        }
    }

    /**
     * Repeats the last request in priority order: card update, then bank update, then delete if
     * one was confirmed, and otherwise set-default. apply returns its receiver, so a stored DTO
     * stops the elvis chain.
     */
    private fun retryLoad() {
        creditCardDto?.apply {
            viewModel.updateCreditCardPaymentMethod(this)
        } ?: bankDto?.apply {
            viewModel.updateBankAccountPaymentMethod(this)
        }
            ?: if (pendingRefresh) {
                viewModel.deletePaymentMethod(paymentMethod?.id ?: "")
            } else {
                viewModel.setDefaultPayment(paymentMethod?.id ?: "")
            }
    }

    /**
     * The click uses the current paymentMethod id, or an empty string when there is none.
     */
    private fun showPaymentButton() {
        binding.paymentCard.apply {
            paymentMethodButton.visibility = View.VISIBLE
            paymentMethodButton.isEnabled = true
            paymentMethodButton.setOnClickListener {
                viewModel.setDefaultPayment(paymentMethod?.id ?: "")
            }
        }
    }

    /**
     * Cards show their stored expiry date and status. Bank methods swap in the bank icon and drop
     * the expiry and status views.
     */
    private fun bindPaymentDetails() {
        binding.paymentCard.apply {
            paymentMethod?.let {
                if (it is CreditCardPaymentModel) {
                    cardExpires.text = (paymentMethod as CreditCardPaymentModel).expiryDate
                    cardStatus.styleStatus((paymentMethod as CreditCardPaymentModel).status, requireContext())
                }
                if (it is BankPaymentModel) {
                    image.background =
                        requireContext().getDrawable(R.drawable.ic_payment_method_bank)
                    hideCardExpiryForBank(this)
                }
            }
        }
    }

    /**
     * goneEndMargin is the margin used when the view the holder name's end is tied to is gone. It
     * is 0 while the status chip is visible, otherwise a 16dp spacing.
     */
    private fun hideCardExpiryForBank(item: PaymentMethodCardItemBinding) {
        item.cardExpires.visibility = View.GONE
        item.cardStatus.visibility = View.GONE
        val recyclerViewPadding = item.root.context.resources
            .getDimensionPixelSize(R.dimen.spacing_16dp)
        val statusWidth = if (item.paymentMethodStatus.visibility == View.VISIBLE) {
            0
        } else recyclerViewPadding
        (item.paymentMethodHolderName.layoutParams as ConstraintLayout.LayoutParams).goneEndMargin =
            statusWidth
    }

    // Capitalises each word, both across spaces and across hyphens
    private fun String?.toTitleCase(): String {
        // Null or empty input gives "". Example: "MARY-JANE o'neil" lowercases and space-splits to
        // "Mary-jane O'neil", then the hyphen pass gives "Mary-Jane O'neil".
        if (this.isNullOrEmpty()) {
            return ""
        }
        val locale = Locale.US
        val capitalize: (String) -> CharSequence = {
            if (it.isEmpty()) {
                ""
            } else {
                it.substring(0, 1).uppercase(locale) + it.substring(1, it.length)
            }
        }
        val words = this.lowercase(locale).split(" ")

        val titleCasedWords = words.joinToString(" ", transform = capitalize)
        val hyphenWords = titleCasedWords.split("-")
        val titleCasedPhrase = hyphenWords.joinToString("-", transform = capitalize)

        return titleCasedPhrase
    }

    /**
     * Locked fields are also greyed, so they look read-only.
     */
    private fun disableCardFields() {
        binding.creditCardItems.apply {
            nameOnCard.isEnabled = false
            cardTypeDropdown.isEnabled = false
            cardNumber.isEnabled = false
            nameOnCard.setTextColor(requireContext().getColor(R.color.blackDisabled))
            cardTypeDropdown.setTextColor(requireContext().getColor(R.color.blackDisabled))
            cardNumber.setTextColor(requireContext().getColor(R.color.blackDisabled))
        }
    }

    /**
     * Runs on each watched keystroke. The listener is only attached while submission is allowed,
     * and it captures the address the watchers were built with.
     */
    private fun bindCardSubmit(address: BillingAddress?) {
        binding.updateDetailsButton.apply {
            isEnabled = canSubmit()
            if (isEnabled) {
                setOnClickListener {
                    it.hideKeyboard()
                    updateCardPayment(address)
                }
            }
        }
    }

    /**
     * The DTO is stored before the request so a failure can be retried. A null address yields no
     * DTO and sends nothing.
     */
    private fun updateCardPayment(address: BillingAddress?) {
        creditCardDto = buildCardDto(address)
        creditCardDto?.apply {
            viewModel.updateCreditCardPaymentMethod(this)
        }
    }

    private fun updateBankPayment(address: BillingAddress?) {
        bankDto = buildBankDto(address)
        bankDto?.apply {
            viewModel.updateBankAccountPaymentMethod(this)
        }
    }

    /**
     * Bank counterpart of bindCardSubmit, fed by the routing and nickname watchers.
     */
    private fun bindBankSubmit(address: BillingAddress?) {
        binding.updateDetailsButton.apply {
            isEnabled = canSubmit()
            if (isEnabled) {
                setOnClickListener {
                    it.hideKeyboard()
                    updateBankPayment(address)
                }
            }
        }
    }

    /**
     * Routing number and nickname stay editable.
     */
    private fun disableBankFields() {
        binding.bankAccountItems.apply {
            nameOnAccount.isEnabled = false
            accountNumber.isEnabled = false
            nameOnAccount.setTextColor(requireContext().getColor(R.color.blackDisabled))
            accountNumber.setTextColor(requireContext().getColor(R.color.blackDisabled))
        }
    }

    /**
     * Submission is allowed only when the change check returns false; cards also need a CVV. Bank
     * example: routing changed to another 9-digit number with the nickname unchanged makes the
     * first clause false, so this returns true. An 8-digit routing number with the nickname
     * unchanged makes both clauses true, so this returns false. With no payment method, it always
     * returns false.
     */
    private fun canSubmit(): Boolean {
        paymentMethod.apply {
            return when (this) {
                is BankPaymentModel -> {
                    when {
                        hasBankChanges(this) -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                is CreditCardPaymentModel -> {
                    when {
                        hasCardChanges(this) -> {
                            false
                        }
                        getCvv().isEmpty() -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Card methods watch expiry, CVV and nickname, and bank methods watch routing number and
     * nickname. Each watcher re-evaluates the update button. address is the one passed from
     * onViewCreated, so DTOs use the billing address from the arguments.
     */
    private fun addTextWatchers(address: BillingAddress?) {
        if (paymentMethod is CreditCardPaymentModel) {
            binding.creditCardItems.apply {
                expirationYearDropdown.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Cached before bindCardSubmit so getCardStatus and getExpiryYear see
                            // the new year.
                            expiryYear = s.toString()
                            bindCardSubmit(address)
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    }
                )

                expirationMonthDropdown.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Keeps only the month number, for example the text before the first
                            // space.
                            expiryMonth = s?.split(" ")?.first() ?: ""
                            bindCardSubmit(address)
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    }
                )

                cvv.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        bindCardSubmit(address)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
                cardNickname.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        bindCardSubmit(address)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        } else {
            binding.bankAccountItems.apply {
                // A second watcher on this field, alongside routingWatcher from bindBankFields.
                routingNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        bindBankSubmit(address)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
                accountNickname.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        bindBankSubmit(address)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
    }

    /**
     * Returns true when the year, month number and nickname each either equal the model's value or
     * are empty. canSubmit treats that as nothing to submit.
     */
    private fun hasCardChanges(model: CreditCardPaymentModel): Boolean {
        val yearText = getExpiryYearText()
        val monthText = getSelectedExpiryMonth()
        val cardNickname = getCardNickname()
        return (
            model.expiryYear == yearText ||
                yearText.isEmpty()
            ) &&
            (
                model.expiryMonth == monthText ||
                    monthText.isEmpty()
                ) && (
            model.methodNickname == cardNickname ||
                cardNickname.isEmpty()
            )
    }

    /**
     * True when the routing number matches the model or is not exactly 9 characters, and the
     * nickname matches or is empty.
     */
    private fun hasBankChanges(model: BankPaymentModel): Boolean {
        val routingNumber = getRoutingNumber()
        val accountNickname = getAccountNickname()
        return (
            model.routingNumber == routingNumber ||
                routingNumber.length != 9
            ) &&
            (
                model.methodNickname == accountNickname ||
                    accountNickname.isEmpty()
                )
    }

    /**
     * Returns null without a billing address. Booleans are sent as strings, and skipNetwork
     * becomes persistNewAddress. Card identity comes from the model, while nickname, CVV and
     * expiry come from the screen. The expiry month is sent in its display form from
     * getExpiryMonth.
     */
    private fun buildCardDto(
        billingAddress: BillingAddress?,
        skipNetwork: Boolean = false
    ): NestleWatersCCWsDTO? {
        return billingAddress?.let { address ->
            NestleWatersCCWsDTO(
                accountNickname = getCardNickname(),
                autoPay = paymentMethod?.autoPay.toString(),
                addressNickname = address.formattedAddress,
                city = address.town,
                lastName = address.lastName,
                middleName = address.middleName ?: "",
                name = address.firstName,
                persistNewAddress = skipNetwork.toString(),
                postalCode = address.postalCode,
                state = address.state,
                street1 = address.line1,
                billingAddressPK = null,
                cardHolderName = paymentMethod?.holderName,
                cardNumber = paymentMethod?.accountNumber,
                cardType = paymentMethod?.methodName?.lowercase(Locale.US),
                cvsNumber = getCvv(),
                defaultPaymentMethod = isDefaultMethod().toString(),
                expiryMonth = getExpiryMonth(),
                expiryYear = getExpiryYear(),
                street2 = address.line2,
                paymentId = paymentMethod?.id,
                rmsId = rmsAccountId
            )
        }
    }

    /**
     * Both DTO types are usable as PaymentFormData. They are built with skipNetwork set to true
     * because this data goes to the billing-address editor, not straight to the view model.
     */
    private fun buildPaymentDtoFor(billingAddress: BillingAddress?): PaymentFormData? {
        return when (paymentMethod) {
            is CreditCardPaymentModel -> buildCardDto(
                billingAddress,
                true
            )
            else -> buildBankDto(
                billingAddress,
                true
            )
        }
    }

    /**
     * Same address mapping as buildCardDto. The routing number and nickname come from the screen,
     * and the account number comes from the model.
     */
    private fun buildBankDto(
        billingAddress: BillingAddress?,
        skipNetwork: Boolean = false
    ): NestleWatersBankWsDTO? {
        return billingAddress?.let { address ->
            NestleWatersBankWsDTO(
                accountNickname = getAccountNickname(),
                accountNumber = paymentMethod?.accountNumber,
                autoPay = paymentMethod?.autoPay.toString(),
                addressNickname = address.formattedAddress,
                city = address.town,
                lastName = address.lastName,
                middleName = address.middleName ?: "",
                name = address.firstName,
                persistNewAddress = skipNetwork.toString(),
                postalCode = address.postalCode,
                state = address.state,
                street1 = address.line1,
                defaultPaymentMethod = isDefaultMethod().toString(),
                street2 = address.line2,
                billingAddressPK = null,
                paymentId = paymentMethod?.id,
                rmsId = rmsAccountId,
                routingNumber = getRoutingNumber()
            )
        }
    }

    private fun navigateToPaymentMethods() {
        navigateToDestination(
            PaymentMethodDetailsFragmentDirections.Companion.toPaymentMethods(
                PaymentMethodsViewData(false, false)
            )
        )
    }

    /**
     * A success snackbar with an empty action label and a no-op action.
     */
    private fun showBillingUpdated() {
        SnackbarHelper.INSTANCE.showSuccessWithAction(
            binding.root,
            getText(R.string.billing_address_updated).toString(),
            ""
        ) { }
    }

    /**
     * Data-class copies fold the edited values into the model. Banks take the routing number and
     * nickname. Cards take only the expiry month number and year, and any other type is kept
     * unchanged.
     */
    private fun applyEdits() {
        paymentMethod = if (paymentMethod is BankPaymentModel) {
            (paymentMethod as BankPaymentModel).copy(
                routingNumber = getRoutingNumber(),
                methodNickname = getAccountNickname()
            )
        } else if (paymentMethod is CreditCardPaymentModel) {
            (paymentMethod as CreditCardPaymentModel).copy(
                expiryMonth = getSelectedExpiryMonth(),
                expiryYear = getExpiryYearText()
            )
        } else {
            paymentMethod
        }
    }

    /**
     * For example, a dropdown text whose first space-separated part is "03" yields "03".
     */
    private fun getSelectedExpiryMonth(): String {
        return getExpiryMonthText().split(" ").first()
    }

    /**
     * A null error clears any error shown on the field.
     */
    private fun getRoutingNumberError(isRoutingValid: Boolean) =
        if (isRoutingValid) null else getString(R.string.enter_valid_number)

    /**
     * The flag is set before the delete call, so a failed delete is what retryLoad repeats when no
     * update DTO is stored.
     */
    private fun refreshPaymentMethod(paymentMethodId: String) {
        pendingRefresh = true
        viewModel.deletePaymentMethod(paymentMethodId)
    }
}
