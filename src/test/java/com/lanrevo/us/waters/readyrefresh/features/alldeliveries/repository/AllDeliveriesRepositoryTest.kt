package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository

import android.content.Context
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.outcome
import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate

/** Job 21, all deliveries: the upcoming and the past deliveries of the account, page by page. */
@RunWith(RobolectricTestRunner::class)
class AllDeliveriesRepositoryTest {

    private val backend = BackendStandIn(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
    private val repository = AllDeliveriesRepository(retrofit.create(DeliveryService::class.java), RequestHelper(store))

    private fun <T> Result<T>.ok(): T = (this as? Success)?.data ?: throw AssertionError((this as Failure).exception)

    @After
    fun stop() = backend.stop()

    // the stand-in moves seeded deliveries off weekends
    private fun weekday(d: LocalDate) = generateSequence(d) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }

    @Test
    fun upcomingAndPastDeliveriesOfTheAccount() {
        runBlocking { LoginRepository(retrofit.create(LoginApi::class.java), store).getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        val upcoming = outcome(repository.getFutureDeliveries(0, "1001")).ok()
        val today = LocalDate.now()
        // the two scheduled deliveries in date order, the first one marked as the current one
        assertEquals(listOf(weekday(today.plusDays(4)), weekday(today.plusDays(18))).map { "${it.monthValue}/${it.dayOfMonth}" },
            upcoming.deliveries.map { "${it.month}/${it.day}" })
        assertEquals(listOf(0, 1), upcoming.deliveries.map { it.type })
        assertFalse(upcoming.canLoadMore)
        val past = outcome(repository.getPastDeliveries(0, "1001")).ok()
        assertEquals(2, past.deliveries.size)
        assertTrue(past.deliveries.none { it.skippable })
    }

    @Test
    fun withoutASessionTheListIsAFailure() {
        assertTrue(outcome(repository.getFutureDeliveries(0, "1001")) is Failure)
    }
}
