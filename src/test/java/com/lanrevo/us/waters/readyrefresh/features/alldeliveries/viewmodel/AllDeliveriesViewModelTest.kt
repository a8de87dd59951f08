/*
 * Skips the first upcoming delivery through AllDeliveriesViewModel and reads the list that it
 * posts. The view model is built from a repository made by AllDeliveriesRepositoryFactory and from
 * account, next delivery and cart repositories, all over the session's APIs and one requestHelper.
 * The skipped date is the same one the repository test expects first: four days ahead, moved to
 * the next weekday.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepositoryFactory
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 22, skipping from the list of all deliveries: the skipped delivery comes back marked skipped. */
@RunWith(RobolectricTestRunner::class)
class AllDeliveriesViewModelTest {

    private val session = StandInSession()
    private val requestHelper = session.requestHelper
    private val viewModel = AllDeliveriesViewModel(
        AllDeliveriesRepositoryFactory.newInstance(session.api(), requestHelper),
        AccountRepository(session.api(), requestHelper), session.login,
        NextDeliveryRepository(session.api(), requestHelper),
        CartRepository(session.api(), session.api(), session.api(), requestHelper, session.store),
        requestHelper
    )

    @After
    fun stop() = session.stop()

    @Test
    fun aSkippedDeliveryIsListedAsSkipped() {
        session.logIn()
        // For example, if today plus four is a Sunday, next is the Monday after it.
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        // Year, month and day go in as separate strings without zero padding, and MRO and the
        // empty string are passed as they stand.
        viewModel.skipDelivery("${next.year}", "${next.monthValue}", "${next.dayOfMonth}", "MRO", "")
        val list = viewModel.deliveriesLiveData.await()
        // A Failure is wrapped in an AssertionError so that its cause shows. The list sits two
        // levels deep in the posted data, as deliveries.deliveries.
        val deliveries = ((list as? Success) ?: throw AssertionError((list as Failure).exception)).data.deliveries.deliveries
        assertEquals("${next.dayOfMonth}", deliveries[0].day)
        // status 2 is a skipped delivery; the one after it stays scheduled
        assertEquals(listOf(2.toByte(), 0.toByte()), deliveries.map { it.status })
        // The skipped delivery can no longer be skipped, while the one after it still can.
        assertTrue(!deliveries[0].skippable && deliveries[1].skippable)
    }
}
