/*
 * Immutable state for the delivery-scheduling view; the defaults are null Deliveries and Oauth, an
 * empty date and a false cart flag, so a fresh instance starts empty.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries

@Keep
data class ScheduleDeliveryViewState(
    val deliveryDates: Deliveries? = null,
    val oneTimeDeliveryDate: String = "",
    val oauth: Oauth? = null,
    val isProductAddedToCart: Boolean = false
)
