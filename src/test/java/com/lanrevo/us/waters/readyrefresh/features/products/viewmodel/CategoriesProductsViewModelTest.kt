/*
 * Drives CategoriesProductsViewModel on a StandInSession for category listing and for text search,
 * each with a sort and a facet filter, and for a search that finds nothing. States are read with
 * awaitSuccess or await, which wait for a state matching the given condition. Filter values are
 * always taken from the facets of an earlier result rather than written out.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SearchResultNotFoundException
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: a category's products on the list screen, in the chosen order and narrowed by the chosen filter. */
@RunWith(RobolectricTestRunner::class)
class CategoriesProductsViewModelTest {
    private val session = StandInSession()
    /**
     * One ProductHelper serves both ProductsRepository and BrowseRepository.
     */
    private val helper = ProductHelper(session.requestHelper)
    private val viewModel = CategoriesProductsViewModel(ProductsRepository(session.api(), session.requestHelper, helper),
        LoginRepository(session.api(), session.store),
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
        BrowseRepository(session.api(), session.requestHelper, helper),
        NextDeliveryRepository(session.api(), session.requestHelper), session.requestHelper)

    @After
    fun stop() = session.stop()

    @Test
    fun theListFollowsTheChosenSortAndFilter() {
        // The arguments are category, sort and facet filter; an empty filter lists the category
        // unfiltered.
        viewModel.getProducts("water", "price-desc", "")
        val sorted = viewModel.getState().awaitSuccess { it.products != null }.products!!
        assertEquals(listOf("SP500-24", "W5G-SPRING"), sorted.products.take(2).map { it.code })
        val lemon = sorted.filters!!.first { it.name == "flavour" }.values.first { it.name == "Lemon" }
        viewModel.getProducts("water", "relevance", lemon.value!!)
        // Waiting for appliedFacets == 1, rather than just for products, skips the unfiltered
        // state left by the previous call, which counts 0.
        val filtered = viewModel.getState().awaitSuccess { it.products?.appliedFacets == 1 }.products!!
        assertEquals(listOf("SPK-LEMON-12"), filtered.products.map { it.code })
    }

    /** Job 13: search results are narrowed by the chosen filter; a text that matches nothing fails as "not found". */
    @Test
    fun searchResultsFollowTheFilterAndAnUnknownTextIsNotFound() {
        // Search takes the query text, sort and filter in the same order as getProducts.
        viewModel.searchProductsByQueryText("sparkling", "relevance", "")
        val found = viewModel.getState().awaitSuccess { it.products != null }.products!!
        val lime = found.filters!!.first { it.name == "flavour" }.values.first { it.name == "Lime" }
        viewModel.searchProductsByQueryText("sparkling", "relevance", lime.value!!)
        // Same pattern: the lime facet from the search result narrows "sparkling" to the lime pack
        // only.
        assertEquals(listOf("SPK-LIME-12"), viewModel.getState().awaitSuccess { it.products?.appliedFacets == 1 }.products!!.products.map { it.code })
        // "lemonade" matches no product, so the state becomes a Failure carrying
        // SearchResultNotFoundException.
        viewModel.searchProductsByQueryText("lemonade", "relevance", "")
        assertTrue((viewModel.getState().await { it is Failure } as Failure).exception is SearchResultNotFoundException)
    }
}
