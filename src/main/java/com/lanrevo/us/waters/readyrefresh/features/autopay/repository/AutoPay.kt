/*
 * Models one named auto-pay payment entry with enrollment and expiry flags.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.repository

import androidx.annotation.Keep

@Keep
data class AutoPay(
    val autoPayName: String,
    val id: String?,
    var enrolled: Boolean,
    val expired: Boolean
)
