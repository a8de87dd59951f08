package com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model

import androidx.annotation.Keep

/**
 * The invoices endpoint answers with a bare JSON array of invoices.
 */
@Keep
class InvoiceList : ArrayList<Invoice>()
