package com.lanrevo.us.waters.readyrefresh.features.home.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth

/**
 * HomeViewState Class representing view state of Home display
 */
@Keep
data class HomeViewState(
  val delivery: Delivery? = null,
  val oauth: Oauth? = null,
  val isMRODelivery: Boolean = false,
  val isMROCustomer: Boolean = false,
  val isAYSCustomer: Boolean = false,
  val totalItems: Int = 0,
  val hasChanged: Boolean = false,
  val overdueBalance: Float? = null,
  val alerts: AccountAlerts? = null,
  var displayPromotionCancellationAlert: Boolean? = null,
  val displayNotificationPermissionPrompt: Boolean? = null,
  val isCartCleared: Boolean = false,
  val isOneTimeDelivery: Boolean = false,
  val deliveryDate: String = "",
  val arrivingFromDate: String = "",
  val arrivingToDate: String = "",
  val oneTimeDeliveryDate: String = "",
  val oneTimeDeliveryYear: String = ""

)
