/*
 * Tests the recurring products view model and RecurringProductsListAdapter against one
 * StandInSession. load() first drains the next-deliveries flow, then asks the view model for the
 * recurring products and returns the cart from the first Success state. The first test sets every
 * product's quantity to zero and expects a Failure with a fixed message. The second test sets a
 * new frequency through the adapter, saves the change the adapter builds and reads the cart back
 * from the repository.
 */
package com.lanrevo.us.waters.readyrefresh.features.addItems

import android.view.ContextThemeWrapper
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsListAdapter
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsAdapterDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 16, the recurring products screen: the recurring order of the next delivery; removing all of it is refused;
 * a new frequency set in the screen's list is saved.
 */
@RunWith(RobolectricTestRunner::class)
class RecurringProductsViewModelTest {
    private val session = StandInSession()
    /**
     * deliveries and repository are kept as fields so that load and the second test can call them
     * directly, beside the view model that also uses them.
     */
    private val deliveries = NextDeliveryRepository(session.api(), session.requestHelper)
    private val repository = RecurringProductsRepository(session.requestHelper, session.api())
    private val viewModel = RecurringProductsViewModel(repository,
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
        session.requestHelper, LoginRepository(session.api(), session.store), deliveries)

    @After
    fun stop() = session.stop()

    /**
     * let ignores the collected list and only orders the steps: the deliveries flow is drained
     * before getRecurringProducts is called.
     */
    private fun load() = runBlocking { deliveries.getDeliveries().toList() }.let {
        viewModel.getRecurringProducts()
        viewModel.results.awaitSuccess().cart!!
    }

    @Test
    fun theRecurringOrderShowsAndCannotBeEmptied() {
        // associateBy keys the products by code, so a duplicate code would keep only the last
        // product.
        val products = load().products.associateBy { it.code }
        assertEquals(3, products.getValue("W5G-SPRING").quantity)
        // Each code maps to a pair of the product as loaded and a copy with quantity 0, so every
        // recurring line is asked to drop to zero; for W5G-SPRING that is 3 to 0.
        val changes = products.mapValues { (_, p) -> p to p.copy(quantity = 0) }
        viewModel.saveChanges("mro-1001", RecurringProductsChange(changes, null))
        // await with a predicate skips states until a Failure arrives, and its exception message
        // is then compared word for word.
        assertEquals("Cannot remove all recurring items.", (viewModel.results.await { it is Failure } as Failure).exception.message)
    }

    @Test
    fun aNewFrequencyIsSavedToTheRecurringOrder() {
        val cart = load()
        val adapter = RecurringProductsListAdapter(RecurringProductsAdapterDto(null, null, null, null, null, null, null, null, null, false, 0x1ff, null),
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        adapter.setProducts(cart.products)
        // single() fails if the adapter grouped the products into zero or several RecurringItems,
        // so this line also checks that there is exactly one group.
        val group = adapter.listItems.filterIsInstance<RecurringItems>().single()
        // What the frequency sheet hands back for the group
        adapter.updateRecurringItems(group.copy(items = group.items.map { it.copy(selectedFrequency = "EVERY_MONTH") }.toMutableList()))
        assertTrue(adapter.isChangePending())
        // frequencies is a set, so giving every item in the group EVERY_MONTH collapses to one
        // value.
        val change = adapter.buildChange()
        assertEquals(setOf("EVERY_MONTH"), change.frequencies)

        // The cart id comes from load, not a fixed id as in the first test.
        viewModel.saveChanges(cart.cartId!!, change)
        // The save is awaited before the cart is read back, so the read sees the result of the
        // save.
        viewModel.results.awaitSuccess { it.isEligible }
        // first skips emitted values until a Success, so a value that is not a Success emitted
        // before it is ignored.
        val saved = runBlocking { repository.getMroCartProducts().first { it is Success } as Success }.data
        // The stand-in keeps a recurring line's frequency on the entry
        assertEquals(listOf("EVERY_MONTH", "EVERY_MONTH"), saved.products.map { it.frequency })
    }
}
