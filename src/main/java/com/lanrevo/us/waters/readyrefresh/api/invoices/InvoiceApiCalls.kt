/*
 * Hands the caller's continuation to the same-named InvoiceApi method. If that method returns the
 * suspended marker, the caller waits; any other return is the result.
 */
package com.lanrevo.us.waters.readyrefresh.api.invoices

import com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model.InvoiceList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

// The calls of InvoiceApi in the suspend form its Kotlin callers use (see PaymentApiCalls.kt).

suspend fun InvoiceApi.getInvoices(token: String, userId: String): Response<InvoiceList> =
    suspendCoroutineUninterceptedOrReturn { getInvoices(token, userId, it) }

/**
 * Only fields has a default, the lowercase "full". invoiceEndpoint is passed through as an
 * argument.
 */
suspend fun InvoiceApi.getInvoiceData(token: String, userId: String, invoiceEndpoint: String, fields: String = "full"): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { getInvoiceData(token, userId, invoiceEndpoint, fields, it) }
