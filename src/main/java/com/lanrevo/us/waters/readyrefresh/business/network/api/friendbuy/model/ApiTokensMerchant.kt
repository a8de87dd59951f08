/*
 * Gson model holding a single string read from the JSON key token.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.friendbuy.model

import androidx.annotation.Keep

@Keep
data class ApiTokensMerchant(
    val token: String
)
