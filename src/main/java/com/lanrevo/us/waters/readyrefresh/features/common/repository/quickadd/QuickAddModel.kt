/*
 * Bundles a product and delivery date with quick-add flags; only the alert, newly-added and
 * delivery-state fields have defaults.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product
import java.io.Serializable

/**
 * Java serialization fails at runtime unless Product is serializable too.
 */
@Keep
data class QuickAddModel(
    val product: Product,
    val deliveryDate: String,
    val shouldDisplayAlert: Boolean = false,
    val newlyAdded: Boolean = false,
    val deliveryState: String = "",
    val isProductUpdated: Boolean,
    val isFrequencyUpdated: Boolean,
    val hasOneTimeFrequency: Boolean,
    val initialOneTimeProduct: Boolean,
) : Serializable {
}
