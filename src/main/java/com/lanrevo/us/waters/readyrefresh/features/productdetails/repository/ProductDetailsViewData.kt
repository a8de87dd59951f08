/*
 * Carries the product code and delivery date to the product details view; it is Serializable, and
 * the state, cart flag and list name default to empty or false.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductDetailsViewData(val productCode: String,val deliveryDate: String, val deliveryState: String="", val isOpenedFromCart: Boolean = false, val listName:String ="") : Serializable
