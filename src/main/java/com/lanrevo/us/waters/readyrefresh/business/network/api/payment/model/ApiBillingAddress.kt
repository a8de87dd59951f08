/*
 * Holds a billing address as plain data, with every property nullable so any absent value is
 * simply null. As a data class it gets value-based equals, hashCode, copy and componentN from
 * these constructor properties.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class ApiBillingAddress(val companyName: String?,
                             val country: Country?,
                             val firstName: String?,
                             val formattedAddress: String?,
                             val id: String?,
                             val lastName: String?,
                             val line1: String?,
                             val line2: String?,
                             val phone: String?,
                             val postalCode: String?,
                             val state: String?,
                             val town: String?,
                             val type: String?
)
