/*
 * Immutable billing address record; unlike the promotion and voucher models, every field here is
 * non-null, so a missing value cannot be represented.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

/**
 * Data class equality compares all nineteen properties, so two addresses that differ only in one
 * Boolean flag are unequal.
 */
@Keep
data class BillingAddress(
    val contactAddress: Boolean,
    val country: Country,
    val defaultAddress: Boolean,
    val email: String,
    val firstName: String,
    val formattedAddress: String,
    val id: String,
    val invoiceAddress: Boolean,
    val lastName: String,
    val line1: String,
    val line2: String,
    val middleName: String,
    val phone: String,
    val postalCode: String,
    val primaryContactAddress: Boolean,
    val shippingAddress: Boolean,
    val state: String,
    val town: String,
    val visibleInAddressBook: Boolean
)
