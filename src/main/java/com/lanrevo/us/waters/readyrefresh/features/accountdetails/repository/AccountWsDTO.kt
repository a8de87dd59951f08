package com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository

import androidx.annotation.Keep

/**
 * The DTO represents account details info for an account
 *
 */
@Keep
data class AccountWsDTO(
    /**
     * Nickname of an Account
     */
    var accountNickname: String? = null,
    /**
 * Billing phone of an Account
 */
    var billingPhone: String? = null,
    /**
 * Delivery phone of an Account
 */
    var deliveryPhone: String? = null,
    /**
 * Email of an Account
 */
    var email: String? = null,

    /**
     * Mobile phone of an Account
     */
    var mobilePhone: String? = null
)
