/*
 * Holds one invoice: identifier, date text, balance due and PDF link.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model

import androidx.annotation.Keep

@Keep
data class Invoice(
    val id: String,
    val date: String,
    val balanceDue: Double,
    val pdfLink: String
)
