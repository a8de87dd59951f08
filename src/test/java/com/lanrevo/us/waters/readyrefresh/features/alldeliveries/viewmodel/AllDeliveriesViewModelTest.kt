package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.viewmodel

import android.content.Context
import android.os.Looper
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesRepositoryFactory
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view.DeliveryListViewData
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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

/** Job 22, skipping from the list of all deliveries: the skipped delivery comes back marked skipped. */
@RunWith(RobolectricTestRunner::class)
class AllDeliveriesViewModelTest {

    private val backend = BackendStandIn(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
    private val requestHelper = RequestHelper(store)
    private val login = LoginRepository(retrofit.create(LoginApi::class.java), store)
    private val viewModel = AllDeliveriesViewModel(
        AllDeliveriesRepositoryFactory.newInstance(retrofit.create(DeliveryService::class.java), requestHelper),
        AccountRepository(retrofit.create(AccountApi::class.java), requestHelper), login,
        NextDeliveryRepository(retrofit.create(DeliveryApi::class.java), requestHelper),
        CartRepository(retrofit.create(CartService::class.java), retrofit.create(DeliveryApi::class.java),
            retrofit.create(MroCartApi::class.java), requestHelper, store),
        requestHelper
    )

    @After
    fun stop() = backend.stop()

    private fun awaitList(): Result<DeliveryListViewData> {
        val seen = mutableListOf<Result<DeliveryListViewData>>()
        viewModel.deliveriesLiveData.observeForever { seen.add(it) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            seen.lastOrNull { it is Success || it is Failure }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result: $seen")
    }

    @Test
    fun aSkippedDeliveryIsListedAsSkipped() {
        runBlocking { login.getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        store.putEncryptedString("account_id", "1001")
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        viewModel.skipDelivery("${next.year}", "${next.monthValue}", "${next.dayOfMonth}", "MRO", "")
        val list = awaitList()
        val deliveries = ((list as? Success) ?: throw AssertionError((list as Failure).exception)).data.deliveries.deliveries
        assertEquals("${next.dayOfMonth}", deliveries[0].day)
        // status 2 is a skipped delivery; the one after it stays scheduled
        assertEquals(listOf(2.toByte(), 0.toByte()), deliveries.map { it.status })
        assertTrue(!deliveries[0].skippable && deliveries[1].skippable)
    }
}
