/*
 * Holds one account alert; all three fields are nullable Strings.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

@Keep
data class ApiAccountAlert(
    val alert: String?,
    val alertDetails: String?,
    val alertType: String?
)
