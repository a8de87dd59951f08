/*
 * Loads the account's invoice list and downloads single invoice PDFs through InvoiceApi, exposing
 * each as a Flow that emits one Result. Every request takes its authorization token and account id
 * from RequestHelper. Mapped invoice lists are stored back in RequestHelper, and getInvoices
 * serves that copy when a refresh is not forced. Non-success responses and null bodies become
 * failures through ApiFailureMapper. Exceptions thrown while the flow runs are emitted as Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.repository

import android.app.Application
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.api.invoices.InvoiceApi
import com.lanrevo.us.waters.readyrefresh.api.invoices.getInvoices
import com.lanrevo.us.waters.readyrefresh.api.invoices.getInvoiceData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import java.io.File

class InvoicesRepository(
    private val invoicesServiceApi: InvoiceApi,
    private val requestHelper: RequestHelper,
    private val application: Application
) {
    // Writes the body to invoice.pdf in the app's files directory; returns its path, and rethrows a write error.
    private fun saveInvoicePdf(invoice: ResponseBody): String {
        return try {
            invoice.byteStream().use { inputStream ->
                val file = File(application.applicationContext.filesDir.absolutePath, "invoice.pdf")
                file.outputStream().use { output ->
                    inputStream.copyTo(output)
                }
                file.absolutePath
            }
        } catch (ex: Exception) {
            throw ex
        }
    }

    private suspend fun fetchInvoiceData(invoiceEndpoint: String): Result<String> {
        val response =
            invoicesServiceApi.getInvoiceData(
                requestHelper.getAuthorizationToken(),
                requestHelper.getAccountId(),
                invoiceEndpoint
            )
        return if (response.isSuccessful) {
            response.body()?.let {
                val filePath = saveInvoicePdf(it)
                // This return leaves fetchInvoiceData, not just the let, so a non-null body never
                // reaches the failure mapping below. If the file write fails, the exception reaches
                // the flow's catch and is emitted as a Failure.
                return Success(filePath)
            }
            // Reached only for a successful response whose body is null. That case is mapped from
            // the code and errorBody the same way as a non-success response.
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        } else {
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
    }

    private suspend fun fetchInvoices(): Result<Invoices> {
        val response =
            invoicesServiceApi.getInvoices(
                requestHelper.getAuthorizationToken(),
                requestHelper.getAccountId()
            )

        return if (response.isSuccessful) {
            // When the body is null, the elvis return leaves fetchInvoices with a mapped failure,
            // so nothing is saved or wrapped in Success.
            val result = ApiInvoicesMapper(response.body() ?: return ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()).map()
            // Stores the mapped list so a later getInvoices(forceRefresh = false) can emit it
            // without a network call.
            requestHelper.saveInvoices(result)
            Success(result)
        } else {
            ApiFailureMapper(
                ApiFailure(
                    response.code(),
                    response.errorBody(),
                    Exception()
                )
            ).map()
        }
    }

    fun getInvoiceData(invoiceEndpoint: String): Flow<Result<String>> = flow<Result<String>> {
        emit(fetchInvoiceData(invoiceEndpoint))
    }
        .applyCommonSideEffects()
        .catch {
            // This catch sits after applyCommonSideEffects, so it also covers errors from the
            // request, the mapping and the PDF write. It turns them into one Failure emission
            // instead of ending the collector with an exception.
            emit(Failure(it))
        }

    fun getInvoices(forceRefresh: Boolean = true): Flow<Result<Invoices>> = flow<Result<Invoices>> {
        val localInvoices = requestHelper.getInvoices()
        // The API is called when forceRefresh is true, which is the default, or when nothing is
        // stored. For example, getInvoices(false) with no saved invoices still fetches.
        if (!forceRefresh && localInvoices != null)
            emit(Success(localInvoices))
        else
            emit(fetchInvoices())

    }
        .applyCommonSideEffects()
        .catch {
            emit(Failure(it))
        }
}
