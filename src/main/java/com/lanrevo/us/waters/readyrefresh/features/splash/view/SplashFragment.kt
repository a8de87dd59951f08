/*
 * Shown at launch, this screen first compares a remotely configured latest version with the
 * built-in version and blocks on a non-cancelable update dialog when the remote one is newer.
 * Otherwise it observes the splash LiveData from SplashScreenViewModel and asks it to load. Each
 * Success state is routed after a one-second delay: to login, biometric prompt, account selection
 * or home, depending on session, password and token flags. A Failure either shows a retry layout
 * or logs out and returns to login. needsInitialLogin carries the first-launch flag from the
 * latest state into that logout path.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentSplashBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.login.view.BiometricPromptFactory
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData
import com.lanrevo.us.waters.readyrefresh.features.splash.viewmodel.SplashScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This fragment will be presented on app launch
 */
class SplashFragment : BaseFragment() {
    private lateinit var binding: FragmentSplashBinding

    /**
     * The factory comes from BaseFragment, so the ViewModel is scoped to this fragment.
     */
    private val viewModel: SplashScreenViewModel by viewModels(factoryProducer = { this.viewModelFactory })

    /**
     * Success data goes to the delayed router in renderSplash, and any Failure goes to showError.
     */
    private val resultObserver = Observer<Result<SplashViewState>> { result ->
        when (result) {
            is Success -> renderSplash(result.data)
            is Failure -> showError(result.exception)
        }
    }
    /**
     * Starts as true, so a failure that arrives before any state routes to the initial login
     * screen; renderSplash overwrites it with each state's isFirstLaunch.
     */
    private var needsInitialLogin = true
    /**
     * Kept so that repeated update checks, as in onResume, don't stack a second dialog over one
     * that is still showing.
     */
    private var updateDialog: Dialog? = null

    /**
     * An empty loggedInUser means no active session, so the choice depends on the stored password;
     * otherwise it depends on token validity.
     */
    private fun routeState(state: SplashViewState) {
        if (state.loggedInUser.isEmpty()) {
            // Evaluate biometric option or go to login screen
            routeAfterSession(state)
        } else {
            // Go to a screen depending on token validation
            navigateByToken(state)
        }
    }

    /**
     * A stored password offers biometric login; otherwise isFirstLaunch chooses between the
     * initial and the regular login screen.
     */
    private fun routeAfterSession(state: SplashViewState) {
        if (state.hasPassword) {
            showBiometricPrompt()
        } else {
            navigateToLogin(state.isFirstLaunch)
        }
    }

    private fun navigateByToken(state: SplashViewState) {
        // With a valid token the stored account is used; otherwise a token check is requested.
        if (state.isTokenValid) {
            navigateToHome(state)
        } else {
            Log.d("Sample App", "navigationRes: >>> require valid token (splash screen)");
            viewModel.requireValidToken()
        }
    }

    /**
     * The isAdded check skips navigation once the fragment has been detached, for example when a
     * biometric callback arrives late. The default false leads to the regular login screen.
     */
    private fun navigateToLogin(loginRequired: Boolean = false) {
        if (!isAdded) return

        val action: NavDirections = if (loginRequired) {
            Log.i("Sample App", "--- action_splashFragment_to_initialLoginFragment ");
            SplashDirections.Companion.toInitialLoginFragment(null)
        } else {
            Log.i("Sample App", "--- action_splashFragment_to_loginFragment ");
            SplashDirections.Companion.toLoginFragment(null)
        }
        navigateToDestination(action)
    }

    /**
     * The maintenance flag is passed to home as a string, so "true" or "false" reaches the
     * destination argument.
     */
    private fun navigateToHome(state: SplashViewState) {
        val account = state.accountSelected

        if (isAdded) {
            Log.d("Sample App", "navigationRes: >>> token is valid (splash screen)");
            // No selected account leads to account selection, flagged isDestinationHome.
            val action: NavDirections = if (account.isEmpty()) {
                Log.i("Sample App", "--- action_splashFragment_to_selectAccountFragment ");
                SplashDirections.Companion.toSelectAccountFragment(
                    SelectAccountViewData(
                        isDestinationHome = true
                    )
                )
            } else {
                Log.i("Sample App", "--- action_splashFragment_to_homeFragment ");
                SplashDirections.Companion.toHomeFragment(null, false, state.isMaintenance.toString())
            }

            navigateToDestination(action)
        }
    }

    /**
     * Clears the session through the ViewModel before navigating, so the login screen starts
     * without the previous user.
     */
    private fun fallBackToLogin() {
        viewModel.logout()
        navigateToLogin(needsInitialLogin)
    }

    /**
     * Observation is tied to viewLifecycleOwner, so results stop arriving after the view is
     * destroyed. The status call comes after observing so its result reaches resultObserver.
     */
    private fun observeAndLoad() {
        viewModel.getSplashLiveData().observe(viewLifecycleOwner, resultObserver)

        viewModel.setBiometricsAuthenticationStatus();
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update gate runs before any loading; only when no newer version exists does
        // observeAndLoad start.
        checkForUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the check each time the fragment resumes, for example after returning from the
        // store, so the gate still holds.
        checkForUpdate()
    }

    private fun renderSplash(state: SplashViewState) {
        val errorView = binding.errorLayout.root
        errorView.isVisible = false
        needsInitialLogin = state.isFirstLaunch
        // The coroutine waits one second, then checks isAdded again, because the fragment may have
        // been removed during the delay.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            if (isAdded) {
                val navController = findNavController()
                Log.i("Sample App", "Splash Fragment--- navController.currentDestination?.id  - ${navController.currentDestination?.displayName} ")
                // Routing is skipped when navigation has already reached the login, initial login
                // or inactivity screen during the delay, so the user is not moved a second time.
                if(navController.currentDestination?.id != R.id.loginFragment
                    && navController.currentDestination?.id != R.id.initialLoginFragment
                    && navController.currentDestination?.id != R.id.inactivityFragment){
                    routeState(state)
                }
            }
        }
    }

    /**
     * Only GenericErrorException and NoInternetException show the retry layout; every other error
     * logs out and returns to login. resultObserver passes no message, so errorMessage is null in
     * that path.
     */
    private fun showError(error: Throwable, errorMessage: String? = null) {
        when (error) {
            is GenericErrorException,
            is NoInternetException -> {
                val stateLayout = binding.errorLayout
                stateLayout.errorHolder.isVisible = true
                // Retry re-runs the biometric login handling in the ViewModel rather than
                // reloading the splash state.
                stateLayout.retryButton.setOnClickListener { viewModel.processBiometricsLoginResult() }
                stateLayout.errorMessage.text = errorMessage
                // The title is hidden only for the exact no-internet text; a null message keeps it
                // visible.
                stateLayout.errorTitle.isVisible = (errorMessage != "No internet connection. Please check your internet connection and try again.")
                binding.logo.isVisible = false
            }
            else -> { fallBackToLogin() }
        }
    }

    /**
     * A failed or cancelled prompt falls back to the regular login, and a success hands over to
     * the ViewModel.
     */
    private fun showBiometricPrompt() {
        val prompt = BiometricPromptFactory.createPromptWithFailure(
            requireActivity(),
            { navigateToLogin() },
            { viewModel.processBiometricsLoginResult() }
        )
        prompt.authenticate(BiometricPromptFactory.buildLoginPrompt(requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An empty or missing remote value makes isNewerVersion return false, so loading continues.
     */
    private fun checkForUpdate() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val latest : String = remoteConfig.getString("latest_version_of_app")
        val currentVersion = "4.1.1"

        if (isNewerVersion(latest, currentVersion)) {
            showUpdateDialog(latest)
        } else {
            observeAndLoad()
        }
    }

    /**
     * Compares dot-separated parts numerically from left to right, and a missing part counts as 0.
     * Example: latest "4.2" against "4.1.1" gives 4 = 4, then 2 > 1, so true; "4.1" against
     * "4.1.0" never differs, so false.
     */
    private fun isNewerVersion(latest: String?, current: String?): Boolean {
        if (latest.isNullOrEmpty() || current.isNullOrEmpty())
            return false

        val latestParts = latest.split(".")
        val currentParts = current.split(".")
        for (i in 0 until maxOf(latestParts.size, currentParts.size)) {
            val latestCode = latestParts.getOrNull(i)?.let { parseVersion(it) } ?: 0
            val currentCode = currentParts.getOrNull(i)?.let { parseVersion(it) } ?: 0
            if (latestCode != currentCode) return latestCode > currentCode
        }
        return false
    }

    private fun parseVersion(version: String): Int {
        // Parts already come from split("."), so replace finds no dots; a part that is not a plain
        // integer makes toInt throw NumberFormatException.
        return version.replace(".","").toInt()
    }

    /**
     * The dialog is non-cancelable and its only button opens the store, so the user cannot
     * continue past this screen while a newer version is reported.
     */
    private fun showUpdateDialog(latest: String?) {
        // show AlertDialog
        if (updateDialog?.isShowing == true) return

        updateDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.update_available))
            .setMessage(getString(R.string.update_version_message, latest))
            .setPositiveButton(getString(R.string.update)) { dialog, which ->
                openAppStore()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Tries the store app's market scheme first, for this package.
     */
    private fun openAppStore() {
        val appPackageName = requireContext().packageName;
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // When no app handles the market scheme, the same package's store web page opens in a
            // browser instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }
}
