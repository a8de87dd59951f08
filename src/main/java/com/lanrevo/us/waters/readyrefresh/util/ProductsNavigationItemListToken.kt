/*
 * Captures List<ProductsNavigationItem> as a Gson TypeToken so the generic element type survives
 * deserialization.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.ProductsNavigationItem

class ProductsNavigationItemListToken : TypeToken<List<ProductsNavigationItem>>()
