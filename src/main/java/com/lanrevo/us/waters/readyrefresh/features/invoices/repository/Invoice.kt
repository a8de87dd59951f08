/*
 * One invoice: its identifier, its date as text, its balance due as a BigDecimal and its PDF link.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.repository

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Invoice(
    val id: String,
    val date: String,
    val balanceDue: BigDecimal,
    val pdfLink: String
)
