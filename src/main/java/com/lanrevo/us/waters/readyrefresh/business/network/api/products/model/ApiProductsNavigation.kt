/*
 * Models a navigation tree as a list of top-level items, each with an optional node that holds
 * plain entries and brand entries. Items and nested entries share one abstract base, so callers
 * can read link, id and name from either level alike.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

/**
 * Subclassing ArrayList gives this list of items a named type.
 */
class ApiProductsNavigation: ArrayList<ApiProductsNavigation.ApiProductsNavigationItem>() {

    @Keep
    data class ApiProductsNavigationItem(
        override val cmsLink: CmsLink?,
        override val id: String,
        override val name: String,
        val navigationNode: NavigationNode?
    ) : ProductsNavEntry() {

        @Keep
        data class CmsLink(
            val categoryCode: String?,
            val linkName: String,
            val productCode: Any?,
            val url: String
        )

        @Keep
        data class NavigationNode(
            val brandEntries: List<Entry>?,
            val entries: List<Entry>?,
            val id: String,
            val name: String
        ) {
                @Keep
                data class Entry(
                    override val cmsLink: CmsLink?,
                    override val id: String,
                    override val name: String
                ) : ProductsNavEntry()
        }
    }

    /**
     * The link may be null at both levels, so callers must check it before use.
     */
    @Keep
    abstract class ProductsNavEntry {
        abstract val cmsLink: ApiProductsNavigationItem.CmsLink?
        abstract val id: String
        abstract val name: String
    }
}
