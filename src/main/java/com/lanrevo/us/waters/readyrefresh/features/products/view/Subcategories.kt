package com.lanrevo.us.waters.readyrefresh.features.products.view

import java.io.Serializable

/**
 * The subcategories handed to the subcategories screen: id to name, in the order to show,
 * with the "All" entry of the category first.
 */
data class Subcategories(val subcategoriesMap: Map<String, String>) : Serializable
