/*
 * Wraps only a nullable card id, compared by value as a data class.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model

import androidx.annotation.Keep

@Keep
data class ApiNewCreditCard(val id: String?)
