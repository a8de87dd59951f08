/*
 * Holds a card type as a nullable code and name pair.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class CardType(
        val code: String?,
        val name: String?
)
