/*
 * Describes one payment method; only enrolled can change after construction, while id and email
 * may be null.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository

import androidx.annotation.Keep

@Keep
data class Payment(
    val autoPayName: String,
    val id: String?,
    var enrolled: Boolean,
    val expired: Boolean,
    val defaultMethod: Boolean,
    val email: String?
)
