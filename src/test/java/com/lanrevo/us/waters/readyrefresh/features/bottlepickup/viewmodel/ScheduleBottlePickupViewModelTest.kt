package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.viewmodel

import android.content.Context
import android.os.Looper
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.cart.CartApi
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.view.ScheduleBottlePickupViewState
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.time.LocalDate

/** Job 24, a bottle pickup: it is booked with the next delivery that the screen loads. */
@RunWith(RobolectricTestRunner::class)
class ScheduleBottlePickupViewModelTest {

    private val backend = BackendStandIn(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
    private val requestHelper = RequestHelper(store)
    private val login = LoginRepository(retrofit.create(LoginApi::class.java), store)
    private val viewModel = ScheduleBottlePickupViewModel(
        ScheduleBottlePickupRepository(retrofit.create(CartApi::class.java), retrofit.create(DeliveryApi::class.java), requestHelper),
        CartRepository(retrofit.create(CartService::class.java), retrofit.create(DeliveryApi::class.java),
            retrofit.create(MroCartApi::class.java), requestHelper, store),
        NextDeliveryRepository(retrofit.create(DeliveryApi::class.java), requestHelper), login, requestHelper
    )

    @After
    fun stop() = backend.stop()

    private fun await(done: (ScheduleBottlePickupViewState) -> Boolean): ScheduleBottlePickupViewState {
        val seen = mutableListOf<Any>()
        viewModel.viewStateLiveData.observeForever { seen.add(it) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (seen.lastOrNull { it is Failure })?.let { throw AssertionError((it as Failure).exception) }
            seen.filterIsInstance<Success<ScheduleBottlePickupViewState>>().lastOrNull { done(it.data) }?.let { return it.data }
            Thread.sleep(20)
        }
        throw AssertionError("no result: $seen")
    }

    @Test
    fun thePickupIsBookedWithTheNextDelivery() {
        runBlocking { login.getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        store.putEncryptedString("account_id", "1001")
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        viewModel.getNextDelivery()
        assertEquals("${next.dayOfMonth}", await { it.delivery != null }.delivery!!.day.trimStart('0'))
        viewModel.scheduleBottlePickup()
        await { it.isBottlePickupScheduled }
        val details = OkHttpClient().newCall(Request.Builder()
            .url(backend.baseUrl() + "readyrefresh/accounts/1001/deliveries/${next.year}/${next.monthValue}/${next.dayOfMonth}")
            .header("Authorization", "Bearer " + store.getEncryptedString("login", "")).build()).execute().use { it.body!!.string() }
        assertTrue(details, details.contains("\"emptyBottleAdded\":true"))
    }
}
