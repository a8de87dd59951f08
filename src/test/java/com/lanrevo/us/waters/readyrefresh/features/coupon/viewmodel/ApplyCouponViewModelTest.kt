/*
 * Applies coupon codes to the next delivery through ApplyCouponViewModel and reads each outcome
 * from its result live data with the next helper. One view model applies a known code. A second
 * view model over the same RequestHelper then sends the same code in upper case, and then an
 * unknown code, and each attempt must fail with a message naming its reason.
 */
package com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Job 19, a coupon on the next delivery: a known code is accepted once, an unknown one is refused. */
@RunWith(RobolectricTestRunner::class)
class ApplyCouponViewModelTest {

    private val session = StandInSession()
    private val requestHelper = session.requestHelper

    @After
    fun stop() = session.stop()

    /** Runs the main looper until the live data has passed on a new Success or Failure. */
    private fun <T> LiveData<Result<T>>.next(action: () -> Unit): Result<T> {
        val seen = mutableListOf<Result<T>>()
        action()
        observeForever { seen.add(it) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // lastOrNull skips any other kind of value, so the newest Success or Failure is
            // returned.
            seen.lastOrNull { it is Success || it is Failure }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result: $seen")
    }

    @Test
    fun aKnownCodeIsAcceptedOnceAndAnUnknownOneRefused() {
        session.logIn()
        // Picks the first weekday at least four days ahead, since values below 6 exclude Saturday
        // (6) and Sunday (7).
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        // Month and day are sent unpadded, so the ninth of March gives "3" and "9".
        val (year, month, day) = listOf("${next.year}", "${next.monthValue}", "${next.dayOfMonth}")

        val accepted = ApplyCouponViewModel(CouponRepository(session.api(), requestHelper), requestHelper)
        val state = (accepted.result.next { accepted.applyCoupon(year, month, day, "welcome5") } as Success).data
        assertTrue(state.wasCouponCodeApplied)
        assertEquals("${next.dayOfMonth}", state.delivery!!.day)
        // the delivery now carries the coupon, so the same code is refused the second time
        val again = ApplyCouponViewModel(CouponRepository(session.api(), requestHelper), requestHelper)
        // WELCOME5 in upper case meets "already applied" instead of "not valid", so the test
        // expects case not to matter when the code is matched.
        val twice = again.result.next { again.applyCoupon(year, month, day, "WELCOME5") } as Failure
        assertTrue(twice.exception.message, twice.exception.message!!.contains("already applied"))
        val unknown = again.result.next { again.applyCoupon(year, month, day, "NOPE") } as Failure
        assertTrue(unknown.exception.message, unknown.exception.message!!.contains("not valid"))
    }
}
