/*
 * Holds an email address and on/off flags for contact, delivery, promotion, billing and account
 * notices; NotificationPreferences() gives an empty address with every flag false.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository

import androidx.annotation.Keep

/**
 * Keeps the class and its member names through code shrinking.
 */
@Keep
data class NotificationPreferences(
  val emailAddress: String = "",
  val callPhoneNumber: Boolean = false,
  val textPhoneNumber: Boolean = false,

  val deliveryEmail: Boolean = false,
  val deliveryText: Boolean = false,
  val deliveryCall: Boolean = false,

  val promotions: Boolean = false,
  val paperlessBilling: Boolean = false,
  val paperlessBillingWithoutEmail: Boolean = false,

  val accountEmail: Boolean = false,
  val accountText: Boolean = false
)
