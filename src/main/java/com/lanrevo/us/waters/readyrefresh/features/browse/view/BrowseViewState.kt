/*
 * Holds one immutable snapshot of the values a browse view reads: three optional product groups,
 * delivery details, login token data, local cart entries, membership data and customer flags.
 * Every property has a default, so an empty state needs no arguments.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData

@Keep
data class BrowseViewState(
  val buyAgainProduct: Products? = null,
  val newTastesProduct: Products? = null,
  val bestSellerProduct: Products? = null,
  val delivery: Delivery? = null,
  val deliveryState: String = "",
  val oauth: Oauth? = null,
  val localCartEntries: LocalCartEntries? = null,
  val cartProductListPositionPair: Pair<String, Int>? = Pair("", -1),
  val displayPromotionCancellationAlert: Boolean? = null,
  val isAysCustomer: Boolean = false,
  val isMROCustomer: Boolean = false,
  val isOneTimeDeliveryActive: Boolean = false,
  val canBrowseByBrand: Boolean = false,
  val membershipPlanName: String = "",
  val membershipData: MembershipData? = null
)
