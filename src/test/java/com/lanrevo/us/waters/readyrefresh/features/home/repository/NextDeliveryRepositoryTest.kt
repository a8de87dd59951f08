/*
 * Runs NextDeliveryRepository against StandInSession's api and request helper and takes the first
 * emission that is not Loading. It then checks the returned delivery and what the repository left
 * in the request helper. The products are compared as a map of code to quantity. The active
 * delivery is matched by day and month, and the active cart by the order of its entry codes.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: the home screen's next delivery, which becomes the active delivery and its cart. */
@RunWith(RobolectricTestRunner::class)
class NextDeliveryRepositoryTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own session, and
     * stop tears it down afterwards.
     */
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun theNextDeliveryIsFetchedAndKeptAsTheActiveOneWithItsCart() = runBlocking {
        val result = NextDeliveryRepository(session.api(), session.requestHelper).getDeliveries().first { it !is Loading }
        // Rethrowing the failure's own exception makes a failed fetch report its cause, instead of
        // a ClassCastException on the cast below.
        if (result is Failure) throw result.exception
        val delivery = (result as Success<Delivery>).data
        assertEquals(mapOf("W5G-SPRING" to 3, "CUP-100" to 1), delivery.products.associate { it.code to it.quantity })
        // This is read only after the flow produced a result, so the repository has already saved
        // the active delivery it is compared against.
        val active = session.requestHelper.getActiveDelivery()!!
        assertEquals(delivery.day to delivery.month, active.day to active.month)
        assertEquals(listOf("W5G-SPRING", "CUP-100"), session.requestHelper.getActiveCart()!!.entries!!.entries.map { it.code })
    }
}
