/*
 * Three Serializable flags defaulting to true, false and false, so a no-argument instance is
 * valid.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RecurringProductsViewData(
    val isAccountWithoutOverdueBalance: Boolean = true,
    val productsUpdated: Boolean = false,
    val mroProduct: Boolean = false) : Serializable
