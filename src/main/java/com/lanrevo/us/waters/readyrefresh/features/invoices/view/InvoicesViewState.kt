/*
 * Holds an optional invoices payload and invoice path, both defaulting to null.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoices

@Keep
data class InvoicesViewState(
    val invoices: Invoices ?= null,
    val invoicePath: String ?= null
)
