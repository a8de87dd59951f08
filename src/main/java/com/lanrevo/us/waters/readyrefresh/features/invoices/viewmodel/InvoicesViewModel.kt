/*
 * Holds invoice screen state. Each of three loader methods launches a coroutine in viewModelScope
 * that collects a repository flow of Loading, Success and Failure results. Each result is turned
 * into a Result<InvoicesViewState> and posted to one shared MutableLiveData, which callers observe
 * read-only through getInvoicesResult. All three loaders share the single job field, so starting
 * one hands the earlier job to cancelIfActive before replacing it. The last successful invoice
 * list is cached so that a successful token refresh can publish it again.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoices
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository
import com.lanrevo.us.waters.readyrefresh.features.invoices.view.InvoicesViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InvoicesViewModel(
    private val invoicesRepository: InvoicesRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * The most recently launched collection, shared by all three loaders; each call overwrites it,
     * so only the latest launch is tracked here.
     */
    private var job: Job? = null
    private val invoicesResult = MutableLiveData<Result<InvoicesViewState>>()
    /**
     * Set only in getInvoices' Success branch and read by refreshToken; it stays null until one
     * getInvoices call has succeeded.
     */
    private var invoices: Invoices? = null

    fun getInvoiceContent(invoiceEndpoint: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // A successful result sets only invoicePath and leaves the invoice list at its
            // default.
            invoicesRepository.getInvoiceData(invoiceEndpoint).collect { result ->
                when (result) {
                    is Loading -> invoicesResult.value = Loading(result.isLoading)
                    is Success -> invoicesResult.value =
                        Success(
                            InvoicesViewState(
                                invoicePath = result.data
                            )
                        )
                    is Failure -> invoicesResult.value =
                        Failure(result.exception)
                }
            }
        }
    }

    fun getInvoices() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // The collect lambda runs in viewModelScope's main-thread context, which assigning
            // LiveData.value requires.
            invoicesRepository.getInvoices().collect { result ->
                when (result) {
                    is Loading -> invoicesResult.value = Loading(result.isLoading)
                    is Success -> {
                        // Cached before publishing so that a later refreshToken can emit the same
                        // list again.
                        invoices = result.data
                        invoicesResult.value =
                            Success(
                                InvoicesViewState(
                                    invoices = result.data
                                )
                            )
                    }
                    is Failure -> invoicesResult.value =
                        Failure(result.exception)
                }
            }
        }
    }

    /**
     * Returns the mutable instance typed as LiveData, so outside callers can observe but not post
     * values.
     */
    fun getInvoicesResult(): LiveData<Result<InvoicesViewState>> {
        return invoicesResult
    }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // On Success the refresh data is ignored; the emitted state carries the cached
            // invoices, or null if none were loaded.
            loginRepository.refreshToken().collect { result ->
                when (result) {
                    is Loading -> invoicesResult.value = Loading(result.isLoading)
                    is Success -> invoicesResult.value =
                        Success(
                            InvoicesViewState(
                                invoices = invoices
                            )
                        )
                    is Failure -> invoicesResult.value =
                        Failure(result.exception)
                }
            }
        }
    }
}
