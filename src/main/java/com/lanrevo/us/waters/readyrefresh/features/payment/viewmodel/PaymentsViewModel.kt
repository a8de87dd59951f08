/*
 * Loads a customer's account, balance, invoices, payment history and an invoice PDF for a payments
 * screen, and reports every step through one LiveData stream. Each public fetch method cancels its
 * own previous job, launches a coroutine in viewModelScope and collects a repository flow of
 * Loading, Success and Failure values. On Success it stores the data in a field and emits a new
 * InvoiceData built from all stored fields. Fetches may be started in any order, and data not yet
 * loaded stays null in the snapshot.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoices
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountModel
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository
import com.lanrevo.us.waters.readyrefresh.features.payment.view.InvoiceData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PaymentsViewModel(
    private val accountBalanceRepository: PaymentRepository,
    private val invoicesRepository: InvoicesRepository,
    private val loginRepository: LoginRepository,
    private val paymentHistoryRepository: PaymentHistoryRepository
) : ViewModel() {

    /**
     * Each fetch has its own job, so calling it again cancels only its earlier request; invoiceJob
     * is the one exception, being shared by getInvoicePdf and getInvoices.
     */
    private var refreshTokenJob: Job? = null
    private var accountBalanceJob: Job? = null
    private var paymentHistoryJob: Job? = null
    private var invoiceJob: Job? = null
    private var accountJob: Job? = null

    /**
     * These stay null until their fetch succeeds and are kept afterwards, so each snapshot
     * combines the latest result of every fetch.
     */
    private var account: AccountModel? = null
    private var accountBalance: AccountBalanceModel? = null
    private var invoices: Invoices? = null
    private var paymentHistory: PaymentHistoryModel? = null

    /**
     * All fetches write here, so a Loading or Failure from any fetch replaces the last Success and
     * does not say which fetch produced it.
     */
    private val results = MutableLiveData<Result<InvoiceData>>()

    /**
     * Only getInvoicePdf passes a non-empty path; every other caller passes "", so the file path
     * from an earlier PDF download is dropped by the next snapshot.
     */
    private fun buildPaymentState(invoiceFilePath: String) = InvoiceData(
        accountBalance,
        account,
        invoices?.let { getFirstInvoicePdfLink(it) } ?: "",
        invoiceFilePath,
        paymentHistory
    )

    /**
     * With a list of three invoices this returns the first one's pdfLink; an empty list returns
     * "", as does never having loaded invoices (handled by the caller).
     */
    private fun getFirstInvoicePdfLink(invoices: Invoices): String {
        return if (invoices.invoicesList.size > 0) {
            invoices.invoicesList[0].pdfLink
        } else {
            ""
        }
    }

    /**
     * Exposes the stream as read-only LiveData so only this class can post to it.
     */
    fun getResults(): LiveData<Result<InvoiceData>> {
        return results
    }

    /**
     * A successful refresh brings no new payment data; it only re-emits a snapshot of what is
     * already stored.
     */
    fun refreshToken() {
        refreshTokenJob.cancelIfActive()
        refreshTokenJob = viewModelScope.launch {
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> results.setValue(
                        Loading(it.isLoading)
                    )
                    is Success -> results.value = Success(buildPaymentState(""))
                    is Failure -> results.setValue(
                        Failure(it.exception)
                    )
                }
            }
        }
    }

    /**
     * refresh is passed unchanged to the repository, which decides whether to bypass any cached
     * copy.
     */
    fun getAccount(refresh: Boolean = false) {
        accountJob.cancelIfActive()
        accountJob = viewModelScope.launch {
            accountBalanceRepository.getAccountForPayments(refresh).collect() {
                when (it) {
                    is Loading -> results.setValue(
                        Loading(it.isLoading)
                    )
                    is Success -> {
                        // The field is set before the snapshot is built so the emitted state
                        // already includes the new account.
                        account = it.data
                        results.value = Success(buildPaymentState(""))
                    }
                    is Failure -> results.setValue(
                        Failure(it.exception)
                    )
                }
            }
        }
    }

    fun getAccountBalance(refresh: Boolean = false) {
        accountBalanceJob.cancelIfActive()
        accountBalanceJob = viewModelScope.launch {
            accountBalanceRepository.getAccountBalance(refresh).collect() {
                when (it) {
                    is Loading -> results.setValue(
                        Loading(it.isLoading)
                    )
                    is Success -> {
                        // Same order as in getAccount: store first, then build, or the snapshot
                        // would hold the old balance.
                        accountBalance = it.data
                        results.value = Success(buildPaymentState(""))
                    }
                    is Failure -> results.setValue(
                        Failure(it.exception)
                    )
                }
            }
        }
    }

    /**
     * Uses invoiceJob, so starting a PDF download cancels an invoice list fetch still in flight,
     * and the reverse.
     */
    fun getInvoicePdf(pdfUrl: String) {
        invoiceJob.cancelIfActive()
        invoiceJob = viewModelScope.launch {
            // Here Success carries the file path string, which goes straight into the snapshot
            // instead of being stored in a field.
            invoicesRepository.getInvoiceData(pdfUrl).collect() {
                when (it) {
                    is Loading -> results.setValue(
                        Loading(it.isLoading)
                    )
                    is Success -> results.value =
                        Success(buildPaymentState(it.data))
                    is Failure -> results.setValue(
                        Failure(it.exception)
                    )
                }
            }
        }
    }

    fun getInvoices(refresh: Boolean = false) {
        invoiceJob.cancelIfActive()
        invoiceJob = viewModelScope.launch {
            invoicesRepository.getInvoices(refresh).collect() {
                when (it) {
                    is Loading -> results.setValue(
                        Loading(it.isLoading)
                    )
                    is Success -> {
                        // Replacing invoices also changes the PDF link in the snapshot, which
                        // always comes from the first entry of this list.
                        invoices = it.data
                        results.value = Success(buildPaymentState(""))
                    }
                    is Failure -> results.setValue(
                        Failure(it.exception)
                    )
                }
            }
        }
    }

    /**
     * Follows the same cancel, launch, collect and store pattern as the other fetches, using its
     * own job.
     */
    fun getPaymentHistory(refresh: Boolean = false) {
        paymentHistoryJob.cancelIfActive()
        paymentHistoryJob = viewModelScope.launch {
            paymentHistoryRepository.getPaymentHistory(refresh).collect() {
                when (it) {
                    is Loading -> results.setValue(
                        Loading(it.isLoading)
                    )
                    is Success -> {
                        paymentHistory = it.data
                        results.value = Success(buildPaymentState(""))
                    }
                    is Failure -> results.setValue(
                        Failure(it.exception)
                    )
                }
            }
        }
    }
}
