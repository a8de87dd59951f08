/*
 * Reads the future and past deliveries of account 1001 through AllDeliveriesRepository, page 0,
 * and checks their dates, types, paging and skippability. ok() unwraps a Success or wraps the
 * Failure's exception in an AssertionError, so a failing call reports its cause. Expected dates
 * are computed from today and moved forward to a weekday.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 21, all deliveries: the upcoming and the past deliveries of the account, page by page. */
@RunWith(RobolectricTestRunner::class)
class AllDeliveriesRepositoryTest {

    private val session = StandInSession()
    private val repository = AllDeliveriesRepository(session.api(), session.requestHelper)

    private fun <T> Result<T>.ok(): T = (this as? Success)?.data ?: throw AssertionError((this as Failure).exception)

    @After
    fun stop() = session.stop()

    // the stand-in moves seeded deliveries off weekends
    private fun weekday(d: LocalDate) = generateSequence(d) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }

    @Test
    fun upcomingAndPastDeliveriesOfTheAccount() {
        session.logIn()
        val upcoming = outcome(repository.getFutureDeliveries(0, "1001")).ok()
        val today = LocalDate.now()
        // the two scheduled deliveries in date order, the first one marked as the current one
        assertEquals(listOf(weekday(today.plusDays(4)), weekday(today.plusDays(18))).map { "${it.monthValue}/${it.dayOfMonth}" },
            upcoming.deliveries.map { "${it.month}/${it.day}" })
        assertEquals(listOf(0, 1), upcoming.deliveries.map { it.type })
        // Two deliveries on page 0 and canLoadMore false mean there is no second page to ask for.
        assertFalse(upcoming.canLoadMore)
        val past = outcome(repository.getPastDeliveries(0, "1001")).ok()
        assertEquals(2, past.deliveries.size)
        assertTrue(past.deliveries.none { it.skippable })
    }

    @Test
    fun withoutASessionTheListIsAFailure() {
        // This test never logs in, and removing the login token leaves the request with no session
        // at all.
        session.store.removeEncrypted("login")
        assertTrue(outcome(repository.getFutureDeliveries(0, "1001")) is Failure)
    }
}
