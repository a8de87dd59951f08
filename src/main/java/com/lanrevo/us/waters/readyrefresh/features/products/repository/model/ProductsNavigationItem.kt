/*
 * Names one navigation item; its LinkedHashMap of entries keeps insertion order when iterated.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class ProductsNavigationItem(
  val id: String,
  val name: String,
  val entriesMap: LinkedHashMap<String, String>
)
