/*
 * Gson fills balance from the JSON "Balance" object, while customerId maps by field name; both may
 * be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiAccountBalance(@SerializedName("Balance") val balance: Balance?, val customerId: String?)
