/*
 * Exercises the recurring order through RecurringProductsRepository and
 * UpdateRecurringProductsViewModel on a StandInSession, and the update adapter's grouping of items
 * by frequency. recurring() and quantities() read the order back from the server after each
 * change, so every quantity assertion checks what the backend holds. The second test first reads a
 * refusal, then saves an account with no frequencies before a successful update, so the
 * frequencies asserted at the end come only from that update. The third test runs the adapter
 * alone on products read from the server.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory

import android.view.ContextThemeWrapper
import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsAdapterDto
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view.RecurringProductsUpdateAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 16: the recurring order is read, its quantities changed and items added, with its frequency choices. */
@RunWith(RobolectricTestRunner::class)
class UpdateRecurringProductsViewModelTest {
    private val session = StandInSession()
    private val repository = RecurringProductsRepository(session.requestHelper, session.api())
    private val viewModel = UpdateRecurringProductsViewModel(repository, LoginRepository(session.api(), session.store), session.requestHelper)

    /**
     * Runs before every test, after the fields above exist.
     */
    init {
        session.activeDelivery(4)
    }

    @After
    fun stop() = session.stop()

    private fun recurring(): CartForNextDelivery = runBlocking {
        // Skips Loading and rethrows a Failure's exception, so a server error fails the test with
        // its own cause.
        repository.getRecurringProducts().first { it !is Loading }.also { if (it is Failure) throw it.exception }.let { (it as Success).data }
    }

    /**
     * associate keeps the last quantity if a code appears twice.
     */
    private fun quantities() = recurring().products.associate { it.code to it.quantity }

    @Test
    fun aQuantityChangeReachesTheRecurringOrder() {
        assertEquals(mapOf("W5G-SPRING" to 3, "CUP-100" to 1), quantities())
        val spring = recurring().products.first { it.code == "W5G-SPRING" }
        // The update takes the order id and, for each code, a pair of the current and the changed
        // product; here W5G-SPRING goes from 3 to 5.
        runBlocking { repository.updateRecurringProducts("mro-1001", mapOf(spring.code to (spring to spring.copy(quantity = 5)))).first { it !is Loading } }
        assertEquals(5, quantities()["W5G-SPRING"])
    }

    @Test
    fun removingEveryItemIsRefusedAndAnAddedOneKeepsTheFrequenciesInOrder() {
        val cups = recurring().products.first { it.code == "CUP-100" }
        // Setting CUP-100 to 0 with no entries to add is refused, and the message is read from the
        // Failure's exception.
        viewModel.updateMROCartWithDeliveryProducts(emptyList(), RecurringProductsChange(mapOf(cups.code to (cups to cups.copy(quantity = 0))), null))
        assertEquals("Cannot remove all recurring items.", (viewModel.getUpdateResult().await { it is Failure } as Failure).exception.message)

        session.requestHelper.saveAccount(Gson().fromJson("{\"accountId\":\"1001\",\"firstName\":\"Pat\",\"lastName\":\"Doe\",\"deliveryAddress\":{},\"frequencies\":[],\"membershipData\":{}}", Account::class.java))
        // Adds W3G-PURIFIED every month with the quantity "2" as a string, raises the cups to 2,
        // and passes EVERY_MONTH and EVERY_WEEK as the chosen frequencies.
        viewModel.updateMROCartWithDeliveryProducts(listOf(MROEntry("EVERY_MONTH", "W3G-PURIFIED", "2")),
            RecurringProductsChange(mapOf(cups.code to (cups to cups.copy(quantity = 2))), setOf("EVERY_MONTH", "EVERY_WEEK")))
        viewModel.getUpdateResult().awaitSuccess { it.isMROCartUpdated }
        assertEquals(2, quantities()["W3G-PURIFIED"])
        // The saved account gains ONE_TIME first, and the two chosen frequencies appear as
        // EVERY_WEEK then EVERY_MONTH, not in the order they were passed.
        assertEquals(listOf("ONE_TIME", "EVERY_WEEK", "EVERY_MONTH"), runBlocking { session.requestHelper.getAccount()!!.frequencies })
    }

    @Test
    fun aFrequencySetOnTheGroupWithoutOneListsEachItemOnce() {
        // The cups' line has no frequency chosen yet, next to the spring water every two weeks
        val products = recurring().products.map { if (it.code == "CUP-100") it.copy(selectedFrequency = "", frequency = "EVERY_MONTH") else it }
        // A themed context lets the adapter resolve resources from the app theme.
        val adapter = RecurringProductsUpdateAdapter(RecurringProductsAdapterDto(null, null, null, null, null, null, null, null, null, false, 0x1ff, null),
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        adapter.setProducts(products)
        // single() fails unless the products form exactly one RecurringItems group.
        val group = adapter.listItems.filterIsInstance<RecurringItems>().single()
        // What the frequency sheet hands back for the group
        adapter.updateRecurringItems(group.copy(items = group.items.map { it.copy(selectedFrequency = "EVERY_TWO_WEEKS") }.toMutableList(),
            availableFrequencies = emptyMap()))
        // After the update, CUP-100 and W5G-SPRING each appear once as Product items, cups first.
        assertEquals(listOf("CUP-100", "W5G-SPRING"), adapter.listItems.filterIsInstance<Product>().map { it.code })
    }
}
