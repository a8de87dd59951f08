/*
 * Holds a delivery ticket's request ID, delivery dates and date range, order and request type,
 * origin, original due date and status, all kept as nullable strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Ticket(
    val RMSServiceRequestID: String?,
    val deliveryDate: String?,
    val deliveryDateFrom: String?,
    val deliveryDateTo: String?,
    val deliveryTicketDate: String?,
    val orderType: String?,
    val origin: String?,
    val originalDueDate: String?,
    val reqType: String?,
    val ticketDeliveryStatus: String?
)
