/*
 * Maps ProductsApi's navigation and subcategory responses from a StandInSession with
 * ProductsNavigationMapper and SubcategoriesMapper, and checks the component id, category names
 * and subcategory names.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository.model

import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The categories and subcategories that the catalogue screens list, as the stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
class CatalogueNavigationMapperTest {
    private val server = StandInSession()
    private val api = server.api<ProductsApi>()
    /**
     * The token is passed to both calls: "Bearer " plus the login string from the session store.
     */
    private val token = "Bearer " + server.store.getEncryptedString("login", "")

    @After
    fun stop() = server.stop()

    @Test
    fun categoriesKeepTheServersOrderWithTheirNames() = runBlocking {
        // Account 1001's navigation maps to the component id and a map from category id to name.
        val item = ProductsNavigationMapper(api.getProductsNavigation("1001", token).body()!!, true).produce()
        assertEquals("CategoriesNavigationComponent", item.id)
        assertEquals(
            linkedMapOf("water" to "Water", "coolers" to "Coolers & Dispensers", "coffee-tea" to "Coffee & Tea", "supplies" to "Supplies"),
            item.entriesMap
        )
    }

    @Test
    fun subcategoriesMapIdToNameInOrder() = runBlocking {
        val subcategories = SubcategoriesMapper(api.getSubcategories("1001", "water", token).body()!!).produce()
        assertEquals("water", subcategories.id)
        // toList() turns the map into ordered pairs, so this comparison also checks that the
        // server's order is kept.
        assertEquals(
            listOf("spring-water" to "Spring Water", "purified-water" to "Purified Water", "sparkling-water" to "Sparkling Water"),
            subcategories.subcategoriesMap.toList()
        )
    }
}
