/*
 * Immutable state for the account details view, whose defaults mean no user name, no account and
 * no update yet.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.view

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account

@Keep
data class AccountDetailsViewState(
    val userName: String = "",
    val account: Account? = null,
    val isCommercialCustomer: Boolean = false,
    val accountUpdated: Boolean = false
)
