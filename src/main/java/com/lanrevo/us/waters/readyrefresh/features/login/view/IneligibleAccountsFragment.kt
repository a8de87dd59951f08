/*
 * Shows an account-problem screen after login with two ways out. onCreateView inflates the
 * binding. onViewCreated then reads the navigation arguments and picks the title and text by
 * screen type. It wires the primary button to either a web page or a phone call, and wires the
 * secondary button back to the login screen. No state is kept beyond the binding.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.InvalidAccountBinding
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData
import com.lanrevo.us.waters.readyrefresh.util.ContactActions

/**
 * Shown when the login finds an account the app can't serve. The screen type comes from
 * LoginFragment: "unsupported", "suspended", "account_without_address" or "password".
 * The primary button calls customer service, or opens the password page for "password";
 * the secondary one goes back to the login with the username kept.
 */
class IneligibleAccountsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. onViewCreated depends on that call having run first.
     */
    private lateinit var binding: InvalidAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvalidAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to default args instead of failing, so the screen still
        // renders, using whatever screenType those defaults carry.
        val args = arguments?.let { IneligibleAccountsFragmentArgs.fromBundle(it) } ?: IneligibleAccountsFragmentArgs()
        // Any screenType not matched here shows the unsupported pair, whether it is "unsupported"
        // or an unexpected value. For example, "locked" would get the unsupported title and text.
        val (title, text) = when (args.screenType) {
            "suspended" -> R.string.ineligible_suspended_title to R.string.ineligible_suspended_text
            "account_without_address" -> R.string.ineligible_no_address_title to R.string.ineligible_no_address_text
            "password" -> R.string.ineligible_password_title to R.string.ineligible_password_text
            else -> R.string.ineligible_unsupported_title to R.string.ineligible_unsupported_text
        }
        binding.invalidAccountTitle.setText(title)
        binding.invalidAccountText.setText(text)
        // Only "password" changes the primary button. The other three types share the customer
        // service call.
        if (args.screenType == "password") {
            binding.invalidAccountPrimaryButton.setText(R.string.ineligible_update_password)
            binding.invalidAccountPrimaryButton.setOnClickListener {
                ContactActions.INSTANCE.openUrl("https://www.store.example/login", context)
            }
        } else {
            binding.invalidAccountPrimaryButton.setText(R.string.ineligible_call_customer_service)
            binding.invalidAccountPrimaryButton.setOnClickListener {
                ContactActions.dialPhoneNumber(ContactActions.INSTANCE, getString(R.string.customer_service_number), requireContext())
            }
        }
        binding.invalidAccountSecondaryButton.setText(R.string.ineligible_back_to_login)
        binding.invalidAccountSecondaryButton.setOnClickListener {
            // The username is passed both as a direct argument and inside a new LoginViewData, so
            // the login screen receives it twice. The other LoginViewData fields keep their
            // defaults.
            navigateToDestination(LoginFragmentDirections.companion.actionToLoginFragment(
                args.userName, LoginViewData(userName = args.userName)))
        }
    }
}
