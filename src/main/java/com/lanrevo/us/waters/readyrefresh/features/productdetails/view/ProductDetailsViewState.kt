/*
 * Holds one immutable snapshot of what the product details screen shows: the product, cart
 * entries, purchase and rent limits, frequency choices and alert flags. Every field has a default,
 * so an empty state can be made and new states derived with copy.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetails
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData

@Keep
data class ProductDetailsViewState(
    val productDetails: ProductDetails? = null,
    val localCartEntries: LocalCartEntries? = null,
    val isOneTimeDeliveryActive: Boolean = false,
    val limitOnPurchasing: Int? = null,
    val limitOnRenting: Int? = null,
    val deliveryProducts: List<Product> = emptyList(),
    val isProductAddedSuccessfully: Boolean = false,
	val updatedTotalCart: Int? = null,
	val displayPromotionCancellationAlert: Boolean? = null,
	val displayChangeFrequencyAlert: Boolean? = null,
	val currentProductFrequency: String = "",
	val initialProductFrequency: String = "",
	val isAys: Boolean = false,
	val isMRODelivery: Boolean = false,
	val hasNextDelivery: Boolean = false,
	val frequencies: List<String> = listOf(),
	val defaultFrequency: String = "ONE_TIME",
	val membershipData: MembershipData? = null
)
