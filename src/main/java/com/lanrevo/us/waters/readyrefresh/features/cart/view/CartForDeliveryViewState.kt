/*
 * Holds the immutable state for the next-delivery cart screen. Every field has a default, so an
 * empty state can be built and `copy` can change single fields. The one derived check reads only
 * the delivery date strings and the overdue balance.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData

@Keep
data class CartForDeliveryViewState(
    val cartForNextDelivery: CartForNextDelivery? = null,
    val limitOnPurchasing: Int? = null,
    val limitOnRenting: Int? = null,
    val localCartEntries: LocalCartEntries? = null,
    val isPromotionCancellation: Boolean = false,
    val displayPromotionCancellationAlert: Boolean? = null,
    val deliveryState: String = "",
    val deliveryMonth: String? = null,
    val deliveryDay: String? = null,
    val isNavigationAllowed: String? = null,
    val isAysCustomer: Boolean = false,
    val isOneTimeDeliveryActive: Boolean = false,
    val overdueBalance: Float = 0F,
    val membershipData: MembershipData? = null
) {
    /**
     * True only when `deliveryMonth` and `deliveryDay` are both non-null and empty and the balance
     * is nonzero. For example, "" with "" and 12.5 gives true, but a null month gives false.
     */
    fun isNoDeliveryWithOverDueBalance(): Boolean {
        return (deliveryMonth != null && deliveryMonth!!.isEmpty()
            && deliveryDay != null && deliveryDay!!.isEmpty() && overdueBalance != 0F)
    }
}
