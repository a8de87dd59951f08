/*
 * Success payload: the list to show or the fetched subcategories, each mapping id to name in
 * order.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view

import androidx.annotation.Keep

@Keep
data class ProductsNavigationViewState(
    val itemsMap: LinkedHashMap<String, String>? = null,
    val subcategoriesMap: LinkedHashMap<String, String>? = null
)
