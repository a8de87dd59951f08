/*
 * Drives the autopay enrollment screen, keeping the last known payments, token, enrollment flag
 * and session values in fields and publishing them as one Result through a single LiveData. A full
 * load starts at getPaymentMethods; on success it calls getAutoPayEnrollment, which stores the
 * payments and then runs the session chain keep-me-logged-in, biometrics, login time and timeout
 * values, each stored before the next starts. enrollAutoPay and refreshToken update their own
 * fields and publish straight away. All of these share one job field, so each new step or request
 * replaces the coroutine tracked before it.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPay
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayEnrollment
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayEnrollmentRepository
import com.lanrevo.us.waters.readyrefresh.features.autopay.view.AutoPayEnrollmentState
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Every Success is rebuilt from all fields by buildState, so values gathered by earlier calls stay
 * in later emissions until a call overwrites them.
 */
class AutoPayEnrollmentViewModel(private val autoPayEnrollmentRepository: AutoPayEnrollmentRepository,
                                        private val paymentMethodRepository: PaymentMethodRepository,
                                        private val loginRepository: LoginRepository,
                                        private val biometricRepository: BiometricRepository,
                                        private val keepMeLoggedInRepository: KeepMeLoggedInRepository,
                                        private val timeoutValuesRepository: TimeoutValuesRepository,
                                        private val localStorage: PreferenceStore) : ViewModel() {

    /**
     * Before each step or public call launches, the previous coroutine is passed to cancelIfActive
     * and then replaced, so only the latest launch is tracked here.
     */
    private var job: Job? = null
    private var payments: List<AutoPay> = emptyList()
    private var oauth: Oauth? = null
    /**
     * Only a successful enrollAutoPay sets this to true, and nothing in this class sets it back to
     * false.
     */
    private var enrolled: Boolean = false
    private var keepMeLoggedIn: Boolean = false
    /**
     * Both times stay 0 until the session chain has reached getLoginTime and getSessionTime.
     */
    private var loginTime: Long = 0L
    private var biometricsLogin: Boolean = false
    private var reAuthTime: Long = 0L

    /**
     * Holds Loading, Success or Failure. The value is assigned directly, which LiveData only
     * allows on the main thread; viewModelScope launches on the main dispatcher.
     */
    private val enrollmentState = MutableLiveData<Result<AutoPayEnrollmentState>>()

    /**
     * The arguments are positional, so this order must match the AutoPayEnrollmentState
     * constructor; biometricsLogin comes before loginTime here.
     */
    private fun buildState() = AutoPayEnrollmentState(payments,
                                                      oauth,
                                                      enrolled,
                                                      keepMeLoggedIn,
                                                      biometricsLogin,
                                                      loginTime,
                                                      reAuthTime)

    // Each step of the session check starts the next one once its value has been collected
    private fun checkKeepMeLoggedIn() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            keepMeLoggedInRepository.getKeepMeLoggedInResult()
                .collect { keepMeLoggedInResult ->
                    keepMeLoggedIn = keepMeLoggedInResult.data
                    checkBiometricsLogin()
                }
        }
    }

    private fun checkBiometricsLogin() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            biometricRepository.getBiometricsPromptResult()
                .collect { result ->
                    biometricsLogin = result.data
                    getLoginTime()
                }
        }
    }

    private fun getLoginTime() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            keepMeLoggedInRepository.getLoginTime()
                .collect { result ->
                    loginTime = result.data
                    getSessionTime()
                }
        }
    }

    private fun getSessionTime() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            timeoutValuesRepository.getTimeoutValues()
                .collect { result ->
                    reAuthTime = result.data.reAuthTime
                    // The chain emits only here, with no Loading of its own, so observers see one
                    // Success once all four session values are stored.
                    enrollmentState.value = Success(buildState())
                }
        }
    }

    fun enrollAutoPay(paymentId: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            autoPayEnrollmentRepository.autoPayEnroll(paymentId)
                .collect { result ->
                    if (result is Loading) {
                        // Passes on the repository's isLoading flag so the view can show or hide
                        // progress for this request.
                        enrollmentState.value = Loading(result.isLoading)
                    } else if (result is Success<AutoPayEnrollment>) {
                        enrolled = true
                        // The payments list from the enrollment response replaces whatever
                        // getAutoPayEnrollment stored.
                        payments = result.data.payments
                        enrollmentState.value = Success(buildState())
                    } else if (result is Failure) {
                        enrollmentState.value = Failure(result.exception)
                    }
                }
        }
    }

    fun getAutoPayEnrollment() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // This reads from the enrollment repository, not from paymentMethodRepository, and
            // uses its payments to start the session chain.
            autoPayEnrollmentRepository.getPaymentMethods()
                .collect { result ->
                    payments = result.data.payments
                    checkKeepMeLoggedIn()
                }
        }
    }

    fun getEnrollmentState(): LiveData<Result<AutoPayEnrollmentState>> {
        return enrollmentState
    }

    fun getPaymentMethods() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            paymentMethodRepository.getPaymentMethods()
                .collect { result ->
                    if (result is Loading) {
                        enrollmentState.value = Loading(result.isLoading)
                    } else if (result is Success<List<PaymentMethod>>) {
                        // The list in this Success is not stored; success only moves on to loading
                        // the enrollment, which then runs the session chain.
                        getAutoPayEnrollment()
                    } else if (result is Failure) {
                        enrollmentState.value = Failure(result.exception)
                    }
                }
        }
    }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken()
                .collect { result ->
                    if (result is Loading) {
                        enrollmentState.value = Loading(result.isLoading)
                    } else if (result is Success<Oauth>) {
                        // The new token is published together with the other fields exactly as
                        // they currently stand.
                        oauth = result.data
                        enrollmentState.value = Success(buildState())
                    } else if (result is Failure) {
                        enrollmentState.value = Failure(result.exception)
                    }
                }
        }
    }

    fun setLoginTime() {
        // Not assigned to job, so later calls that cancel job leave this write running; it stores
        // the current epoch milliseconds under "login_time".
        viewModelScope.launch {
            localStorage.putLong("login_time", System.currentTimeMillis())
        }
    }
}
