/*
 * Checks that ProductsNavigationViewModel loads the categories and then one category's
 * subcategories, and that ProductsRepository returns a category's products by sort, including
 * after the session is stopped.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: browse categories, their subcategories and a category's products. */
@RunWith(RobolectricTestRunner::class)
class ProductsNavigationViewModelTest {
    private val session = StandInSession()
    private val repository = ProductsRepository(session.api(), session.requestHelper, ProductHelper(session.requestHelper))

    @After
    fun stop() = session.stop()

    @Test
    fun categoriesThenTheSubcategoriesOfTheChosenOne() {
        val viewModel = ProductsNavigationViewModel(repository)
        viewModel.refreshCategories(true, false)
        // Keys are category ids, and the list comparison checks the server's order.
        val categories = viewModel.getViewState().awaitSuccess { it.itemsMap != null }.itemsMap!!
        assertEquals(listOf("water", "coolers", "coffee-tea", "supplies"), categories.keys.toList())
        // This uses the same view model, so the state now carries the water subcategories.
        viewModel.getSubcategories("water")
        val subcategories = viewModel.getViewState().awaitSuccess { it.subcategoriesMap != null }.subcategoriesMap!!
        assertEquals("Spring Water", subcategories["spring-water"])
    }

    /**
     * Skips Loading, rethrows a Failure's exception so the test fails with the real cause, and
     * returns the codes of the Success.
     */
    private fun products(sort: String) = runBlocking {
        (repository.getCategoriesProducts("water", sort, "").first { it !is Loading }.also { if (it is Failure) throw it.exception } as Success<Products>).data.products.map { it.code }
    }

    @Test
    fun aSortGoesToTheServerWhileAnUnsortedListComesFromTheSavedCategory() {
        assertEquals(listOf("W3G-PURIFIED", "SPK-LEMON-12", "SPK-LIME-12", "W5G-SPRING", "SP500-24"), products("price-asc"))
        // With the session stopped, products("") is still expected to return a list, and its first
        // code matches the price-asc list from the previous call.
        session.stop()
        assertEquals("W3G-PURIFIED", products("").first())
    }
}
