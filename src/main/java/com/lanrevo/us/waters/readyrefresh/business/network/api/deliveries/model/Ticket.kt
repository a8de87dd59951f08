/*
 * Carries a delivery's dates as raw strings, left unparsed and unvalidated here.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

@Keep
data class Ticket(
    val deliveryDate: String,
    val deliveryDateFrom: String,
    val deliveryDateTo: String,
    val deliveryTicketDate: String
)
