/*
 * Carries the delivery state text, an optional delivery and token, and whether a bottle pickup is
 * scheduled.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth

/**
 * Every field has a default, so ScheduleBottlePickupViewState() with no arguments gives an empty
 * state.
 */
@Keep
data class ScheduleBottlePickupViewState(
    val deliveryState: String = "",
    val delivery: Delivery? = null,
    val isBottlePickupScheduled: Boolean = false,
    val oauth: Oauth? = null
)
