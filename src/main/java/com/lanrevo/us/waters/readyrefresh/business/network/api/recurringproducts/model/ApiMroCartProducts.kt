/*
 * Models a list of cart entries, each pairing a Product with frequency, status and two quantities;
 * only originalQuantity may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.recurringproducts.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Product

@Keep
data class ApiMroCartProducts(
    val mroCartData: List<MroCartData>
) {
    @Keep
    data class MroCartData(
        val cartEntryStatus: String,
        val frequency: String,
        val originalQuantity: Int?,
        val product: Product,
        val quantity: Int
    )
}
