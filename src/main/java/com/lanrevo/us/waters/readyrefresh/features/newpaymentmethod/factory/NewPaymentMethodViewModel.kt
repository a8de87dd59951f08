/*
 * Runs the add-payment-method flow for a bank account or a card as a chain of repository flows:
 * fetch an access token, validate the number, fetch an account token, then add the payment method.
 * It also loads the billing address on its own. Each step applies cancelIfActive to currentJob,
 * launches a coroutine in viewModelScope, stores it there, and starts the next step from its own
 * Success branch. Every Loading, Failure and final Success from any step is written to the one
 * resultLiveData that getPaymentResults exposes, so observers see a single stream for the whole
 * chain. The access token is kept in a field between the first and third steps.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.BillingAddressState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewPaymentMethodViewModel constructor(
    private val newPaymentMethodRepository: NewPaymentMethodRepository
) : ViewModel() {

    /**
     * Set by the first step of either chain and read by the account-token step. It stays empty
     * until a token fetch succeeds.
     */
    private var accessToken: String = ""
    /**
     * Holds the last loaded billing address. Only loadBillingAddress writes it.
     */
    private var billingAddress: BillingAddress? = null
    /**
     * Shared by every step and by loadBillingAddress, so a later value overwrites an earlier one.
     * For example, a Loading from the account-token step replaces the Loading from validation.
     */
    private val resultLiveData: MutableLiveData<Result<BillingAddressState>> = MutableLiveData()

    /**
     * Tracks only the most recently launched step. Each step launches the next from inside its
     * collect, so at that moment this still holds the caller's job, and that job is what the next
     * step's cancelIfActive is applied to.
     */
    private var currentJob: Job? = null

    /**
     * First step of the bank chain; it passes false where the card chain passes true. On success
     * the token is saved to accessToken before validation runs, because fetchBankAccountToken
     * reads the field, not a parameter.
     */
    private fun fetchBankPaymetricToken(requestBody: NestleWatersBankWsDTO, cardNumber: String) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.getPaymetricAccessToken(false).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        accessToken = result.data.accessToken
                        // A null accountNickname becomes an empty string and is passed as the
                        // holder-name argument.
                        validateBankAccount(
                            requestBody,
                            result.data.merchantGuid,
                            accessToken,
                            requestBody.accountNickname ?: "",
                            cardNumber
                        )
                    }
                    is Failure -> resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Card counterpart of fetchBankPaymetricToken. Unlike the bank version, a failure here also
     * carries result.message.
     */
    private fun fetchCardPaymetricToken(requestBody: NestleWatersCCWsDTO, cardNumber: String) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.getPaymetricAccessToken(true).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        accessToken = result.data.accessToken
                        // A null cardHolderName is passed on as an empty string.
                        validateCreditCard(
                            requestBody,
                            result.data.merchantGuid,
                            accessToken,
                            requestBody.cardHolderName ?: "",
                            cardNumber
                        )
                    }
                    is Failure -> resultLiveData.value =
                        Failure(result.exception, result.message)
                }
            }
        }
    }

    /**
     * Runs the repository's validateCreditCard call with the bank account number. Only a result
     * whose HasPassed is true moves on to the account-token step.
     */
    private fun validateBankAccount(
        requestBody: NestleWatersBankWsDTO,
        merchantGuid: String,
        accessToken: String,
        accountHolderName: String,
        accountNumber: String
    ) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.validateCreditCard(
                merchantGuid,
                accessToken,
                accountHolderName,
                accountNumber
            ).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        // When the check does not pass, the chain stops here and a failure is
                        // posted to resultLiveData.
                        if (result.data.HasPassed) {
                            fetchBankAccountToken(requestBody)
                        } else {
                            resultLiveData.value =
                                Failure(Exception("Bank account validation did not pass"))
                        }
                    }
                    is Failure -> resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Validation step of the card chain. A Success whose HasPassed is false ends the chain with a
     * Failure built from a local Exception, not from the repository's error.
     */
    private fun validateCreditCard(
        requestBody: NestleWatersCCWsDTO,
        merchantGuid: String,
        accessToken: String,
        cardHolderName: String,
        cardNumber: String
    ) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.validateCreditCard(
                merchantGuid,
                accessToken,
                cardHolderName,
                cardNumber
            ).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        if (result.data.HasPassed) {
                            fetchCreditCardToken(requestBody)
                        } else {
                            resultLiveData.value =
                                Failure(Exception("Card validation did not pass"))
                        }
                    }
                    is Failure -> resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Uses the accessToken field saved by fetchCardPaymetricToken, so reaching this step before
     * that fetch succeeds would send an empty token.
     */
    private fun fetchCreditCardToken(requestBody: NestleWatersCCWsDTO) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.getAccountToken(accessToken, true).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        // Writes the returned token into the request body, which is changed in
                        // place and then sent by addCreditCard.
                        requestBody.ccToken = result.data.PaymetricResponse.Fields.FormField.Value
                        addCreditCard(requestBody)
                    }
                    is Failure -> resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Bank counterpart of fetchCreditCardToken. It passes false and stores the token in
     * accountToken.
     */
    private fun fetchBankAccountToken(requestBody: NestleWatersBankWsDTO) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.getAccountToken(accessToken, false).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        requestBody.accountToken = result.data.PaymetricResponse.Fields.FormField.Value
                        addBankAccount(requestBody)
                    }
                    is Failure -> resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Last card step. On Success it posts a BillingAddressState with no address, true as the
     * second argument and the new payment id, so observers can tell it apart from the address
     * load, which posts false.
     */
    private fun addCreditCard(requestBody: NestleWatersCCWsDTO) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.addCreditCard(requestBody).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        val addressState =
                            BillingAddressState(
                                null,
                                true,
                                result.data.newPaymentId
                            )
                        resultLiveData.value = Success(addressState)
                    }
                    is Failure -> resultLiveData.value =
                        Failure(result.exception, result.message)
                }
            }
        }
    }

    /**
     * Last bank step. Unlike the card chain, its Success state carries no address and no payment
     * id.
     */
    private fun addBankAccount(requestBody: NestleWatersBankWsDTO) {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.addBankAccount(requestBody).collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        val addressState = BillingAddressState(null, true, null)
                        resultLiveData.value = Success(addressState)
                    }
                    is Failure -> resultLiveData.value =
                        Failure(result.exception, result.message)
                }
            }
        }
    }

    // Chain: access token, validation, account token, then the account is added.
    fun submitBankAccount(requestBody: NestleWatersBankWsDTO, accountNumber: String) {
        fetchBankPaymetricToken(requestBody, accountNumber)
    }

    /**
     * Starts the card chain. Its results arrive only through getPaymentResults.
     */
    fun submitCreditCard(requestBody: NestleWatersCCWsDTO, cardNumber: String) {
        fetchCardPaymetricToken(requestBody, cardNumber)
    }

    /**
     * Runs apart from the payment chains but shares currentJob with them. Starting it while a
     * chain is running applies cancelIfActive to that chain's job and replaces it in currentJob,
     * and starting a chain does the same to this load.
     */
    fun loadBillingAddress() {
        currentJob.cancelIfActive()
        currentJob = viewModelScope.launch {
            newPaymentMethodRepository.getBillingAddress().collect { result ->
                when (result) {
                    is Loading -> resultLiveData.value = Loading(result.isLoading)
                    is Success -> {
                        billingAddress = result.data
                        val addressState = BillingAddressState(result.data, false, null)
                        resultLiveData.value = Success(addressState)
                    }
                    is Failure -> resultLiveData.value = Failure(result.exception)
                }
            }
        }
    }

    /**
     * Exposes the mutable field as read-only LiveData. The same object is returned on every call.
     */
    fun getPaymentResults(): LiveData<Result<BillingAddressState>> {
        return resultLiveData
    }
}
