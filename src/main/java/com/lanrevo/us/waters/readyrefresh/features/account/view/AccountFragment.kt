/*
 * Drives the signed-in user's account screen from the Result values of viewModel.state. A Success
 * result repaints the account card, login switches, membership row, cart badge and delivery state,
 * while a Failure result goes to showError, which shows an inline error layout, refreshes the
 * token and reloads, or hands off to errorHandler. Row clicks navigate through
 * AccountFragmentDirections.factory. Switching account or logging out while the cart has unsaved
 * changes first shows a save-changes dialog. The fields hasCartChanged, noOverdueBalance and
 * isMroProduct are written on each state update and read later by click handlers. A connectivity
 * receiver is registered in onResume and removed in onPause, and it reloads the account or shows
 * the no-internet error.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.view

import android.content.DialogInterface
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentAccountBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiDefaultShippingAddress
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.account.viewmodel.AccountViewModel
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsViewData
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnce
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper

class AccountFragment : BaseFragment() {

    /**
     * Inflated in onCreateView, so every other member that touches views depends on that call
     * having run first.
     */
    private lateinit var binding: FragmentAccountBinding
    /**
     * Non-cancelable dialog built at the end of onViewCreated; it is hidden on each result or
     * error and dismissed in onPause.
     */
    private lateinit var loadingOverlay: AlertDialog
    /**
     * signOutAndNavigate removes stored credentials unless this is exactly true, so both null and
     * false lead to removal.
     */
    private var initialLoadRequested: Boolean? = null
    private lateinit var shoppingCartBinding: ShoppingCartBinding
    /**
     * Written by state updates and by the cart observer, and cleared when the user chooses to
     * discard the cart; it decides whether the save-changes dialog appears and whether the
     * promotion cancellation alert is enabled.
     */
    private var hasCartChanged = false
    /**
     * Start time of the current tap window on the version label; 0 means no window has started
     * yet.
     */
    private var lastClickTime = 0L
    private var clickCount = 0
    /**
     * True only when the selected account's overdue balance equals 0.0f; with no selected account
     * the comparison with null gives false.
     */
    private var noOverdueBalance: Boolean = false
    private var isMroProduct: Boolean = false
    /**
     * Keeps the last known email, because a state without a delivery address email does not clear
     * it.
     */
    private var email : String = ""
    /**
     * Replaced on every registerConnectivityReceiver call; unregisterConnectivityReceiver removes
     * whichever instance was stored last.
     */
    private lateinit var receiver: ConnectivityReceiver


    private val viewModel: AccountViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Attached for the view's lifetime in onViewCreated and routes every state emission to
     * handleResult.
     */
    private val stateObserver = Observer<Result<AccountViewState>> {
        handleResult(it)
    }

    /**
     * Never attached directly; the ServerErrorException path of showError forwards the first
     * post-refresh state here, where a Success reloads the account and a Failure or Loading is
     * ignored.
     */
    private val successObserver = Observer<Result<AccountViewState>> { result ->
        when (result) {
            is Success -> {
                Log.d("DeliveryApp", "Exception observer called, on success")
                viewModel.getAccount()
                loadingOverlay.show()
            }
            else -> {

            }
        }
    }

    private fun setupFaceTouchIdSwitch() {
        binding.loginWithFaceTouchId.faceTouchIdLoginSwitch.setOnCheckedChangeListener { _, isActive ->
            viewModel.setBiometricsAllowed(isActive)
        }
    }

    /**
     * The delivery state is reset to an empty string first, so a value from an earlier state does
     * not linger when no branch below matches. An overdue balance takes priority: with
     * overdueBalance 12.5f the badge shows the _0 string and the state becomes "overdue_balance"
     * without the delivery being checked. A delivery that is not editable, has status 0 and has
     * both ETAs null or empty becomes "confirmed", status 2 becomes "skipped", and any other
     * status leaves the empty string.
     */
    private fun updateCartStatus(state: AccountViewState) {
        viewModel.setDeliveryState("")
        val account = state.selectedAccount ?: return
        if (account.overdueBalance != 0.0f) {
            shoppingCartBinding.cartItemsCounter.text = getString(R.string._0)
            viewModel.setDeliveryState("overdue_balance")
            return
        }
        val delivery = state.delivery ?: return
        when {
            !delivery.isEditable && delivery.status == 0.toByte() &&
                    delivery.etaFrom.isNullOrEmpty() && delivery.etaTo.isNullOrEmpty() -> {
                shoppingCartBinding.cartItemsCounter.text = getString(R.string._0)
                viewModel.setDeliveryState("confirmed")
            }
            // Status 2 marks a skipped delivery
            delivery.status == 2.toByte() -> {
                viewModel.setDeliveryState("skipped")
            }
        }
    }

    /**
     * The overlay is hidden first, but nothing else runs once the view is gone. Generic and
     * no-internet errors show the inline error layout. A server error triggers a token refresh and
     * waits for the next state. Every other throwable goes to errorHandler with a retry action
     * that reloads the account and shows the overlay again.
     */
    private fun showError(throwable: Throwable, errorMessage: String) {
        loadingOverlay.hide()
        view?.let {
            when (throwable) {
                is GenericErrorException -> {
                    showErrorLayout(errorMessage)
                }
                is NoInternetException -> {
                    showErrorLayout(errorMessage)
                }
                is ServerErrorException -> {
                    // LiveData replays its current value to a newly attached observer, so
                    // remembering the current object lets the identity check below skip that
                    // replay and act only on a state emitted after the refresh.
                    val staleResult = viewModel.state.value
                    viewModel.refreshToken()
                    viewModel.state.observe(viewLifecycleOwner, object : Observer<Result<AccountViewState>> {
                        override fun onChanged(value: Result<AccountViewState>) {
                            if (value === staleResult) return
                            // The observer removes itself before forwarding, so one server error
                            // leads to at most one reload.
                            viewModel.state.removeObserver(this)
                            successObserver.onChanged(value)
                        }
                    })
                }
                else -> {
                    errorHandler.showError(it, errorMessage, throwable, true, false, true, false) {
                        viewModel.getAccount()
                        loadingOverlay.show()
                    }
                }
            }
        }

    }

    private fun setupStayLoggedIn() {
        binding.stayLoggedIn.stayLoggedInSwitch.setOnCheckedChangeListener { _, isEnabled ->
            if (isEnabled) {
                viewModel.enableKeepMeLoggedIn()
            } else {
                viewModel.disableKeepMeLoggedIn()
            }
        }
        binding.stayLoggedIn.version.setOnClickListener {
            val currentTime = System.currentTimeMillis()

            // Five taps within three seconds of the first one open the password prompt
            if (lastClickTime != 0L && (currentTime - lastClickTime) <= 3000) {
                clickCount++
            } else {
                lastClickTime = currentTime
                clickCount = 1
            }

            // The check uses equality, so a sixth tap inside the same window does not open the
            // dialog again.
            if (clickCount == 5) {
                PriceFormatter.INSTANCE.showPasswordDialog(requireView()) {
                    navigateToDebugMenu()
                }
            }
        }
    }

    private fun updateMembership(membershipEnrolled: Boolean, membershipData: MembershipData) {
        // An enrolled account on the "BASIC" plan counts as not a member, so its row and divider
        // stay hidden, although the row text is still set.
        val isMemberAccount = membershipEnrolled && membershipData.planData.planType != "BASIC"
        binding.membership.root.setOnClickListener {
            navigateToDestination(AccountFragmentDirections.factory.toRefreshPlusBenefits())
        }
        binding.membership.root.isVisible = isMemberAccount
        binding.membership.membershipText.text = getString(R.string.refresh_plus_member, membershipData.planData.planName)
        binding.horizontalLineAccount.isGone = !isMemberAccount
    }

    /**
     * Null results and any other result type are ignored; Loading only toggles the inline spinner
     * through toggleVisibility from BaseFragment.
     */
    private fun handleResult(result: Result<AccountViewState>?) {
        when (result) {
            is Success -> {
                updateAccountState(result.data)
            }
            is Failure -> {
                showError(result.exception, result.message.orEmpty())
            }
            is Loading -> {
                binding.loading.visibility = toggleVisibility(result, false, false)
            }
            else -> { }
        }
    }

    private fun signOutAndNavigate() {
        // The promotion cancellation alert is enabled only when the cart has not changed, and this
        // matches navigateToSelectAccount.
        if (initialLoadRequested != true) viewModel.removeUserCredentials()
        if (!hasCartChanged) viewModel.enablePromotionCancellationAlert()
        navigateToDestination(AccountFragmentDirections.factory.toLogin(null))
    }

    private fun navigateToReferAFriend() = navigateToDestination(AccountFragmentDirections.factory.toReferAFriend())

    private fun navigateToPersonalInfo() = navigateToDestination(AccountFragmentDirections.factory.toAccountDetails(null))

    private fun navigateToAllDeliveries() = navigateToDestination(AccountFragmentDirections.factory.toAllDeliveries(null))

    private fun navigateToFrequentlyAskedQuestions() = navigateToDestination(AccountFragmentDirections.factory.toFrequentlyAskedQuestions())

    /**
     * The raw nullable fields go in as separate arguments, while the view data gets the same three
     * values with nulls replaced by empty strings.
     */
    private fun navigateToDeliveryAddress(address: ApiDefaultShippingAddress) = navigateToDestination(
        AccountFragmentDirections.factory.toDeliveryInstructions(
            address.deliveryLocation1,
            address.deliveryLocation2,
            address.permanentNoteDisplay,
            // the screen shows the current choices from its viewData
            DeliveryInstructionsViewData(address.deliveryLocation1.orEmpty(), address.deliveryLocation2.orEmpty(), address.permanentNoteDisplay.orEmpty())
        )
    )

    private fun navigateToDebugMenu() = navigateToDestination(AccountFragmentDirections.factory.toDeveloperSupport())

    private fun navigateToAbout() = navigateToDestination(AccountFragmentDirections.factory.toAboutFragment())

    private fun navigateToNotificationPreferences() = navigateToDestination(
        AccountFragmentDirections.factory.toNotificationPreferences(null)
    )

    private fun navigateToPaymentMethods() = navigateToDestination(
        AccountFragmentDirections.factory.toPaymentMethods(
            PaymentMethodsViewData(destination = "account")
        )
    )

    private fun navigateToSupport() = navigateToDestination(AccountFragmentDirections.factory.toCustomerSupport(null))

    private fun navigateToSelectAccount(selectedAccountId: String) {
        if (!hasCartChanged) viewModel.enablePromotionCancellationAlert()
        navigateToDestination(
            AccountFragmentDirections.factory.toSelectAccount(
                SelectAccountViewData(isSwitchAccount = true, selectedAccountId = selectedAccountId)
            )
        )
    }

    /**
     * The retry button forces a refresh. The title is hidden only when the message exactly matches
     * the no-internet text, which is also the fallback message used in
     * registerConnectivityReceiver.
     */
    private fun showErrorLayout(erroMessage: String) {
        binding.accountScrollLayout.isVisible = false
        binding.errorLayout.root.isVisible = true

        binding.errorLayout.retryButton.setOnClickListener {
            viewModel.getAccount(refresh = true)
        }
        binding.errorLayout.errorMessage.text = erroMessage
        binding.errorLayout.errorTitle.isGone =
            erroMessage == "No internet connection. Please check your internet connection and try again."
    }

    /**
     * Flags are updated before any views, so click handlers bound below read this state's values.
     * Login options are refreshed even when no account is selected, but the card, cart status and
     * membership row are updated only when selectedAccount is non-null.
     */
    private fun updateAccountState(state: AccountViewState) {
        loadingOverlay.hide()
        if (state.shouldCallOnUserInteraction) {
            (activity as AppCompatActivity).onUserInteraction()
        }
        binding.errorLayout.errorHolder.isVisible = false
        binding.accountScrollLayout.isVisible = true
        noOverdueBalance = (state.selectedAccount?.overdueBalance == 0.0f)
        hasCartChanged = state.hasCartChanged
        isMroProduct = state.delivery?.mroProduct == true
        email = state.selectedAccount?.deliveryAddress?.email ?: email
        updateLoginOptions(state.keepMeLoggedIn, state.loginWithBiometrics)
        state.selectedAccount?.let { account ->

            with(binding.accountLayout) {
                accountCardView.isVisible = true
                title.text = AccountUiHelper.INSTANCE.getDisplayName(account)

                AccountUiHelper.INSTANCE.bindAddress(addressLine1, addressLine2, addressLine3, account.deliveryAddress, context)
                binding.deliveryInstructions.editProfileEditInstructions.setOnClickListener {
                    navigateToDeliveryAddress(account.deliveryAddress)
                }

                // The recurring products row and its divider are shown only when isMROCustomer is
                // exactly true, so null hides them.
                listOf<View>(binding.recurringProducts.root, binding.horizontalLineRecurringProducts).forEach {
                    it.isVisible = (account.isMROCustomer == true)
                }
                updateAccountDetails(account)
                setupAccountSwitcher(state)
            }
            updateCartStatus(state)
            updateMembership(account.membershipEnrolled, account.membershipData)
        }
    }

    /**
     * The first character of accountId is dropped, so "A123456" shows as "123456". The !! throws
     * when the id is null. Master accounts get the master icon and an id formatted by
     * AccountUiHelper, and the other accounts use the no-master string resource.
     */
    private fun updateAccountDetails(account: Account) = with(binding.accountLayout) {
        val trimmedId = account.accountId!!.substring(1)

        when (account.isMasterAccount) {
            true -> {
                image.setBackgroundResource(R.drawable.ic_master_account)
                this.account.text = context?.let {
                    AccountUiHelper.INSTANCE.formatAccountId(trimmedId, it)
                }
            }
            else -> {
                this.account.text = context?.resources?.getString(R.string.account_id_format_no_master, trimmedId)
            }
        }
    }

    /**
     * The button appears only when accountsNumber is above 1, so with 1 or 0 accounts it is
     * hidden. The click handler captures this state's account id but reads hasCartChanged at click
     * time.
     */
    private fun setupAccountSwitcher(f: AccountViewState) = with(binding.accountLayout) {
        with(switchAccountButton) {
            when {
                f.accountsNumber > 1 -> {
                    isVisible = true

                    setOnClickListener {
                        // An empty id is passed when no account is selected.
                        val currentAccountId = f.selectedAccount?.accountId ?: ""

                        if (hasCartChanged) {
                            // Choosing "Not now" discards the cart, clears the flag and hides the
                            // badge before navigating, so the target screen sees an unchanged
                            // cart.
                            val onClickDialog = DialogInterface.OnClickListener { _, _ ->
                                viewModel.discardCart()
                                hasCartChanged = false
                                shoppingCartBinding.cartItemsCounter.isGone = true
                                navigateToSelectAccount(currentAccountId)
                            }
                            buildSaveChangesDialog(onClickDialog)
                        } else {
                            navigateToSelectAccount(currentAccountId)
                        }
                    }
                }
                else -> isGone = true
            }
        }
    }

    /**
     * Setting isChecked here fires the change listeners from setupStayLoggedIn and
     * setupFaceTouchIdSwitch whenever the value actually changes, so applying state also calls the
     * matching view model setters. A null biometrics value hides the whole row.
     */
    private fun updateLoginOptions(keepMeLoggedIn: Boolean, loginWithBiometrics: Boolean?) {
        binding.stayLoggedIn.stayLoggedInSwitch.isChecked = keepMeLoggedIn

        binding.loginWithFaceTouchId.root.apply {
            when (loginWithBiometrics) {
                null -> isGone = true
                else -> {
                    isVisible = true
                    binding.loginWithFaceTouchId.faceTouchIdLoginSwitch.isChecked = (loginWithBiometrics == true)
                }
            }
        }
    }

    private fun setupNavigationClicks() {
        binding.paymentMethods.root.setOnClickListener { navigateToPaymentMethods() }

        binding.allDeliveries.root.setOnClickListener { navigateToAllDeliveries() }

        binding.notificationPreferences.root.setOnClickListener { navigateToNotificationPreferences() }

        binding.referAFriend.setOnClickListener {
            navigateToReferAFriend()
        }

        binding.selectFrequentlyAskedQuestions.rootView.setOnClickListener {
            navigateToFrequentlyAskedQuestions()
        }


        binding.about.rootView.setOnClickListener {
            navigateToAbout()
        }

        binding.selectCustomerSupport.rootView.setOnClickListener {
            navigateToSupport()
        }
        // noOverdueBalance and isMroProduct are read at click time, so they reflect the latest
        // updateAccountState.
        binding.recurringProducts.root.setOnClickListener {
            navigateToDestination(
                AccountFragmentDirections.factory.toRecurringProducts(
                    RecurringProductsViewData(
                        isAccountWithoutOverdueBalance = noOverdueBalance,
                        mroProduct = isMroProduct
                    )
                )
            )
        }
    }


    /**
     * The dialog is shown immediately and returned. DeliveryHelper.chooseInt picks between the
     * switch-account and logout messages using isSwitchAccount. Save opens the cart with an empty
     * argument, and "Not now" runs the caller's listener.
     */
    private fun buildSaveChangesDialog(
        onClickDialog: DialogInterface.OnClickListener,
        isSwitchAccount: Boolean = true
    ): AlertDialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.save_delivery_changes_title))
            .setMessage(getString(DeliveryHelper.INSTANCE.chooseInt(isSwitchAccount, R.string.save_delivery_changes_switch_account, R.string.save_delivery_changes_logout)))
            .setPositiveButton(R.string.save) { _, _ ->
                navigateToDestination(AccountFragmentDirections.factory.toCart(""))
            }.setNegativeButton(R.string.not_now_btn_text, onClickDialog)
            .show()

    /**
     * Only the positive button signs out; the negative button just closes the dialog.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.logoutAlertDialogTitle)
            setPositiveButton(R.string.logoutAlertDialogPositive) { _, _ ->
                signOutAndNavigate()
            }
            setNegativeButton(R.string.logoutAlertDialogNegative) { _, _ -> }
            show()
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so only one receiver is active
     * while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        loadingOverlay.dismiss()
        unregisterConnectivityReceiver()
    }

    override fun onResume() {
        super.onResume()
        Log.d("DeliveryApp", "--- onResume --- >>> homeViewModel.getDelivery() ---")
        registerConnectivityReceiver()
    }

    /**
     * CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the last connectivity intent
     * as soon as it is registered.
     */
    fun registerConnectivityReceiver() {
        receiver = ConnectivityReceiver { isConnected ->
            if (isConnected) {
                // The biometrics row stays hidden until the reloaded state sets it again through
                // updateLoginOptions.
                binding.loginWithFaceTouchId.root.isGone = true
                viewModel.getAccount()
            } else {
                val exception = NoInternetException()
                showError(
                    exception,
                    exception.message
                        ?: "No internet connection. Please check your internet connection and try again."
                )
            }
        }
        requireActivity().registerReceiver(
            receiver, IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment must be nested in a parent fragment whose view's parent is the root of the
        // activity layout; the cart menu item must also have an action view, or the !! below
        // throws.
        val activityBinding =
            ActivityMainBinding.bind(requireParentFragment().requireView().parent as View)
        val cartMenuItem = activityBinding.toolbar.topAppBar.menu.findItem(R.id.action_cart)
        shoppingCartBinding = ShoppingCartBinding.bind(cartMenuItem.actionView!!)

        binding.selectAccountDetails.accountDetails.setOnClickListener {
            navigateToPersonalInfo()
        }
        binding.accountLayout.accountCardView.isVisible = false

        binding.logoutButton.setOnClickListener {
            if (hasCartChanged) {
                val onClickDialog = DialogInterface.OnClickListener { _, _ ->
                    viewModel.discardCart()
                    hasCartChanged = false
                    shoppingCartBinding.cartItemsCounter.isGone = true
                    showLogoutDialog()
                }
                buildSaveChangesDialog(onClickDialog, isSwitchAccount = false)
            } else {
                showLogoutDialog()
            }
        }

        setupStayLoggedIn()
        setupFaceTouchIdSwitch()
        setupNavigationClicks()
        // The state observer starts before the overlay is built, and the cart observer keeps
        // hasCartChanged current between state emissions.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        setCartObserved(
            R.id.accountFragment,
            { hasChanged ->
                hasCartChanged = hasChanged
            },
            { }
        )

        // The overlay is shown at once and stays up until the first result or error hides it.
        loadingOverlay = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .show()

    }

    fun unregisterConnectivityReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must follow a matching registerConnectivityReceiver call.
        requireActivity().unregisterReceiver(receiver)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned root view itself.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }
}
