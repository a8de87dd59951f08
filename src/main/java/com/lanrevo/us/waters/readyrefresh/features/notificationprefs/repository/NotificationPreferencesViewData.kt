/*
 * Serializable flag for redirecting to customer support, plus an optional topic pair that defaults
 * to null.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationPreferencesViewData(
  val shouldRedirectToCustomerSupport: Boolean = false,
  val csTopic: Pair<String, String>? = null
) : Serializable
