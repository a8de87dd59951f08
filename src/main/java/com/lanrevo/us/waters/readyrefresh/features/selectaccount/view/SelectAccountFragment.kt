/*
 * Shows the user's accounts in a list, lets them pick one, and navigates away once the view model
 * reports the accounts as loaded. Navigation arguments set the preselected account and the flags
 * that decide where back and completion lead. onViewCreated builds the list, the connectivity
 * receiver and the back callback, and each result from viewModel.results passes through
 * handleResult into showAccounts or handleError. A connectivity broadcast reloads the accounts
 * when the network is back and shows an error when it drops. Server errors refresh the token and
 * then reload the accounts once.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentSelectAccountBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.accountsession.AccountSelectViewModel
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess

class SelectAccountFragment  : BaseFragment() {

    /**
     * Created only in setupAccountList, which runs only when arguments exist; updateAccountsInfo
     * uses a safe call, so without arguments the list is never filled.
     */
    private var accountAdapter: AccountListAdapter? = null
    /**
     * Chooses the back target when backTo is empty: the account screen if true, otherwise the
     * login screen.
     */
    private var switchAccount = false
    /**
     * Empty means "not opened from deliveries"; the value "all_deliveries_past" sets the first
     * flag of AllDeliveriesViewData to true, and any other non-empty value sets it to false.
     */
    private var backTo = ""
    private var destinationHome = false
    private lateinit var binding: FragmentSelectAccountBinding
    private lateinit var shoppingCartBinding: ShoppingCartBinding
    private var loginFlow = false
    /**
     * The account already chosen; the continue button stays disabled while the tapped account
     * equals this id.
     */
    private var selectedAccountId: String? = null
    private var usernameChanged = false
    private lateinit var networkReceiver: ConnectivityReceiver
    private val viewModel: AccountSelectViewModel by viewModels { viewModelFactory }
    /**
     * Attached in onActivityCreated to viewLifecycleOwner, so it is dropped with the view.
     */
    private val accountsObserver = Observer<Result<AccountsViewData>> {
        handleResult(it)
    }
    // Reloads the accounts once the token refresh has succeeded
    private val retryObserver = Observer<Result<AccountsViewData>>{
        when (it) {
            is Success -> {
                Log.d("Ready Refresh", "Exception observer called, on success")
                viewModel.loadAccounts() }
            else -> {
            }
        }
    }
    /**
     * Enabled from the start; after the first back press it navigates and removes itself, so later
     * presses fall through to default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToDeliveries()
            this.remove()
        }
    }

    override fun getBackPressedCallback() = backCallback
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the parent fragment's view sits directly inside the activity's main layout; the
        // cart action view is force-unwrapped and crashes if it is missing.
        val rootView = requireParentFragment().requireView().parent as View
        val item: MenuItem = ActivityMainBinding.bind(rootView).toolbar.topAppBar.menu.findItem(R.id.action_cart)
        shoppingCartBinding = ShoppingCartBinding.bind(item.actionView!!)
        // Setup of the list and receiver happens only when arguments are present.
        arguments?.let { it ->
           val args = SelectAccountFragmentArgs.fromBundle(it).selectAccountViewData
            // The elvis operators keep the current defaults when the args object or a field is
            // null, while usernameChanged always falls back to false.
            selectedAccountId = args?.selectedAccountId ?: selectedAccountId
            switchAccount = args?.isSwitchAccount ?: switchAccount
            backTo = args?.backTo ?: backTo
            destinationHome = args?.isDestinationHome ?: destinationHome
            loginFlow = args?.isLogin ?: loginFlow
            usernameChanged = args?.isUsernameChanged ?: false
            showUsernameUpdated(usernameChanged)
            setupAccountList()
            registerNetworkReceiver()
        }
        registerBackPressedCallback()
    }

    fun registerNetworkReceiver() {
        // The lambda receives the connection state: connected reloads, disconnected shows the
        // no-internet error.
        this.networkReceiver = ConnectivityReceiver{
            if(it){
              viewModel.loadAccounts()
            }else{
                val exception = NoInternetException()
                // This fallback text is the exact string that showError compares against to hide
                // the error title.
                handleError(exception, exception.message?:"No internet connection. Please check your internet connection and try again.")
            }
        }
        IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }.also {
            // Registered here and unregistered in onDestroyView, which checks isInitialized
            // because registration is skipped when there are no arguments.
            requireActivity().registerReceiver(this.networkReceiver, it)
        }
    }

    fun unregisterNetworkReceiver() {
        requireActivity().unregisterReceiver(this.networkReceiver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        viewModel.results.observe(viewLifecycleOwner, accountsObserver)
        super.onActivityCreated(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSelectAccountBinding.inflate(inflater, container, false)
        binding.continueButton.apply {
            val buttonColor = ContextCompat.getColorStateList(requireContext(),R.color.continue_button_background_color_selector)
            backgroundTintList=buttonColor
        }
        return binding.root
    }

    override fun onDestroyView() {
        if (this::networkReceiver.isInitialized) {
            unregisterNetworkReceiver()
        }
        super.onDestroyView()
    }
    private fun handleResult(result: Result<AccountsViewData>) {

        when(result) {
            is Success -> {
                showAccounts(result.data)
            }
            is Failure -> {
                // A null message becomes an empty string before reaching the error display.
                handleError(result.exception,result.message.orEmpty())
            }
            is Loading -> {
                binding.loading.visibility = toggleVisibility(result, false, false)
            }
        }
    }
    private fun showUsernameUpdated(updated : Boolean) {
        if(updated){
            SnackbarHelper.INSTANCE.showCustom(binding.root,
                    getString(R.string.username_updated),
                    R.drawable.snackbar_success,
                    R.color.whiteHighEmphasis)
        }
    }
    private fun handleError(throwable: Throwable, message: String) {
        // Skipped when the view is already gone; inside, this refers to the View, which
        // errorHandler receives.
        view?.run {
            when (throwable) {
                is GenericErrorException -> showError(message)
                is NoInternetException -> showError(message)
                is ServerErrorException -> {
                    // Refreshes the token and then watches results once; retryObserver reloads the
                    // accounts only on Success.
                    viewModel.refreshToken()
                    viewModel.results.observeOnceOnSuccess(this@SelectAccountFragment.viewLifecycleOwner, retryObserver)
                }
                else -> errorHandler.showError(this, message, throwable, false, false, true, false) { viewModel.loadAccounts() }
            }
        }
    }

    private fun showError(message:String){
        val errorLayout = binding.errorLayout
        errorLayout.errorHolder.visibility = View.VISIBLE
        // The retry button calls loadAccounts(true), while the other reload paths call it without
        // an argument.
        errorLayout.retryButton.setOnClickListener{_ -> viewModel.loadAccounts(true) }
        errorLayout.errorMessage.text = message
        // The title is hidden only for this exact text. For example, a NoInternetException with no
        // message uses the fallback string, so only the message shows.
        val visibility = if(message == "No internet connection. Please check your internet connection and try again."){
            View.GONE
        } else{
            View.VISIBLE
        }
        errorLayout.errorTitle.visibility = visibility
        binding.accountsLayout.visibility = View.GONE
    }

    private fun navigateToDeliveries() {
        if (backTo.isNotEmpty()) {
            // Pops up to and including allDeliveriesFragment, so the deliveries entry is replaced
            // rather than stacked.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.allDeliveriesFragment, true).build()
            findNavController().navigate(
                    SelectAccountFragmentDirections.Companion.toAllDeliveriesFragment(
                            AllDeliveriesViewData(backTo == "all_deliveries_past", destinationHome))
                    ,
                    navOptions,
            )
        } else {
            val route = if(switchAccount)
            {
                SelectAccountFragmentDirections.Companion.toAccountFragment()
            }
            else {
                SelectAccountFragmentDirections.Companion.toLoginFragment(null)
            }
            navigateToDestination(route)
        }
    }
    private fun selectAccount(selectedAccount: String?) {
        binding.continueButton.apply {
            // Example: with selectedAccountId "A", tapping "A" disables the button and tapping "B"
            // enables it. The call from showAccounts passes selectedAccountId itself, so the
            // button starts out disabled.
            isEnabled = selectedAccountId != selectedAccount
            // Each call replaces the listener. A non-null id is saved, and main-screen data is
            // cleared only while the button is enabled.
            setOnClickListener{
                if(selectedAccount!=null) {
                    viewModel.saveAccountId(selectedAccount)
                }
                if(isEnabled) {
                    viewModel.clearMainScreensData()
                }
            }
        }
    }

    private fun showAccounts(data: AccountsViewData) {
        binding.errorLayout.apply {
            root.visibility = View.GONE
        }
        binding.accountsLayout.visibility = View.VISIBLE
        updateAccountsInfo(data.accounts)

        // Reapplied after every successful load, so the button state resets to match the current
        // selection.
        if(!selectedAccountId.isNullOrBlank()){
            selectAccount(selectedAccountId)
        }
        // Once the view model flags loading as finished, the cart counter is hidden and the screen
        // leaves: to home in the login flow, otherwise back through navigateToDeliveries.
        if(data.isAccountsLoaded) {
            shoppingCartBinding.cartItemsCounter.visibility = View.GONE
            if(loginFlow) {
                navigateToDestination(SelectAccountFragmentDirections.Companion.toHomeFragment(null, true, "false"))
            } else {
                navigateToDeliveries()
            }
        }
    }

    private fun setupAccountList() {
        // The adapter gets selectAccount as its tap callback and the preselected id for its
        // initial highlight.
        accountAdapter = AccountListAdapter(requireContext(), ::selectAccount, selectedAccountId)
        binding.accountsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = accountAdapter
        }
    }

    private fun updateAccountsInfo(accounts: List<Account>) {
        // The number of accounts is placed into the accounts_info string.
        binding.accountsInfo.text = resources.getString(R.string.accounts_info, accounts.size)
        accountAdapter?.apply {
            setAccounts(accounts)
            // Redraws the whole list after its data is replaced.
            notifyDataSetChanged()
        }
    }
}
