package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Job 22, rescheduling: the dates offered for the next delivery (seeded four days ahead, with
 * another one eighteen days ahead) and moving it to one of them.
 */
@RunWith(RobolectricTestRunner::class)
class RescheduleDeliveryRepositoryTest {

    private val session = StandInSession()
    private val requestHelper = session.requestHelper
    private val repository = RescheduleDeliveryRepository(
        session.api(), session.api(), requestHelper
    )
    private val today = LocalDate.now()
    // the stand-in moves seeded deliveries off weekends
    private fun weekday(d: LocalDate) = generateSequence(d) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
    private val next = weekday(today.plusDays(4))
    private val slash = DateTimeFormatter.ofPattern("MM/d/yyyy", Locale.US)

    @After
    fun stop() = session.stop()

    private fun signIn() {
        session.logIn()
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "8:00AM", "12:00PM", next.toString(), "${next.year}",
            next.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.US), "${next.dayOfMonth}", emptyList(), null, null))
    }

    private fun dates(): List<Delivery> = outcome(repository.getNextDeliverySchedules(
        "${next.year}", next.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.US), "%02d".format(next.dayOfMonth), ""
    )).let { (it as? Success)?.data?.deliveries ?: throw AssertionError((it as Failure).exception) }

    @Test
    fun onlyFreeWeekdaysCanBeChosenAndTheDeliveryMovesThere() {
        signIn()
        val offered = dates()
        val byDate = offered.associateBy { it.deliveryDate }
        // weekdays from tomorrow on; the day of the other delivery is taken, the delivery's own day is free
        assertTrue(offered.none { LocalDate.parse(it.deliveryDate, slash).dayOfWeek in setOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY) })
        assertEquals(weekday(today.plusDays(1)), LocalDate.parse(offered.first().deliveryDate, slash))
        val other = weekday(today.plusDays(18))
        assertFalse(byDate.getValue(other.format(slash)).available)
        assertTrue(byDate.getValue(next.format(slash)).available)
        val target = offered.first { it.available && LocalDate.parse(it.deliveryDate, slash) != next }
        val to = LocalDate.parse(target.deliveryDate, slash)

        fun moveTo(date: LocalDate) = outcome(repository.rescheduleDeliveryDate("${next.year}", "${next.monthValue}", "${next.dayOfMonth}",
            TimeInterval("12:00PM", date.toString(), "05:00PM"), false))
        // a day held by another delivery is refused and nothing moves
        assertTrue(moveTo(other) is Failure)
        val moved = (moveTo(to) as Success).data
        assertEquals(to.year, moved.year)
        assertEquals(to.dayOfYear, moved.dayOfYear)
        // the delivery has left its old day, so it can't be moved from there again
        assertTrue(moveTo(to.plusDays(7)) is Failure)
    }
}
