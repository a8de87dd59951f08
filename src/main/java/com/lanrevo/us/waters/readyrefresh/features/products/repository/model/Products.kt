/*
 * Bundles a list of products with optional filters, the applied facet count and analytics Items.
 * The cart pair defaults to an empty string and -1.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import androidx.annotation.Keep

import com.lanrevo.us.waters.readyrefresh.features.analytics.Items

@Keep
data class Products(
  val products: List<Product>,
  val filters: List<Filter>?,
  val appliedFacets: Int,
  val cartProductListPositionPair: Pair<String, Int> = Pair("", -1),
  val items:Items
)
