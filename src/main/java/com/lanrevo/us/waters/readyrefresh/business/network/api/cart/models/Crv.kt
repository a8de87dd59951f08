/*
 * A money amount: its numeric value, currency code and preformatted display text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep

@Keep
data class Crv(
        val currencyIso: String,
        val formattedValue: String,
        val value: Double
)
