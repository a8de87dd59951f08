package com.lanrevo.us.waters.readyrefresh.features.addItems

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16, the recurring products screen: the recurring order of the next delivery; removing all of it is refused. */
@RunWith(RobolectricTestRunner::class)
class RecurringProductsViewModelTest {
    private val session = StandInSession()
    private val deliveries = NextDeliveryRepository(session.api(), session.requestHelper)
    private val viewModel = RecurringProductsViewModel(RecurringProductsRepository(session.requestHelper, session.api()),
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
        session.requestHelper, LoginRepository(session.api(), session.store), deliveries)

    @After
    fun stop() = session.stop()

    @Test
    fun theRecurringOrderShowsAndCannotBeEmptied() {
        runBlocking { deliveries.getDeliveries().toList() }
        viewModel.getRecurringProducts()
        val cart = viewModel.results.awaitSuccess().cart
        val products = cart.products.associateBy { it.code }
        assertEquals(3, products.getValue("W5G-SPRING").quantity)
        val changes = products.mapValues { (_, p) -> p to p.copy(quantity = 0) }
        viewModel.saveChanges("mro-1001", RecurringProductsChange(changes, null))
        assertEquals("Cannot remove all recurring items.", (viewModel.results.await { it is Failure } as Failure).exception.message)
    }
}
