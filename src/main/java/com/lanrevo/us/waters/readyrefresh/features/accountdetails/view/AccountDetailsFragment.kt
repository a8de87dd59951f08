/*
 * Shows an account's details in an editable form and sends the user's edits back through the view
 * model. The view model is asked for the account, the username and the account list, and the
 * results arrive through one observed state. Each Success render fills the fields and attaches
 * text watchers. The watchers recheck phone errors, changes and the delivery email on every edit
 * to enable or disable the save button. A save builds an update request; failures go to
 * handleError, whose retry resends that request or reloads everything. Back press either pops to
 * the previous screen with a customer-support topic or navigates to the account screen.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.AccountDetailsBinding
import com.lanrevo.us.waters.readyrefresh.binding.ContactFieldBinding
import com.lanrevo.us.waters.readyrefresh.binding.ProfileFormBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GeneralRestError
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.InvalidEmailException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountResetPasswordRestError
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountWsDTO
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel.AccountDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.makeLinks
import com.lanrevo.us.waters.readyrefresh.ui.extensions.hideKeyboard
import com.lanrevo.us.waters.readyrefresh.util.ContactActions
import com.lanrevo.us.waters.readyrefresh.util.InputSanitizer

class AccountDetailsFragment : BaseFragment() {
    private val viewModel: AccountDetailsViewModel by viewModels { viewModelFactory }
    private lateinit var binding: AccountDetailsBinding
    /**
     * Set from the navigation arguments in onCreateView and read once in onViewCreated, so the
     * arguments must be parsed before the view is set up.
     */
    private var usernameChanged: Boolean = false
    /**
     * Recomputed on every Success render and read by ChangeEmailClickListener only when it is
     * clicked, so the click uses the value from the latest render.
     */
    private var contactEmail: String = ""
    /**
     * Null until the first save; after that it holds the last request sent, so the retry in
     * handleError resends an edit instead of reloading.
     */
    private var accountUpdate: AccountWsDTO? = null
    /**
     * When true, back press pops to the previous screen instead of navigating to the account
     * screen.
     */
    private var redirectToCustomerSupport: Boolean = false
    private var csTopic: Pair<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AccountDetailsBinding.inflate(inflater, container, false)
        // With no arguments or no viewData, the three fields keep their defaults; a null csTopic
        // in the arguments leaves the current csTopic unchanged.
        arguments?.let {
            val args = AccountDetailsFragmentArgs.fromBundle(it)
            args.viewData?.let { value ->
                usernameChanged = value.isUsernameChanged
                csTopic = value.csTopic ?: csTopic
                redirectToCustomerSupport = value.shouldRedirectToCustomerSupport
            }
        }
        return binding.root
    }

    /**
     * Created enabled, so back presses are handled here as soon as the callback is registered.
     */
    private val backPressedHandler: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (redirectToCustomerSupport) {
                val navBackStackEntry = findNavController().previousBackStackEntry
                // The topic is stored on the previous entry's saved state before popping, so the
                // screen underneath can read "cs_subtopic" when it returns; the value stored may
                // be null.
                navBackStackEntry?.savedStateHandle?.set("cs_subtopic", csTopic)
                findNavController().popBackStack()
            } else {
                navigateToDestination(
                    AccountDetailsFragmentDirections.companion.toAccountFragment()
                )
            }
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showUsernameUpdatedSnackbar(usernameChanged)
        registerBackPressedCallback()
        loadAccountData()
        observeViewModel()
        setupCustomerServiceLinks()
    }

    /**
     * Only accountsState is observed in this fragment, so the results of these calls reach the
     * form through that state.
     */
    private fun loadAccountData() {
        viewModel.getAccount()
        viewModel.getUsername()
        viewModel.getAccounts()
    }

    private fun setupCustomerServiceLinks() {
        val customerServiceNumber = getString(R.string.customer_service_number)
        // Without a link movement method, clickable spans in the change-password text would not
        // respond to taps.
        binding.loginSection.changePassword.movementMethod = LinkMovementMethod.getInstance()

        // The whole message and the number span inside it both dial the customer service number,
        // so a tap anywhere on the text places the call.
        binding.contactInfoLayout.contactInfoMessage.apply {
            setOnClickListener(CustomerServiceNumberListener(this, customerServiceNumber))
            makeLinks(
                customerServiceNumber to
                    CustomerServiceLinkListener(this, customerServiceNumber)
            )
        }
    }

    private fun showUsernameUpdatedSnackbar(usernameUpdated: Boolean) {
        if (usernameUpdated) {
            SnackbarHelper.INSTANCE.showCustom(
                binding.root,
                getString(R.string.username_updated),
                R.drawable.snackbar_success,
                R.color.whiteHighEmphasis
            )
        }
    }

    private fun observeViewModel() {
        viewModel.accountsState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> {
                    // Only the loading indicator changes on Loading; the form keeps whatever the
                    // last Success rendered.
                    binding.loading.visibility = toggleVisibility(result, false, false)
                }
                is Success -> {
                    renderState(result.data)
                }
                is Failure -> {
                    handleError(result.exception, result.message)
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun renderState(state: AccountDetailsViewState) {
        binding.saveChanges.visibility = View.VISIBLE
        binding.loginSection.username.setText(state.userName)
        bindAccountSection(state)
        bindContactFields(state)
        addFieldWatchers(state.account)
        showAccountUpdatedSnackbar(state.accountUpdated)

        val userName = state.userName
        contactEmail = when {
            InputSanitizer.isValidEmail(userName) -> userName
            else -> state.account?.deliveryAddress?.email ?: ""
        }
        binding.loginSection.changeUsername.setOnClickListener(
            ChangeEmailClickListener(userName, this, state)
        )
    }

    private fun bindAccountSection(state: AccountDetailsViewState) {
        // substring(1) drops the first character of the account id, so "0123" is shown as "123".
        binding.accountSection.accountSectionAccountId.text =
            context?.resources?.getString(R.string.account_details_id, state.account?.accountId?.substring(1))
        binding.accountSection.accountNickname.setText(state.account?.nickname)
        // Clearing focus after setText keeps the rendered field from appearing as if the user were
        // editing it.
        binding.accountSection.accountNickname.clearFocus()
    }

    private fun bindContactFields(state: AccountDetailsViewState) {
        // With no account in the state, the contact fields keep their previous contents.
        state.account?.let { accountRetailWs ->
            binding.contactInfoLayout.apply {
                setMiddleInitial(accountRetailWs.deliveryAddress.middleName)
                firstName.contactLayout.hint = getString(R.string.first_name)
                firstName.contactLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
                firstName.contactText.setText(accountRetailWs.firstName)
                lastName.contactLayout.hint = getString(R.string.last_name)
                lastName.contactText.setText(accountRetailWs.lastName)
                lastName.contactLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
                companyName.contactLayout.hint = getString(R.string.company_name)
                companyName.contactText.setText(accountRetailWs.companyName)
                companyName.contactLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE

                setDeliveryEmail(accountRetailWs.deliveryAddress.email)
                setMobilePhone(accountRetailWs.deliveryAddress.cellPhone)
                setDeliveryPhone(accountRetailWs.deliveryAddress.phone)

                // The company name row is shown only for commercial customers; the other rows stay
                // visible.
                companyName.contactLayout.isVisible = state.isCommercialCustomer
            }
        }
    }

    /**
     * A null or blank middle name hides both the layout and the text, so no empty middle-initial
     * row is shown.
     */
    private fun setMiddleInitial(middleInitial: String?) {
        if (!middleInitial.isNullOrBlank()) {
            binding.contactInfoLayout.middleInitial.apply {
                contactLayout.isVisible = true
                contactText.isVisible = true
                contactLayout.hint = getString(R.string.middle_initial)
                contactText.setText(middleInitial)
                contactText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blackHighEmphasis)
                )
                contactText.clearFocus()
            }
        } else {
            binding.contactInfoLayout.middleInitial.apply {
                contactLayout.isVisible = false
                contactText.isVisible = false
            }
        }
    }

    private fun setDeliveryEmail(deliveryEmail: String?) {
        binding.contactInfoLayout.deliveryEmail.apply {
            contactLayout.hint = getString(R.string.delivery_email)
            contactText.setText(deliveryEmail)
            contactText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blackHighEmphasis)
            )
            contactText.isEnabled = true
            contactText.clearFocus()
        }
    }

    private fun setMobilePhone(mobilePhone: String?) {
        binding.contactInfoLayout.mobilePhoneNumber.apply {
            contactLayout.hint = getString(R.string.mobile_phone_number)
            contactText.setText(mobilePhone)
            contactText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blackHighEmphasis)
            )
            contactText.isEnabled = true
            // The validator is this watcher's callback; when it is called with a validity flag, it
            // sets or clears the field error that isPhoneValid later reads.
            contactText.addTextChangedListener(
                PhoneNumberFormattingWatcher(
                    contactText,
                    MobilePhoneValidator(this, this@AccountDetailsFragment, mobilePhone)
                )
            )
            contactText.clearFocus()
        }
    }

    private fun setDeliveryPhone(deliveryPhone: String?) {
        binding.contactInfoLayout.deliveryPhoneNumber.apply {
            contactLayout.hint = getString(R.string.delivery_phone_number)
            contactText.setText(deliveryPhone)
            contactText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blackHighEmphasis)
            )
            contactText.isEnabled = true
            contactText.addTextChangedListener(
                PhoneNumberFormattingWatcher(
                    contactText,
                    DeliveryPhoneValidator(this, this@AccountDetailsFragment, deliveryPhone)
                )
            )
            contactText.clearFocus()
        }
    }

    /**
     * Without an account there is nothing to compare edits against, so no watchers are added and
     * the save button is never refreshed by typing.
     */
    private fun addFieldWatchers(account: Account?) {
        if (account != null) {
            binding.contactInfoLayout.deliveryEmail.contactText.addTextChangedListener(
                DeliveryEmailWatcher(binding.contactInfoLayout, this, account)
            )
            binding.contactInfoLayout.deliveryPhoneNumber.contactText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    refreshSaveButton(account)
                }

                override fun afterTextChanged(s: Editable) {}
            })
            binding.contactInfoLayout.mobilePhoneNumber.contactText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSeq: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSeq: CharSequence, start: Int, before: Int, count: Int) {
                    refreshSaveButton(account)
                }
                override fun afterTextChanged(text: Editable) {}
            })
            binding.accountSection.accountNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    refreshSaveButton(account)
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun refreshSaveButton(account: Account) {
        binding.saveChanges.apply {
            isEnabled = isPhoneValid() && hasChanges(account) && !isContactEmailEmpty(account)
            if (isEnabled) {
                // The listener is replaced on each refresh while save is enabled, and the field
                // values are read when the button is tapped, not when it was enabled.
                setOnClickListener {
                    it.hideKeyboard()
                    // The request is kept in accountUpdate so the retry action in handleError can
                    // resend the same values. The billing and delivery phones are both filled from the
                    // one delivery phone field.
                    accountUpdate = AccountWsDTO(
                        accountNickname = readNickname(),
                        deliveryPhone = readDeliveryPhone(),
                        billingPhone = readDeliveryPhone(),
                        email = readDeliveryEmail(),
                        mobilePhone = readMobilePhone(),
                    )
                    viewModel.editAccount(accountUpdate!!)
                }
            }
        }
    }

    private fun showEmailError(message: String) {
        binding.contactInfoLayout.deliveryEmail.contactLayout.error = message
    }

    private fun showAccountUpdatedSnackbar(accountUpdated: Boolean) {
        if (accountUpdated) {
            SnackbarHelper.INSTANCE.showCustom(
                binding.snackBarAnchor,
                getString(R.string.account_details_updated),
                R.drawable.snackbar_success,
                R.color.whiteHighEmphasis
            )
            // Disabling save after a successful update keeps the same values from being
            // resubmitted until a later edit re-runs refreshSaveButton.
            binding.saveChanges.isEnabled = false
        }
    }

    private fun validatePhone(isValid: Boolean, field: TextInputEditText) {
        // An empty field never gets an error, so a blank phone does not block saving; only
        // non-empty invalid text does.
        field.error = when {
            !isValid && !field.text.isNullOrEmpty() ->
                field.context.getString(R.string.enter_valid_phone_number)
            else -> null
        }
    }

    private fun isPhoneValid(): Boolean {
        return binding.contactInfoLayout.deliveryPhoneNumber.contactText.error.isNullOrEmpty() &&
            binding.contactInfoLayout.mobilePhoneNumber.contactText.error.isNullOrEmpty()
    }

    /**
     * orEmpty makes a missing stored value equal to an empty field; for example, a null phone with
     * an empty field counts as unchanged.
     */
    private fun hasChanges(account: Account): Boolean {
        return readDeliveryPhone() != account.deliveryAddress.phone.orEmpty() ||
            readMobilePhone() != account.deliveryAddress.cellPhone.orEmpty() ||
            readDeliveryEmail() != account.deliveryAddress.email.orEmpty() ||
            readNickname() != account.nickname.orEmpty()
    }

    // True when the account has a delivery email but the email field was cleared
    private fun isContactEmailEmpty(account: Account): Boolean {
        return !account.deliveryAddress.email.isNullOrEmpty() && readDeliveryEmail().isEmpty()
    }

    private fun readNickname(): String {
        return binding.accountSection.accountNickname.text.toString()
    }

    private fun readDeliveryEmail(): String {
        return binding.contactInfoLayout.deliveryEmail.contactText.text.toString()
    }

    private fun readDeliveryPhone(): String {
        return binding.contactInfoLayout.deliveryPhoneNumber.contactText.text.toString()
    }

    private fun readMobilePhone(): String {
        return binding.contactInfoLayout.mobilePhoneNumber.contactText.text.toString()
    }

    /**
     * Nothing is shown once the view is gone. Network and general REST errors offer a retry. An
     * invalid email only marks the email field; DeliveryEmailWatcher disables that error again on
     * the next edit.
     */
    private fun handleError(error: Throwable?, message: String?) {
        view?.let {
            when (error) {
                is GeneralRestError, is NoInternetException -> {
                    errorHandler.showError(it, message, error, true, false, true, false) {
                        val update = accountUpdate
                        // Resends the last saved request when one exists; otherwise repeats all
                        // three loads.
                        if (update != null) viewModel.editAccount(update) else loadAccountData()
                    }
                }
                is AccountResetPasswordRestError -> {
                    errorHandler.showError(it, message, error, true, false, false, true, {})
                }
                is InvalidEmailException -> {
                    val invalidEmailMessage = getString(R.string.invalid_email)
                    showEmailError(invalidEmailMessage)
                }
                else -> {
                    errorHandler.showError(it, message, error, false, false, false, true, {})
                }
            }
        }
    }

    /**
     * Handles edits to the delivery email: each change turns off the field's error display and
     * rechecks whether save can be enabled.
     */
    private class DeliveryEmailWatcher(
        private val field: ProfileFormBinding,
        private val fragment: AccountDetailsFragment,
        private val account: Account,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No operation
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            field.deliveryEmail.contactLayout.isErrorEnabled = false
            fragment.refreshSaveButton(account)
        }

        override fun afterTextChanged(s: Editable) {
            // No operation needed after text change
        }
    }

    /**
     * Forwards the delivery phone's validity result to validatePhone for that field's text box.
     */
    private class DeliveryPhoneValidator(
        private val form: ContactFieldBinding,
        private val fragment: AccountDetailsFragment,
        phone: String?,
    ) : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            fragment.validatePhone(isValid, form.contactText)
        }
    }

    /**
     * Behaves the same as DeliveryPhoneValidator, but for the mobile phone field.
     */
    private class MobilePhoneValidator(
        private val form: ContactFieldBinding,
        private val fragment: AccountDetailsFragment,
        phone: String?,
    ) : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            fragment.validatePhone(isValid, form.contactText)
        }
    }

    private class ChangeEmailClickListener(
        private val userName: String?,
        private val fragment: AccountDetailsFragment,
        state: AccountDetailsViewState,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.navigateToDestination(
                AccountDetailsFragmentDirections
                    .companion.toChangeUsernameDialogFragment(
                        fragment.contactEmail,
                        fragment.contactEmail == userName
                    )
            )
        }
    }

    /**
     * Used as the listener for the number span created by makeLinks; dials the given number with
     * the text view's context.
     */
    private class CustomerServiceLinkListener(
        private val view: MaterialTextView,
        private val number: String,
    ) : View.OnClickListener {
        override fun onClick(widget: View) {
            ContactActions.dialPhoneNumber(ContactActions.INSTANCE,
                number,
                view.context
            )
        }
    }

    /**
     * Attached to the whole message view, so a tap outside the span dials the same number.
     */
    private class CustomerServiceNumberListener(
        private val view: MaterialTextView,
        private val number: String,
    ) : View.OnClickListener {
        override fun onClick(widget: View) {
            ContactActions.dialPhoneNumber(ContactActions.INSTANCE,
                number,
                view.context
            )
        }
    }
}
