/*
 * Builds AddItemsToRecurringProductsViewModel over recurring products, login and cart repositories
 * and the session's requestHelper. Before that, it stores an active delivery and an account whose
 * frequencies are ONE_TIME and EVERY_TWO_WEEKS. Fetching the cart products gives the offered
 * frequencies and products, and adding one entry then gives a state flagged as added.
 */
package com.lanrevo.us.waters.readyrefresh.features.addItems

import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16, adding items: the frequencies offered leave out one-time delivery; an added item is flagged as added. */
@RunWith(RobolectricTestRunner::class)
class AddItemsToRecurringProductsViewModelTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun oneTimeIsNotOfferedAndAnAddedItemIsFlagged() {
        // The active delivery is set before the view model exists, so its fetch finds it already
        // stored.
        session.activeDelivery(4)
        // Gson fills only accountId and frequencies. Two frequencies go in and one is expected
        // out, so ONE_TIME must be filtered out rather than the list passed through.
        session.requestHelper.saveAccount(Gson().fromJson("{\"accountId\":\"1001\",\"frequencies\":[\"ONE_TIME\",\"EVERY_TWO_WEEKS\"]}", Account::class.java))
        val recurring = RecurringProductsRepository(session.requestHelper, session.api())
        val viewModel = AddItemsToRecurringProductsViewModel(recurring, LoginRepository(session.api(), session.store),
            CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store), session.requestHelper)
        viewModel.fetchMroCartProducts()
        val offered = viewModel.resultsLiveData.awaitSuccess()
        assertEquals(listOf("EVERY_TWO_WEEKS"), offered.frequencies)
        assertTrue(offered.products.isNotEmpty())
        // The entry uses the only offered frequency. The following awaitSuccess skips earlier
        // states until productsAddedToRecurring is true.
        viewModel.addProductToMroCart(listOf(MROEntry("EVERY_TWO_WEEKS", "SP500-24", "1")))
        assertTrue(viewModel.resultsLiveData.awaitSuccess { it.productsAddedToRecurring }.productsAddedToRecurring)
    }
}
