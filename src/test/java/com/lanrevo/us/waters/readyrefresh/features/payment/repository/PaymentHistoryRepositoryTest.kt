/*
 * Tests PaymentHistoryRepository's stored copy. The session is created inside the test so that it
 * can be stopped midway: an unforced fetch must still return the earlier list, and a forced one
 * must fail. The first fetch, also unforced, returns two payments read from the server.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: the payment history, and the stored copy served without the network unless a refresh is forced. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryRepositoryTest {

    @Test
    fun historyIsFetchedOnceAndServedFromTheStoredCopyUnlessForced() {
        val server = StandInSession()
        val repository = PaymentHistoryRepository(server.api(), server.requestHelper)
        val history = (outcome(repository.getPaymentHistory(false)) as Success).data.payments
        assertEquals(setOf("$52.10", "$47.85"), history.map { it.amount }.toSet())
        // From here on, any call that reaches the network finds no server.
        server.stop()
        // An equal list with the server stopped means it came from the stored copy; passing true
        // goes to the network and yields a Failure.
        assertEquals(history, (outcome(repository.getPaymentHistory(false)) as Success).data.payments)
        assertTrue(outcome(repository.getPaymentHistory(true)) is Failure)
    }
}
