/*
 * Holds one subcategory's id, name and URL plus an insertion-ordered map of string pairs.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
data class Subcategories (
    val id: String,
    val name: String,
    val url: String,
    val subcategoriesMap: LinkedHashMap<String, String>)
