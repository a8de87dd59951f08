/*
 * Groups a customer's account list with its customer type, a commercial flag and an optional
 * business partner ID.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account

@Keep
data class Accounts(
    val customerType: String,
    val accounts: List<Account>,
    val isCommercialCustomer: Boolean,
    val businessPartnerID: Long?
)
