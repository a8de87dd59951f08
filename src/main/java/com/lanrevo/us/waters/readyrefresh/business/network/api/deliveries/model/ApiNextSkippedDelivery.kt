/*
 * Holds one delivery's details as an immutable value with generated equality and copy; dates,
 * times and the year stay as strings, and only mroProduct may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep

/**
 * Keeps the class and its property names from being removed or renamed during code shrinking, so
 * mapping fields by name still matches.
 */
@Keep
data class ApiNextSkippedDelivery(
    val date: String,
    val day: String,
    val dayOfYear: String,
    val deliveryFrom: String,
    val deliveryState: String,
    val deliveryTo: String,
    val entries: List<Entry>,
    val isEditable: Boolean,
    val isSMSOpted: Boolean,
    val itemQuantity: Int,
    val month: String,
    val orderType: String,
    val timeZone: String,
    val weatherAlert: Boolean,
    val weekDay: String,
    val year: String,
    val rmsServiceRequestId: String,
    val etaFrom: String,
    val etaTo: String,
    val mroProduct: Boolean?
)
