package com.lanrevo.us.waters.readyrefresh.features.checkout.factory

import android.content.Context
import android.os.Looper
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.NotificationPreferencesApi
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository
import com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view.DeliverySummaryViewState
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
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
import java.time.format.TextStyle
import java.util.Locale

/** Job 20, check out: the changed cart of the next delivery is placed as its order. */
@RunWith(RobolectricTestRunner::class)
class DeliverySummaryViewModelTest {

    private val backend = BackendStandIn(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
    private val requestHelper = RequestHelper(store)
    private val cartRepository = CartRepository(retrofit.create(CartService::class.java), retrofit.create(DeliveryApi::class.java),
        retrofit.create(MroCartApi::class.java), requestHelper, store)
    private val viewModel = DeliverySummaryViewModel(
        cartRepository, CouponRepository(retrofit.create(CouponService::class.java), requestHelper),
        NextDeliveryRepository(retrofit.create(DeliveryApi::class.java), requestHelper), requestHelper,
        PaymentMethodRepository(retrofit.create(PaymentApi::class.java), requestHelper),
        NotificationPreferencesRepository(retrofit.create(NotificationPreferencesApi::class.java), requestHelper)
    )
    private val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }

    @After
    fun stop() = backend.stop()

    private fun await(done: (DeliverySummaryViewState) -> Boolean): DeliverySummaryViewState {
        val seen = mutableListOf<Any>()
        viewModel.getDeliveryViewStateLiveData().observeForever { seen.add(it) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (seen.lastOrNull { it !is Loading } as? Failure)?.let { throw AssertionError(it.exception) }
            seen.filterIsInstance<Success<DeliverySummaryViewState>>().lastOrNull { done(it.data) }?.let { return it.data }
            Thread.sleep(20)
        }
        throw AssertionError("no result: $seen")
    }

    private fun deliveryOnServer() = OkHttpClient().newCall(Request.Builder()
        .url(backend.baseUrl() + "readyrefresh/accounts/1001/deliveries/${next.year}/${next.monthValue}/${next.dayOfMonth}")
        .header("Authorization", "Bearer " + store.getEncryptedString("login", "")).build()).execute().use { it.body!!.string() }

    @Test
    fun theChangedCartIsPlacedAsTheDeliveryOrder() {
        runBlocking { LoginRepository(retrofit.create(LoginApi::class.java), store).getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        store.putEncryptedString("account_id", "1001")
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "08:00", "12:00", next.toString(), next.year.toString(),
            next.month.getDisplayName(TextStyle.SHORT, Locale.US), next.dayOfMonth.toString(),
            listOf(Product("", "Spring water", null, 3, "W5G-SPRING", null, "NON_COOLER", "BUY", true, "EVERY_TWO_WEEKS")), null, null))
        runBlocking { cartRepository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false).toList() }
        assertTrue(!deliveryOnServer().contains("SPK-LEMON-12"))

        viewModel.loadCart()
        assertTrue(await { it.cartForNextDelivery != null }.cartForNextDelivery!!.cartId!!.isNotEmpty())
        viewModel.placeOrder()
        await { it.deliveryConfirmation != null }
        assertTrue(deliveryOnServer().contains("SPK-LEMON-12"))
    }
}
