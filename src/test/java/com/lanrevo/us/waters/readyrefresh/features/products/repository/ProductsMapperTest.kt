/*
 * Calls ProductsApi and CoolerLimitsApi on a StandInSession directly and maps the response bodies
 * with ProductsMapper and ProductDetailsMapper, with no repository in between. Each call carries a
 * bearer token built from the session store, and account 1001.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository

import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsMapper
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.DrinkProduct
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product lists and details from the stand-in, through the app's Retrofit interface and mappers. */
@RunWith(RobolectricTestRunner::class)
class ProductsMapperTest {
    private val server = StandInSession()
    private val api = server.api<ProductsApi>()
    /**
     * The header value is "Bearer " followed by the login string read from the session store.
     */
    private val token = "Bearer " + server.store.getEncryptedString("login", "")

    @After
    fun stop() = server.stop()

    /**
     * Fetches the water category for account 1001 with the given sort and filter; body()!! throws
     * if the response has no body.
     */
    private fun water(sort: String, filters: String = ""): Products = runBlocking {
        ProductsMapper(api.getCategoriesProducts(token, "1001", "water", sort, queryFilters = filters).body()!!, null).produce()
    }

    @Test
    fun sortOrdersTheProductList() {
        val byPrice = water("price-asc").products.map { it.code }
        // Ascending price order; price-desc puts SP500-24, the last here, first.
        assertEquals(listOf("W3G-PURIFIED", "SPK-LEMON-12", "SPK-LIME-12", "W5G-SPRING", "SP500-24"), byPrice)
        assertEquals("SP500-24", water("price-desc").products.first().code)
    }

    @Test
    fun aFacetFilterNarrowsTheListAndCountsAsApplied() {
        val unfiltered = water("relevance")
        // With no filter applied, the count is 0 and Lemon is unselected.
        assertEquals(0, unfiltered.appliedFacets)
        val flavour = unfiltered.filters!!.first { it.name == "flavour" }
        val lemon = flavour.values.first { it.name == "Lemon" }
        assertFalse(lemon.selected)

        // The facet value's own string is passed as queryFilters, so the server receives the facet
        // exactly as it offered it.
        val filtered = water("relevance", lemon.value!!)
        assertEquals(listOf("SPK-LEMON-12"), filtered.products.map { it.code })
        // With that filter only the lemon pack remains, the count becomes 1 and Lemon is marked
        // selected.
        assertEquals(1, filtered.appliedFacets)
        assertTrue(filtered.filters!!.first { it.name == "flavour" }.values.first { it.name == "Lemon" }.selected)
    }

    @Test
    fun drinkProductsCarryPriceStockAndCaseSize() {
        val lime = water("relevance").products.first { it.code == "SPK-LIME-12" } as DrinkProduct
        assertEquals("Sparkling Water Lime, 12 pack", lime.name)
        assertEquals("12", lime.caseSize)
        assertFalse(lime.isInStock)
    }

    @Test
    fun productDetailsMapNameStockAndImages() = runBlocking {
        // Details come from CoolerLimitsApi's getProductDetails even for a non-cooler product:
        // W5G-SPRING maps to productType NON_COOLER.
        val details = ProductDetailsMapper(server.api<CoolerLimitsApi>().getProductDetails(token, "1001", "W5G-SPRING").body()!!).produce()
        assertEquals("Spring Water 5 Gallon", details.name)
        assertTrue(details.isInStock)
        assertEquals("NON_COOLER", details.productType)
        assertTrue(details.images.isNotEmpty())
    }
}
