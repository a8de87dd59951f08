/*
 * Loads the next delivery through ScheduleBottlePickupViewModel, books a bottle pickup, then asks
 * the session's server for that delivery's details over HTTP. The view model uses the session's
 * cart, next delivery and login repositories and its requestHelper. The direct request sends the
 * stored login token as a bearer token and uses the date the test computed.
 */
package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel

import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 24, a bottle pickup: it is booked with the next delivery that the screen loads. */
@RunWith(RobolectricTestRunner::class)
class ScheduleBottlePickupViewModelTest {

    private val session = StandInSession()
    private val viewModel = ScheduleBottlePickupViewModel(
        ScheduleBottlePickupRepository(session.api(), session.api(), session.requestHelper),
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
        NextDeliveryRepository(session.api(), session.requestHelper), session.login, session.requestHelper
    )

    @After
    fun stop() = session.stop()

    @Test
    fun thePickupIsBookedWithTheNextDelivery() {
        session.logIn()
        // Four days ahead, moved to the next weekday, as in the other delivery tests.
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        viewModel.getNextDelivery()
        // The day in the view state may have a leading zero, which is trimmed before the compare:
        // 07 becomes 7, while 10 stays 10.
        assertEquals("${next.dayOfMonth}", viewModel.viewStateLiveData.awaitSuccess { it.delivery != null }.delivery!!.day.trimStart('0'))
        viewModel.scheduleBottlePickup()
        viewModel.viewStateLiveData.awaitSuccess { it.isBottlePickupScheduled }
        // The path uses account 1001 and the year, month and day without padding. use closes the
        // response once its body is read.
        val details = OkHttpClient().newCall(Request.Builder()
            .url(session.server.baseUrl() + "readyrefresh/accounts/1001/deliveries/${next.year}/${next.monthValue}/${next.dayOfMonth}")
            .header("Authorization", "Bearer " + session.store.getEncryptedString("login", "")).build()).execute().use { it.body!!.string() }
        // The body is passed as the assert message, so a failure prints the whole details JSON.
        assertTrue(details, details.contains("\"emptyBottleAdded\":true"))
    }
}
