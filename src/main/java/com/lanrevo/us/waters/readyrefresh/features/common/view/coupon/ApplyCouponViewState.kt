/*
 * Holds the result of applying a coupon code, with optional delivery details, a cart-change flag
 * and an active delivery date.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery

@Keep
data class ApplyCouponViewState(
  val wasCouponCodeApplied: Boolean,
  val delivery: Delivery? = null,
  val hasCartChanged: Boolean = false,
  val activeDeliveryDate: String = ""
)
