/*
 * Groups accounts under one named owner with company and customer-type data; only
 * businessPartnerID may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep

@Keep
data class ApiAccounts(
    val type: String,
    val name: String,
    val accounts: List<ApiAccount>,
    val companyName: String,
    val customerAccountTypeCode: String,
    val commercialCustomer: Boolean,
    val businessPartnerID: Long?
)
