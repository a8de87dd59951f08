/*
 * Runs payment-method operations for a screen: each public method launches a coroutine in
 * viewModelScope that collects a Flow of Result from PaymentMethodDetailsRepository, or from
 * LoginRepository for token refresh, and republishes every emission through the single result
 * LiveData. Loading and Failure are copied across with their fields, but any Success payload is
 * dropped and replaced by a PaymentMethodDetailsFlags value fixed per operation. All operations
 * share currentJob and resultLiveData, so a new call replaces the tracked job and its states
 * arrive on the same stream.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFlags
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PaymentMethodDetailsViewModel(
    private val paymentMethodDetailsRepository: PaymentMethodDetailsRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Holds the job of the latest operation; every public method hands the previous job to
     * cancelIfActive before replacing it, so at most one job is tracked at a time.
     */
    private var currentJob: Job? = null
    /**
     * Set on the main thread (viewModelScope), so observers see every value: posting would merge the
     * Success with the Loading(false) that follows it, and the Success would be lost.
     */
    private val resultLiveData = MutableLiveData<Result<PaymentMethodDetailsFlags>>()

    /**
     * Read-only view for observers; Loading, Success and Failure from every operation arrive here
     * in emission order.
     */
    val result: LiveData<Result<PaymentMethodDetailsFlags>>
        get() = resultLiveData

    /**
     * Its Success posts flags (false, true, false), which differs from what setDefaultPayment and
     * the two update methods post.
     */
    fun deletePaymentMethod(paymentId : String) {
        currentJob.cancelIfActive()

        // viewModelScope runs on the main dispatcher, which is what allows the direct value
        // assignments below, and its jobs stop when the ViewModel is cleared.
        currentJob = viewModelScope.launch {
            paymentMethodDetailsRepository
                .deletePaymentMethod(paymentId)
                .collect {
                    // A Success payload is discarded, so observers learn only that the call
                    // succeeded, through the fixed flags.
                    when (it) {
                        is Loading -> resultLiveData.value = Loading(it.isLoading)
                        is Success -> resultLiveData.value = Success(PaymentMethodDetailsFlags(false, true, false))
                        is Failure -> resultLiveData.value = Failure(it.exception, it.message)
                    }
                }
        }
    }

    /**
     * Refreshes the login token and posts an empty flags result on success.
     * */
    fun refreshToken() {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            // Publishes to the same resultLiveData as the payment calls, so observers tell its
            // Success apart only by the default-constructed flags.
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> resultLiveData.value = Loading(it.isLoading)
                    is Success -> resultLiveData.value = Success(PaymentMethodDetailsFlags())
                    is Failure -> resultLiveData.value = Failure(it.exception, it.message)
                }
            }
        }
    }

    /**
     * On success posts flags (true, false, true).
     */
    fun setDefaultPayment(paymentId: String) {
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {
            paymentMethodDetailsRepository
                .setDefaultPayment(paymentId)
                .collect {
                    when (it) {
                        is Loading -> resultLiveData.value = Loading(it.isLoading)
                        is Success -> resultLiveData.value = Success(PaymentMethodDetailsFlags(true, false, true))
                        is Failure -> resultLiveData.value = Failure(it.exception, it.message)
                    }
                }
        }
    }

    /*
    * Updates bank account payment info
    */
    fun updateBankAccountPaymentMethod(requestBody: NestleWatersBankWsDTO) {
        // Bank and credit-card updates both post flags (true, false, false), so an observer cannot
        // tell from result alone which of the two succeeded.
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {
            paymentMethodDetailsRepository
                .updateBankAccount(requestBody)
                .collect {
                    when (it) {
                        is Loading -> resultLiveData.value = Loading(it.isLoading)
                        is Success -> resultLiveData.value = Success(PaymentMethodDetailsFlags(true, false, false))
                        is Failure -> resultLiveData.value = Failure(it.exception, it.message)
                    }
                }
        }
    }

    /*
    * Updates credit card payment info
    */
    fun updateCreditCardPaymentMethod(requestBody: NestleWatersCCWsDTO) {
        currentJob.cancelIfActive()

        currentJob = viewModelScope.launch {
            paymentMethodDetailsRepository
                .updateCreditCard(requestBody)
                .collect {
                    when (it) {
                        is Loading -> resultLiveData.value = Loading(it.isLoading)
                        is Success -> resultLiveData.value = Success(PaymentMethodDetailsFlags(true, false, false))
                        is Failure -> resultLiveData.value = Failure(it.exception, it.message)
                    }
                }
        }
    }
}
