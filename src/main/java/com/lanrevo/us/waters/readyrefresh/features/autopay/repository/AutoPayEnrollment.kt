/*
 * Wraps the list of auto-pay payment entries returned after enrollment.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.repository

import androidx.annotation.Keep

@Keep
data class AutoPayEnrollment(
    val payments: List<AutoPay>
)
