/*
 * Immutable snapshot of the delivery details screen's state. Every field has a default, so an
 * empty constructor gives a blank state, and changes are made by copying with new values.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetails
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import java.util.LinkedHashMap

@Keep
data class DeliveryDetailsViewState(
    val deliveryDetails: DeliveryDetails? = null,

    val nextDelivery: Delivery? = null,
    val isMROCustomer: Boolean = false,
    val deliveryState: String = "",
    val oauth: Oauth? = null,
    val isOneTimeDeliveryCanceled: Boolean = false,
    val couponNameRemoved: String? = null,
    val displayPromotionCancellationAlert: Boolean? = null,
    val activeDelivery: ActiveDelivery? = null,
    val localCartChanged: Boolean = false,
    val isEditingNonActiveDelivery: Boolean = false,
    val cartCleared: Boolean = false,

    val membershipData: MembershipData? = null,
    val hasTextNotifications: Boolean? = null,
    val hasEmailNotifications: Boolean? = null,
    val customerSupportSubtopics: LinkedHashMap<String, String>? = null,
    val email: String = ""
)
