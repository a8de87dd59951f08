/*
 * Immutable, serializable billing address whose fields are all nullable.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only middleName has a default, an empty string, so every other field must be passed, even as
 * null.
 */
@Keep
data class BillingAddress(
        val companyName: String?,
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
        val type: String?,
        val middleName: String? = ""
): Serializable
