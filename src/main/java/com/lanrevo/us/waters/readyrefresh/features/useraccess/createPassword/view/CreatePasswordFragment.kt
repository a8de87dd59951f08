/*
 * Collects a new password twice and sends it, with the email and token from the arguments, through
 * CreatePasswordViewModel, then chains a login once the server accepts it. Two LiveData streams
 * run in order: resultLiveData reports the password creation and, on success, starts the login
 * whose outcome arrives on loginState. Both streams share showLoading for the spinner and the save
 * button, and both send failures to the initial login with the message and exception wrapped in
 * ProcessingViewData.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.lanrevo.us.waters.readyrefresh.binding.CreatePasswordBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel.CreatePasswordViewModel
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData

/**
 * Last step of the online registration: the user picks a password for the email and token that
 * ProcessingFragment validated ("email" and "token" arguments). Once the server confirms it, the
 * user is logged in with it and goes on to home, or to the account choice when there are several.
 * A failure goes back to the initial login, which shows it.
 */
class CreatePasswordFragment : BaseFragment() {

    /**
     * Set in onCreateView; the password getters and every listener read it, so none may run before
     * that.
     */
    private lateinit var binding: CreatePasswordBinding
    private val viewModel: CreatePasswordViewModel by viewModels { viewModelFactory }
    /**
     * Starts empty, so a missing "email" argument leaves "" rather than null; token may stay null
     * and is passed on as is.
     */
    private var email = ""
    private var token: String? = null

    /**
     * Read from the field on each access; a missing EditText or text yields "", so the emptiness
     * checks never see null.
     */
    private val password get() = binding.passwordLayout.editText?.text?.toString().orEmpty()
    private val confirmation get() = binding.confirmPasswordLayout.editText?.text?.toString().orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container!! throws if the fragment is inflated without a parent container.
        binding = CreatePasswordBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        email = arguments?.getString("email") ?: email
        token = arguments?.getString("token")
        // Disabled at first because both fields start empty; the text watchers below recompute it
        // on each edit.
        binding.saveButton.isEnabled = false
        binding.passwordLayout.editText?.doOnTextChanged { _, _, _, _ -> updateSaveButton() }
        binding.confirmPasswordLayout.editText?.doOnTextChanged { _, _, _, _ -> updateSaveButton() }
        binding.saveButton.setOnClickListener {
            viewModel.createPassword(password, confirmation, email, token)
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> showLoading(it)
                is Success -> {
                    viewModel.enableKeepMeLoggedIn()
                    // The password is read from the field again at this moment, so the login uses
                    // whatever the field holds when the success arrives.
                    viewModel.login(email, password)
                }
                is Failure -> navigateToDestination(
                    CreatePasswordFragmentDirections.Companion.actionToInitialLogin(ProcessingViewData(it.message.orEmpty(), it.exception)))
            }
        }
        viewModel.loginState.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> showLoading(it)
                is Success -> {
                    val accounts = it.data.accounts
                    // Two or more accounts go to the account choice; exactly one is saved as the
                    // current account id before going home; an empty list saves nothing but still
                    // goes home.
                    if (accounts.size > 1) {
                        navigateToDestination(CreatePasswordFragmentDirections.Companion.actionToSelectAccount(SelectAccountViewData(isLogin = true)))
                    } else {
                        accounts.firstOrNull()?.let { account -> viewModel.saveAccountId(account.accountId) }
                        navigateToDestination(CreatePasswordFragmentDirections.Companion.actionToHomeFragment(null, true, "false"))
                    }
                }
                is Failure -> navigateToDestination(
                    CreatePasswordFragmentDirections.Companion.actionToInitialLogin(ProcessingViewData(it.message.orEmpty(), it.exception)))
            }
        }
    }

    /**
     * Both fields must be filled; the server compares them.
     */
    private fun updateSaveButton() {
        binding.saveButton.isEnabled = password.isNotEmpty() && confirmation.isNotEmpty()
    }

    private fun showLoading(loading: Loading) {
        binding.loadingIndicator.visibility = if (loading.isLoading) View.VISIBLE else View.GONE
        // Ending a load re-enables the button whatever the fields hold; the next text change
        // recomputes it through updateSaveButton.
        binding.saveButton.isEnabled = !loading.isLoading
    }
}
