/*
 * Describes a deposit charge with an optional display string, price type and amount. The two
 * constants hold price type strings.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository

import androidx.annotation.Keep

@Keep
data class DepositFee(
    val formattedString: String?,
    val priceType: String?,
    val value: Double?
) {
    companion object {
        const val ACCOUNT_DEPOSIT_TYPE = "ACCOUNTDEPOSIT"
        const val BOTTLE_DEPOSIT_TYPE = "BOTTLEDEPOSIT"
    }
}
