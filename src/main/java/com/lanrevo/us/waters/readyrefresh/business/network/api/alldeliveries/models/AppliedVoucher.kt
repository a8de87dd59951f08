/*
 * Immutable voucher record whose three fields are all nullable, so any may be absent.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class AppliedVoucher(
    val code: String?,
    val freeShipping: Boolean?,
    val voucherCode: String?
)
