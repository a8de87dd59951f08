/*
 * Drives a payment screen by collecting repository flows and putting each Loading, Success or
 * Failure step into one LiveData. fetchPaymentMethods loads the account first and, on success,
 * chains into loading payment methods. confirmPayment and refreshToken reuse the cached payment
 * methods in their success states, so until a payment-method load succeeds those states carry null
 * methods. All launches share the job field.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentMethods
import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.PaymentMethodsViewState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.math.BigDecimal

class MakePaymentsViewModel(
    private val makePaymentsRepository: MakePaymentsRepository,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * The single stream the view observes; every operation writes Loading, Failure and Success
     * here, so the last value set wins.
     */
    private val resultLiveData = MutableLiveData<Result<PaymentMethodsViewState>>()
    val result: LiveData<Result<PaymentMethodsViewState>>
        get() = resultLiveData
    /**
     * Holds only the most recently launched coroutine; each launch calls cancelIfActive on the
     * previous value before replacing it.
     */
    private var job: Job? = null
    /**
     * Set when the account load succeeds; read only by deliveryEmail.
     */
    private var account: Account? = null
    /**
     * Cached from the last successful payment-method load and reused by confirmPayment and
     * refreshToken.
     */
    private var paymentMethods: PaymentMethods? = null
    /**
     * Becomes true on a confirmed payment; nothing in this class sets it back to false.
     */
    private var paymentConfirmed: Boolean = false

    fun fetchPaymentMethods() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            accountRepository.getAccountForPaymentMethods().collect {
                when (it) {
                    is Loading -> {
                        resultLiveData.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        // The account is cached before chaining so deliveryEmail can answer while
                        // payment methods load; the account itself is never emitted to result.
                        account = it.data
                        getPaymentMethodsInternal()
                    }
                    is Failure -> {
                        resultLiveData.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    private fun getPaymentMethodsInternal() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            makePaymentsRepository.getPaymentMethods().collect {
                when (it) {
                    is Loading -> {
                        resultLiveData.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        paymentMethods = it.data
                        // Example: after fetchPaymentMethods, observers see the account's Loading,
                        // then the methods' Loading, then Success with these methods and confirmed
                        // false.
                        resultLiveData.value =
                            Success(PaymentMethodsViewState(paymentMethods, false))
                    }
                    is Failure -> {
                        resultLiveData.value = (Failure(it.exception))
                    }
                }
            }
        }
    }

    /**
     * cvs and futureDate default to empty strings; all five arguments go to the repository
     * unchanged.
     */
    fun confirmPayment(
        fee: Float,
        amount: BigDecimal,
        cvs: String = "",
        futureDate: String = "",
        paymentInfoId: String
    ) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            makePaymentsRepository.confirmPayment(fee, amount, cvs, futureDate, paymentInfoId)
                .collect {
                    when (it) {
                        is Loading -> {
                            resultLiveData.value = Loading(it.isLoading)
                        }
                        is Success -> {
                            paymentConfirmed = true
                            // Pairs the cached methods, null if none were loaded, with the
                            // confirmed flag.
                            resultLiveData.value =
                                Success(PaymentMethodsViewState(paymentMethods, paymentConfirmed))
                        }
                        is Failure -> {
                            resultLiveData.value = (Failure(it.exception))
                        }
                    }
                }
        }
    }

    val deliveryEmail: String
        get() {
            // Empty when the account has not loaded or has no delivery address or email.
            return account?.deliveryAddress?.email ?: ""
        }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> {
                        resultLiveData.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        // The refresh result's data is ignored; the cached methods are re-emitted
                        // with confirmed false instead of being fetched again.
                        resultLiveData.value =
                            Success(PaymentMethodsViewState(paymentMethods, false))
                    }
                    is Failure -> {
                        resultLiveData.value = Failure(it.exception)
                    }
                }
            }
        }
    }
}
