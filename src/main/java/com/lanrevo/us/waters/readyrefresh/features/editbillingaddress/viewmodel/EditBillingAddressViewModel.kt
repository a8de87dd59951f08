/*
 * Holds the state of a billing-address edit screen and publishes every outcome through one
 * LiveData of Result<PaymentMethodState>. Two operations feed it: a token refresh and a
 * credit-card or bank-account update, each run in viewModelScope. Starting either operation
 * cancels any earlier run of that same operation. Both write to the same LiveData, so the observer
 * sees whichever emits last. A successful update stores the returned payment method, and later
 * refresh successes report that stored value with isUpdated false.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view.PaymentMethodState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.PaymentFormData
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditBillingAddressViewModel(
    private val paymentMethodDetailsRepository: PaymentMethodDetailsRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * There is one job per operation, so refresh and update cancel only their own earlier runs and
     * can run at the same time, interleaving their emissions.
     */
    private var updatePaymentJob: Job? = null
    private var refreshTokenJob: Job? = null
    /**
     * Stays null until an update succeeds; refresh successes before that report a state with a
     * null payment method.
     */
    private var paymentMethod: PaymentMethod? = null
    private val resultLiveData = MutableLiveData<Result<PaymentMethodState>>()

    /**
     * Only the update success path passes true, so the observer can tell a fresh save from a
     * refresh.
     */
    private fun createAddressState(isUpdated: Boolean = false) = PaymentMethodState(paymentMethod, isUpdated)

    fun getResult(): LiveData<Result<PaymentMethodState>> {
        return resultLiveData
    }

    fun refreshToken() {
        refreshTokenJob.cancelIfActive()
        refreshTokenJob = viewModelScope.launch {
            // This Success carries nothing that is used here; the state sent out is rebuilt from
            // the stored payment method.
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> resultLiveData.value = Loading(it.isLoading)
                    is Success -> resultLiveData.value = Success(createAddressState())
                    is Failure -> resultLiveData.value = Failure(it.exception)
                }
            }
        }
    }

    fun updatePaymentMethod(paymentMethodDto: PaymentFormData) {
        updatePaymentJob.cancelIfActive()
        updatePaymentJob = viewModelScope.launch {
            // The repository call is picked by the runtime type of the form data; any other
            // PaymentFormData subtype throws inside the launched coroutine, not at the call site.
            val updateFlow = when (paymentMethodDto) {
                is NestleWatersCCWsDTO -> paymentMethodDetailsRepository.updateCreditCard(
                    paymentMethodDto
                )
                is NestleWatersBankWsDTO -> paymentMethodDetailsRepository.updateBankAccount(
                    paymentMethodDto
                )
                else -> throw UnsupportedOperationException()
            }
            updateFlow.collect {
                when (it) {
                    is Loading -> resultLiveData.value = Loading(it.isLoading)
                    is Success -> {
                        // The new payment method is stored before posting, because
                        // createAddressState reads the field rather than taking it as a parameter.
                        paymentMethod = it.data
                        resultLiveData.value = Success(createAddressState(true))
                    }
                    is Failure -> resultLiveData.value = Failure(it.exception, it.message)
                }
            }
        }
    }
}
