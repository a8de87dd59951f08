/*
 * Builds CartViewModel over a cart repository, product details and next delivery repositories and
 * the session's requestHelper. It then prepares a changed cart: it fetches the account, stores an
 * active delivery with one spring water line and adds two lemon items. refreshIsAys is expected to
 * post the cart for the next delivery with both the added and the stored lines. discardChanges
 * then posts a navigation target and leaves the active cart with an empty id.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel

import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Job 19, the cart: the changed cart of the next delivery is shown with its items, then discarded. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    private val session = StandInSession()
    private val cartRepository = CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store)
    private val viewModel = CartViewModel(cartRepository, ProductDetailsRepository(session.api(), session.requestHelper),
        NextDeliveryRepository(session.api(), session.requestHelper), session.requestHelper)

    @After
    fun stop() = session.stop()

    @Test
    fun theChangedCartIsShownAndThenDiscarded() {
        session.logIn()
        // the account the app keeps after the account is chosen (its overdue balance is read)
        runBlocking { AccountRepository(session.api(), session.requestHelper).getAccount(true).toList() }
        // Four days ahead, moved to the next weekday.
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        // The month is the short US English name, for example Mar, and the day has no padding. The
        // one product has quantity 3 and frequency EVERY_TWO_WEEKS.
        session.requestHelper.saveActiveDelivery(ActiveDelivery(true, "08:00", "12:00", next.toString(), next.year.toString(),
            next.month.getDisplayName(TextStyle.SHORT, Locale.US), next.dayOfMonth.toString(),
            listOf(Product("", "Spring water", null, 3, "W5G-SPRING", null, "NON_COOLER", "BUY", true, "EVERY_TWO_WEEKS")), null, null))
        // Two of SPK-LEMON-12 are added with ONE_TIME. The flow is collected to its end, so the
        // add finishes before refreshIsAys runs.
        runBlocking { cartRepository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false).toList() }

        viewModel.refreshIsAys()
        // The predicate skips states until the cart for the next delivery is set.
        val cart = viewModel.cartForDelivery.awaitSuccess { it.cartForNextDelivery != null }.cartForNextDelivery!!
        assertEquals(2, cart.products.first { it.code == "SPK-LEMON-12" }.quantity)
        assertTrue(cart.products.any { it.code == "W5G-SPRING" })
        viewModel.discardChanges()
        // isNavigationAllowed holds a screen name, home here, not a Boolean.
        assertEquals("home", viewModel.cartForDelivery.awaitSuccess { it.isNavigationAllowed != null }.isNavigationAllowed)
        // runBlocking is used to call getNonNullActiveCart from the test. An empty cartId shows
        // that the discarded cart is no longer held.
        assertEquals("", runBlocking { session.requestHelper.getNonNullActiveCart() }.cartId)
    }
}
