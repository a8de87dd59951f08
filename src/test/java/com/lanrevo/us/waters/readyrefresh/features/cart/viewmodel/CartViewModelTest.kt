package com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel

import android.content.Context
import android.os.Looper
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.cart.view.CartForDeliveryViewState
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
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
import java.time.format.TextStyle
import java.util.Locale

/** Job 19, the cart: the changed cart of the next delivery is shown with its items, then discarded. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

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
    private val viewModel = CartViewModel(cartRepository, ProductDetailsRepository(retrofit.create(CoolerLimitsApi::class.java), requestHelper),
        NextDeliveryRepository(retrofit.create(DeliveryApi::class.java), requestHelper), requestHelper)

    @After
    fun stop() = backend.stop()

    private fun await(done: (CartForDeliveryViewState) -> Boolean): CartForDeliveryViewState {
        val seen = mutableListOf<Any>()
        viewModel.cartForDelivery.observeForever { seen.add(it) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (seen.lastOrNull { it !is Loading } as? Failure)?.let { throw AssertionError(it.exception) }
            seen.filterIsInstance<Success<CartForDeliveryViewState>>().lastOrNull { done(it.data) }?.let { return it.data }
            Thread.sleep(20)
        }
        throw AssertionError("no result: $seen")
    }

    @Test
    fun theChangedCartIsShownAndThenDiscarded() {
        runBlocking { LoginRepository(retrofit.create(LoginApi::class.java), store).getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        store.putEncryptedString("account_id", "1001")
        // the account the app keeps after the account is chosen (its overdue balance is read)
        runBlocking { AccountRepository(retrofit.create(AccountApi::class.java), requestHelper).getAccount(true).toList() }
        val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "08:00", "12:00", next.toString(), next.year.toString(),
            next.month.getDisplayName(TextStyle.SHORT, Locale.US), next.dayOfMonth.toString(),
            listOf(Product("", "Spring water", null, 3, "W5G-SPRING", null, "NON_COOLER", "BUY", true, "EVERY_TWO_WEEKS")), null, null))
        runBlocking { cartRepository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false).toList() }

        viewModel.refreshIsAys()
        val cart = await { it.cartForNextDelivery != null }.cartForNextDelivery!!
        assertEquals(2, cart.products.first { it.code == "SPK-LEMON-12" }.quantity)
        assertTrue(cart.products.any { it.code == "W5G-SPRING" })
        viewModel.discardChanges()
        assertEquals("home", await { it.isNavigationAllowed != null }.isNavigationAllowed)
        assertEquals("", runBlocking { requestHelper.getNonNullActiveCart() }.cartId)
    }
}
