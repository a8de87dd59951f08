/*
 * Describes one product, nesting Price and Stock from this package with Image and ApiBaseOption
 * lists. Only volumeDescription may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption

@Keep
data class Product(
    val availableForPickup: Boolean,
    val code: String,
    val isGiftProduct: Boolean,
    val isInStock: Boolean,
    val name: String,
    val price: Price,
    val purchasable: Boolean,
    val stock: Stock,
    val url: String,
    val volumeDescription: String?,
    val promotionApplied: Boolean,
    val images: List<Image>,
    val productType: String,
    val baseOptions: List<ApiBaseOption>,
    val storefrontVisible: Boolean
)
