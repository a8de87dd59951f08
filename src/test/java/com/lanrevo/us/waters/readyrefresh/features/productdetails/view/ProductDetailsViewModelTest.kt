/*
 * Drives ProductDetailsViewModel on a StandInSession and waits on its results, for the cooler
 * limits and for the frequency-change alert. The view model is built with the same deliveries
 * repository that init fills first.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the details screens' view model against the backend stand-in, with the next delivery of account 1001 active. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsViewModelTest {
    private val session = StandInSession()
    private val deliveries = NextDeliveryRepository(session.api(), session.requestHelper)
    private val viewModel = ProductDetailsViewModel(ProductDetailsRepository(session.api(), session.requestHelper),
        LoginRepository(session.api(), session.store),
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
        deliveries, RecurringProductsRepository(session.requestHelper, session.api()), session.requestHelper)

    /**
     * Property initialisers and init run in declaration order, so the view model already exists
     * when deliveries are loaded, before any test method runs.
     */
    init {
        runBlocking { deliveries.getDeliveries().toList() }
    }

    @After
    fun stop() = session.stop()

    @Test
    fun aCoolerCarriesTheAccountsPurchaseAndRentLimits() {
        // The load is asynchronous; awaitSuccess waits for a Success state whose limitOnPurchasing
        // is set, skipping earlier states.
        viewModel.getActiveDeliveryData("COOLER-HC", "Search Results")
        val state = viewModel.getResults().awaitSuccess { it.limitOnPurchasing != null }
        // Account 1001's limits come back as 2 to buy and 2 to rent.
        assertEquals(2, state.limitOnPurchasing)
        assertEquals(2, state.limitOnRenting)
    }

    @Test
    fun aRecurringProductAtAnotherFrequencyAsksFirst() {
        // Asking for EVERY_FOUR_WEEKS on W5G-SPRING, which recurs EVERY_TWO_WEEKS, sets the alert
        // flag; the state also reports the current frequency.
        viewModel.checkProductRecurrence("W5G-SPRING", 1, true, false, false, false, true, "EVERY_FOUR_WEEKS")
        val state = viewModel.getResults().awaitSuccess { it.displayChangeFrequencyAlert == true }
        assertEquals("EVERY_TWO_WEEKS", state.currentProductFrequency)
    }
}
