/*
 * Holds a record with a name, url and list of nested Subcategory records, whose own subcategories
 * list is typed Any, so deeper levels carry no structure.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class ApiSubcategories(
    val type: String,
    val id: String,
    val lastModified: String,
    val name: String,
    val url: String,
    val subcategories: List<Subcategory>
) {
    @Keep
    data class Subcategory(
        val id: String,
        val lastModified: String,
        val name: String,
        val subcategories: List<Any>,
        val url: String
    )
}
