/*
 * Signs in, reads the new-delivery schedule from the session's server, and checks two outcomes:
 * scheduling a taken date fails, while scheduling an open date writes an active cart and a
 * one-time active delivery into the request helper. Dates appear in several string forms. The
 * schedule lists them as MM/d/yyyy, while scheduleDelivery takes the short month, the day and the
 * year separately, plus a long display label.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Job 22, scheduling a new one-time delivery: the open dates, then a date and window chosen from
 * them become the active cart and a one-time active delivery.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleDeliveryRepositoryTest {

    private val session = StandInSession()
    private val store = session.store
    private val requestHelper = session.requestHelper
    private val repository = ScheduleDeliveryRepository(session.api(), requestHelper, store)
    private val slash = DateTimeFormatter.ofPattern("MM/d/yyyy", Locale.US)

    /**
     * Returns a Success's data, or fails the test with an AssertionError whose cause is the
     * Failure's exception.
     */
    private fun <T> Result<T>.ok(): T = (this as? Success)?.data ?: throw AssertionError((this as Failure).exception)

    @After
    fun stop() = session.stop()

    /**
     * The window is fixed at noon to five, and the label is built with the pattern EEEE, MMMM d,
     * giving for example "Wednesday, March 6".
     */
    private fun schedule(date: LocalDate) = outcome(repository.scheduleDelivery(
        date.month.getDisplayName(TextStyle.SHORT, Locale.US), "${date.dayOfMonth}", "${date.year}", "12:00PM - 05:00PM",
        date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)), "12:00PM", "05:00PM"
    ))

    @Test
    fun aChosenOpenDateBecomesTheOneTimeDelivery() {
        session.logIn()
        val days = outcome(repository.getNewDeliverySchedules(LocalDate.now().toString())).ok().deliveries
        // days that hold a delivery already can't be chosen
        val taken = days.filterNot { it.available }.map { LocalDate.parse(it.deliveryDate, slash) }
        // Exactly two of the returned days already hold a delivery.
        assertEquals(2, taken.size)
        assertTrue(schedule(taken[0]) is Failure)
        // A refused request must leave no active cart behind.
        assertNull(runBlocking { requestHelper.getActiveCart() })

        // Takes the first available day, in the order the server lists the days.
        val open = LocalDate.parse(days.first { it.available }.deliveryDate, slash)
        val scheduled = schedule(open).ok()
        val cart = runBlocking { requestHelper.getActiveCart() }!!
        assertEquals(scheduled.cartId, cart.cartId)
        // The cart keeps only the start time of the chosen window in 24-hour form, so "12:00PM"
        // reads back as "12:00".
        assertEquals("12:00", cart.arrivingFromDate)
        val active = runBlocking { requestHelper.getActiveDelivery() }!!
        assertTrue(active.isOneTimeDelivery)
        // A one-time delivery is not marked as the next active delivery.
        assertFalse(active.isNextDeliveryActive)
        assertEquals("${open.dayOfMonth}", active.day)
    }
}
