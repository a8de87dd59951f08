/*
 * Describes the product in an order line as an immutable value, and picks its cooler-color entry
 * out of baseOptions on request.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Stock
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption

@Keep
data class OrderProduct(
    val name: String,
    val volumeDescription: String?,
    val productType: String,
    val code: String,
    val images: List<Image>,
    val availableForPickup: Boolean,
    val isGiftProduct: Boolean,
    val isInStock: Boolean,
    val isMemberShipDiscountApplied: Boolean,
    val purchasable: Boolean,
    val volume: String?,
    val caseSize: String?,
    val categories: List<Category>?,
    val stock: Stock,
    val coolerIsPurchesable: Boolean?,
    val flavour: String?,
    val url: String,
    val baseOptions: List<ApiBaseOption>,
    val storefrontVisible: Boolean,
    val price: Price?,
    val safetyListing: Boolean,
    val electricRequired: Boolean
) {

    /**
     * Returns the first baseOptions element whose isCoolerColor() is true, in list order, or null
     * when the list is empty or nothing matches.
     */
    fun getCoolerColorOption(): ApiBaseOption? {
        return baseOptions.find { it.isCoolerColor() }
    }
}
