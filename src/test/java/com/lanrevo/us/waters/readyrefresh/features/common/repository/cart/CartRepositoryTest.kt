/*
 * Exercises CartRepository with a CartService over the session's server, checking each result in
 * two places: the cart the server returns and the active cart RequestHelper keeps.
 * signInWithNextDelivery saves the active delivery that both tests build on. The first test adds a
 * product and compares the returned total and both copies of the cart. The second edits the added
 * entry's quantity and then removes it; it then discards the changes and expects the server cart
 * to be gone and the local cart to hold only the delivery's own product.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.outcome
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quick add, quantity changes and discarding them, through CartRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryTest {

    private val session = StandInSession()
    private val store = session.store
    private val requestHelper = session.requestHelper
    private val cartService = session.api<CartService>()
    /**
     * The same cartService is handed to the repository and also queried directly, so the direct
     * reads go through the client the repository uses.
     */
    private val repository = CartRepository(cartService, session.api(), session.api(), requestHelper, store)

    @After
    fun stop() = session.stop()

    /** Account 1001, signed in, whose delivery four days on holds 3 W5G-SPRING and 1 CUP-100. */
    private fun signInWithNextDelivery() {
        // Starts four days on. The loop then moves a weekend to Monday: a Saturday (6) becomes
        // Sunday (7), and then Monday (1) ends the loop.
        var date = LocalDate.now().plusDays(4)
        // deliveries run on weekdays
        while (date.dayOfWeek.value > 5) date = date.plusDays(1)
        // The saved delivery holds one product, 3 of W5G-SPRING. The arguments after the ISO date
        // give its year, its short US month name and its day.
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "08:00", "12:00", date.toString(), date.year.toString(),
            date.month.getDisplayName(TextStyle.SHORT, Locale.US), date.dayOfMonth.toString(),
            listOf(Product("", "Spring water", null, 3, "W5G-SPRING", null, "NON_COOLER", "BUY", true, "EVERY_TWO_WEEKS")), null, null))
    }

    @Test
    fun quickAddOpensTheDeliveryCartAndAddsTheProduct() {
        signInWithNextDelivery()
        // outcome is given the repository's result, and its final value must be a Success that
        // carries the cart total.
        val total = outcome(repository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false)) as Success
        // the delivery's 4 units and the 2 added ones
        assertEquals(6, total.data)
        // After the add, RequestHelper's active cart carries the cartId that the direct getCart
        // call below uses.
        val cart = runBlocking { requestHelper.getNonNullActiveCart() }
        val server = runBlocking { cartService.getCart("Bearer " + store.getEncryptedString("login", ""), "1001", cart.cartId, "FULL", null, null) }
        // The server's entry and the local entry must both show the 2 units added.
        assertEquals(2, server.body()!!.entries.first { it.product.code == "SPK-LEMON-12" }.quantity)
        assertEquals(2, cart.entries!!.entries.first { it.code == "SPK-LEMON-12" }.quantity)
    }

    @Test
    fun changedQuantitiesReachTheCartUntilTheChangesAreDiscarded() {
        signInWithNextDelivery()
        outcome(repository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false))
        // The cartId is read once after the add, and every later getCart call reuses it.
        val cartId = runBlocking { requestHelper.getNonNullActiveCart().cartId }
        val token = "Bearer " + store.getEncryptedString("login", "")
        // Looks the entry up again on each call, so its entryNumber and quantity are read fresh
        // after every edit.
        fun serverEntry() = runBlocking { cartService.getCart(token, "1001", cartId, "FULL", null, null) }.body()!!
            .entries.first { it.product.code == "SPK-LEMON-12" }
        // one or more sets the quantity; less than one takes the entry's quantity out
        assertTrue(outcome(repository.editCart(serverEntry().entryNumber, 5, "ONE_TIME", false, 0, false, null, false)) is Success)
        assertEquals(5, serverEntry().quantity)
        // A quantity of 0 is expected to remove the entry, so the count below expects no
        // SPK-LEMON-12 row left on the server.
        assertTrue(outcome(repository.editCart(serverEntry().entryNumber, 0, "ONE_TIME", false, 0, false, null, false)) is Success)
        assertEquals(0, runBlocking { cartService.getCart(token, "1001", cartId, "FULL", null, null) }.body()!!
            .entries.count { it.product.code == "SPK-LEMON-12" })

        assertTrue(outcome(repository.discardChanges(false)) is Success)
        // After discarding, a getCart for the old cartId is expected to fail, because the server
        // cart no longer exists.
        assertFalse(runBlocking { cartService.getCart(token, "1001", cartId, "FULL", null, null) }.isSuccessful)
        val local = runBlocking { requestHelper.getNonNullActiveCart() }
        // The local cart loses its cartId and falls back to the 3 W5G-SPRING saved by
        // signInWithNextDelivery.
        assertEquals("", local.cartId)
        assertEquals(listOf("W5G-SPRING" to 3), local.entries!!.entries.map { it.code to it.quantity })
    }
}
