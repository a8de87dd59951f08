/*
 * One page of a product listing: its products, optional facets and paging totals.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class ApiProducts(
    val currentPage: Int,
    val products: List<Product>,
    val facets: List<Facet>?,
    val totalPageCount: Int,
    val totalProductCount: Int
)
