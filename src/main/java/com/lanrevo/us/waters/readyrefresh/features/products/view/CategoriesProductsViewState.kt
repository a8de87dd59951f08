/*
 * Holds one immutable snapshot that the products fragment renders; each Success from the view
 * model carries one, and the fields that are set decide whether the fragment renders products,
 * updates the cart or opens quick-add. A second value of -1 in cartProductListPositionPair, the
 * default, means no cart update.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData

@Keep
data class CategoriesProductsViewState(
    val products: Products? = null,
    val deliveryState: String = "",
    val oauth: Oauth? = null,
    val localCartEntries: LocalCartEntries? = null,
    val cartProductListPositionPair: Pair<String,Int>? = Pair("",-1),
    val displayPromotionCancellationAlert: Boolean? = null,
    val queryFilters: String? = null,
    val membershipData: MembershipData? = null)
