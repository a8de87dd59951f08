/*
 * Shows the user's payment methods as radio buttons and lets them authorize and enroll one in auto
 * pay. onViewCreated reads the navigation arguments, observes the view model's enrollment state
 * and starts either a payment-method load or an enrollment load. handleResult routes each Loading,
 * Success or Failure from that state. A Success rebuilds the list and may ask for biometrics or
 * send the user to login when the session has run out. A Failure shows a retry or refreshes the
 * token and retries. selectedAutoPayId, selectedAutoPayEnrolled, destination and csTopic are
 * shared between the list listeners, retry and navigation.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentAutopayEnrollmentBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPay
import com.lanrevo.us.waters.readyrefresh.features.autopay.viewmodel.AutoPayEnrollmentViewModel
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData
import com.lanrevo.us.waters.readyrefresh.features.login.view.BiometricPromptFactory
import com.lanrevo.us.waters.readyrefresh.ui.extensions.observeOnceOnSuccess
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper

class AutoPayEnrollmentFragment  : BaseFragment() {
    private lateinit var binding: FragmentAutopayEnrollmentBinding

    /**
     * Tag of the checked radio button. Empty means nothing has been picked, so retry reloads
     * instead of enrolling.
     */
    private var selectedAutoPayId: String = ""

    /**
     * Whether the picked method is already enrolled. handleFailure reads it to keep the enroll
     * button off for an enrolled method.
     */
    private var selectedAutoPayEnrolled: Boolean = false

    /**
     * Comes from the navigation arguments. The value "auto_pay_support" makes loads go through
     * getPaymentMethods, and the value is also passed on to login.
     */
    private var destination: String = ""

    /**
     * Handed back to the previous screen under "cs_subtopic" on back press, and passed on to
     * login.
     */
    private var csTopic: Pair<String, String>? = null

    private val viewModel: AutoPayEnrollmentViewModel by viewModels { viewModelFactory }

    /**
     * AutoPay API call state observer
     */
    private val stateObserver = Observer<Result<AutoPayEnrollmentState>> { result ->
        handleResult(result)
    }
    /**
     * Attached only after a ServerErrorException, on the same state stream as stateObserver, so
     * the Success it reacts to is also rendered by handleResult.
     */
    private val enrollObserver = Observer<Result<AutoPayEnrollmentState>> {
        if(it is Success){
            Log.d("Ready Refresh", "Exception observer called, on success")
            // Enrolls whatever selectedAutoPayId holds when the Success arrives, or reloads if
            // the user never picked a radio button.
            retry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null viewData or a null field keeps the current value, so a missing argument leaves
        // destination empty and csTopic null.
        arguments?.let {
            val viewData = AutoPayEnrollmentFragmentArgs.fromBundle(it).viewData
            destination = viewData?.destination ?: destination
            csTopic = viewData?.csTopic ?: csTopic
        }

        registerBackPressedCallback()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view observes again.
        viewModel.getEnrollmentState().observe(viewLifecycleOwner,stateObserver)

        // A new view starts with no method picked, so a failed load is retried as a load.
        selectedAutoPayId = ""

        if(destination == "auto_pay_support"){
            viewModel.getPaymentMethods()
        } else {
            viewModel.getAutoPayEnrollment()
        }

    }

    /** Handle back button */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When there is no previous entry the hand-back is skipped. remove() detaches this
            // callback so it no longer intercepts back presses after the pop.
            val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
            savedStateHandle?.set("cs_subtopic", csTopic)
            findNavController().popBackStack()
            remove()
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Rebuilds the radio group from scratch on every Success. Each button's tag holds the method
     * id, and its generated view id lets checkedRadioButtonId find it. Expired methods are greyed
     * and disabled, and enrolled ones start checked.
     */
    private fun renderAutoPays(autoPays: List<AutoPay>) {
        binding.autoPayList.removeAllViews()

        autoPays.forEach { autoPay ->
            val radioButton = MaterialRadioButton(requireContext()).apply {
                text = if (autoPay.expired) getString(R.string.auto_pay_card_expired, autoPay.autoPayName) else autoPay.autoPayName
                tag = autoPay.id
                id = View.generateViewId()
                buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (autoPay.expired) R.color.blackDisabled else R.color.colorPrimary))
                textSize = 14f
                typeface = ResourcesCompat.getFont(requireContext(), R.font.bariol_regular_webfont)
                isEnabled = !autoPay.expired
                isChecked = autoPay.enrolled
                // Sets the flag whenever any rendered method is enrolled; nothing here resets it
                // to false.
                if (autoPay.enrolled) {
                    binding.authorizeCheckBox.isChecked = true
                    selectedAutoPayEnrolled = true
                }
            }

            binding.autoPayList.addView(radioButton)
        }

        // radio button list listener
        binding.autoPayList.setOnCheckedChangeListener { _, _ ->
            val selectedView = binding.autoPayList.findViewById<MaterialRadioButton>(binding.autoPayList.checkedRadioButtonId)
            selectedView?.let {
                selectedAutoPayId = it.tag as String
                val selectedAutoPay = autoPays.find { autoPay -> autoPay.id == it.tag }

                selectedAutoPay?.let { autoPayViewData->
                    selectedAutoPayEnrolled = autoPayViewData.enrolled
                    binding.authorizeCheckBox.apply {
                        isChecked = autoPayViewData.enrolled
                        binding.enrollButton.isEnabled = isChecked && !autoPayViewData.enrolled
                        // Replaces the previous checkbox listener, so the rule uses the enrolled
                        // flag of the method picked most recently.
                        setOnCheckedChangeListener { _, isChecked ->
                            binding.enrollButton.isEnabled = isChecked && !autoPayViewData.enrolled
                        }
                    }
                }

                binding.enrollButton.apply {
                    setOnClickListener {
                        // Disabled at once so repeated taps don't send duplicate requests.
                        // handleFailure or the next render sets it again.
                        binding.enrollButton.isEnabled = false
                        viewModel.enrollAutoPay(selectedAutoPayId)
                    }
                }
            }
        }
    }

    /**
     * Show error with a retry action
     */
    private fun showErrorDialog(throwable: Throwable, errorMessage: String?, view: View) {
        errorHandler.showError(view, errorMessage, throwable, false, false, true, false) {
            retry()
        }
    }

    /** Repeats the enrollment, or the load when no method has been picked yet. */
    private fun retry() {
        when {
            // A picked method takes priority, so a failed enrollment is repeated before any reload
            // is considered.
            selectedAutoPayId.isNotEmpty() -> viewModel.enrollAutoPay(selectedAutoPayId)
            destination == "auto_pay_support" -> viewModel.getPaymentMethods()
            else -> viewModel.getAutoPayEnrollment()
        }
    }

    private fun handleFailure(throwable: Throwable, errorMessage: String?) {
        // Restores the enroll button under the same rule as the checkbox listener, after a click
        // had disabled it.
        binding.enrollButton.isEnabled = binding.authorizeCheckBox.isChecked && !selectedAutoPayEnrolled
        // If the view is already gone, the failure is dropped silently.
        view?.let {
            when (throwable) {
                is GenericErrorException, is NoInternetException -> {
                    errorHandler.showError(it, errorMessage, throwable, true, false, true, false) {
                        retry()
                    }
                }
                is ServerErrorException -> {
                    // No dialog here: the token is refreshed and the next Success on the state
                    // triggers retry through enrollObserver.
                    viewModel.refreshToken()
                    viewModel.getEnrollmentState().observeOnceOnSuccess(viewLifecycleOwner,enrollObserver)
                }
                else -> {
                    showErrorDialog(throwable, errorMessage, it)
                }
            }
        }
    }

    private fun handleResult(result: Result<AutoPayEnrollmentState>) {
        when (result) {
            is Loading -> {
                binding.loading.visibility = toggleVisibility(result, false, false)
            }
            is Success -> {
                handleSuccess(result)
            }
            is Failure -> {
                handleFailure(result.exception, result.message)
            }
        }
    }

    private fun navigateToLogin() {
        // Carries destination and csTopic into login so they are not lost along the way.
        val directions = AutoPayEnrollmentFragmentDirections.Companion(null).toLoginFragment(LoginViewData(destination = destination,csTopic = csTopic))
        navigateToDestination(directions)
    }
  
    private fun handleSuccess(result: Success<AutoPayEnrollmentState>) {
        val data = result.data

        // Checked before rendering, so an expired session starts its prompt or navigation on the
        // same Success.
        updateAutoPayState(data.isLoading, data.createdAt, data.isEligible, data.updatedAt)

        binding.nestedScrollView.visibility = View.VISIBLE
        renderAutoPays(data.autoPayEnrollments)
        binding.readMore.setOnClickListener {
            showAuthDialog()
        }
        // Set when an enrollment has gone through. The snackbar's action does nothing, and the
        // button stays off for the method just enrolled.
        if (data.isEnabled) {
            SnackbarHelper.INSTANCE.showSuccessWithAction(
                binding.root,
                getString(R.string.auto_pay_updated),
                ""
            ) { }
            binding.enrollButton.isEnabled = false
        }
    }


    /**
     * Expiry is createdAt plus updatedAt converted by toMillis. For example, with createdAt 1,000
     * and a converted value of 500, expiry is 1,500, so at now 2,000 the session has run out. An
     * eligible user then gets the biometric prompt and anyone else goes to login. Nothing happens
     * unless isLoading is true.
     */
    private fun updateAutoPayState(
        isLoading: Boolean,
        createdAt: Long,
        isEligible: Boolean,
        updatedAt: Long
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        val expiryTimeInMillis = createdAt + AccountUiHelper.INSTANCE.toMillis(updatedAt)
        if (isLoading && expiryTimeInMillis <= currentTimeMillis && isEligible) {
            showBiometricPrompt()
        }else if(isLoading && expiryTimeInMillis <= currentTimeMillis){
            navigateToLogin()
        }
    }

    /**
     * Informational only: the close button just dismisses, and the result is always true.
     */
    private fun showAuthDialog(): Boolean {
        with(MaterialAlertDialogBuilder(requireContext())) {
            setTitle(R.string.auto_pay_auth_title)
            setMessage(R.string.auto_pay_auth_message)
            setPositiveButton(R.string.close) { _, _ -> }
            show()
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before any observer callback, since every handler writes through binding.
        binding = FragmentAutopayEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    private fun showBiometricPrompt() {
        // A failed biometric check falls back to login. A successful one records a new login time
        // through the view model.
        BiometricPromptFactory.createPromptWithFailure(
            requireActivity(),
            { navigateToLogin() }
        ){
            saveLoginTime()
        }.authenticate(BiometricPromptFactory.buildLoginPrompt(requireActivity()))
    }
    private fun saveLoginTime() {
        viewModel.setLoginTime();
    }
  
}
