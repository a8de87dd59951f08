/*
 * Immutable value for one customer account, joining its delivery address, billing and notification
 * settings, and membership data; as a data class it gets field-based equals, hashCode and copy.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiDefaultShippingAddress
import java.io.Serializable

@Keep
data class Account (
    val nickname: String?,
    val deliveryAddress: ApiDefaultShippingAddress,
    val accountId: String,
    val nextDelivery: String?,
    val companyName: String?,
    val firstName: String,
    val lastName: String,
    val isMasterAccount: Boolean,
    val isMROCustomer: Boolean,
    val atYourService: Boolean,
    val overdueBalance: Float,
    val autoPay: Boolean,
    val defaultBillingAddress: String?,
    val notificationEmail: String?,
    val paperlessBilling: Boolean?,
    val hasTextNotifications: Boolean?,
    val hasEmailNotifications: Boolean?,
    val frequencies: List<String>,
    val membershipEnrolled: Boolean,
    val membershipData: MembershipData
) : Serializable
