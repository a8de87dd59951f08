/*
 * Wraps a mutable ArrayList of Invoice records in one data class.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.repository

import androidx.annotation.Keep

@Keep
data class Invoices(val invoicesList:ArrayList<Invoice>)
