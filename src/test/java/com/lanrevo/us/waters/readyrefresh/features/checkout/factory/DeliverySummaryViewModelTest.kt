/*
 * Checks that DeliverySummaryViewModel, built from cart, coupon, next-delivery, payment-method and
 * notification repositories over one session, places a changed cart as the order of the next
 * delivery. The test saves an active delivery, adds a product through CartRepository and confirms
 * that the server's delivery does not list it yet. It then loads the cart and places the order
 * through the view model, and confirms the server's delivery now lists the product.
 * deliveryOnServer reads that delivery straight over HTTP with the stored login instead of going
 * through the app's repositories.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory

import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Job 20, check out: the changed cart of the next delivery is placed as its order. */
@RunWith(RobolectricTestRunner::class)
class DeliverySummaryViewModelTest {

    private val session = StandInSession()
    private val cartRepository = CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store)
    private val viewModel = DeliverySummaryViewModel(
        cartRepository, CouponRepository(session.api(), session.requestHelper),
        NextDeliveryRepository(session.api(), session.requestHelper), session.requestHelper,
        PaymentMethodRepository(session.api(), session.requestHelper),
        NotificationPreferencesRepository(session.api(), session.requestHelper)
    )
    /**
     * Picks the first weekday at least four days ahead, since dayOfWeek.value runs from 1 for
     * Monday to 7 for Sunday. For example, if four days on falls on a Sunday (7), the next value
     * tried is Monday (1), which is taken.
     */
    private val next = generateSequence(LocalDate.now().plusDays(4)) { it.plusDays(1) }.first { it.dayOfWeek.value < 6 }

    @After
    fun stop() = session.stop()

    /**
     * The path takes the month and day unpadded, for example 2 and 9 for the ninth of February.
     * body!! expects a response body, and use closes the response after reading it.
     */
    private fun deliveryOnServer() = OkHttpClient().newCall(Request.Builder()
        .url(session.server.baseUrl() + "readyrefresh/accounts/1001/deliveries/${next.year}/${next.monthValue}/${next.dayOfMonth}")
        .header("Authorization", "Bearer " + session.store.getEncryptedString("login", "")).build()).execute().use { it.body!!.string() }

    @Test
    fun theChangedCartIsPlacedAsTheDeliveryOrder() {
        session.logIn()
        session.requestHelper.saveActiveDelivery(ActiveDelivery(true, "08:00", "12:00", next.toString(), next.year.toString(),
            next.month.getDisplayName(TextStyle.SHORT, Locale.US), next.dayOfMonth.toString(),
            listOf(Product("", "Spring water", null, 3, "W5G-SPRING", null, "NON_COOLER", "BUY", true, "EVERY_TWO_WEEKS")), null, null))
        // toList collects the whole flow, so the add has finished before the server is read.
        runBlocking { cartRepository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false).toList() }
        // The add by itself must not show on the server's delivery yet, so the later check shows
        // that placeOrder is what carried it there.
        assertTrue(!deliveryOnServer().contains("SPK-LEMON-12"))

        viewModel.loadCart()
        // Waits for a state with cartForNextDelivery set and requires that cart to carry a
        // non-empty cartId before the order is placed.
        assertTrue(viewModel.getDeliveryViewStateLiveData().awaitSuccess { it.cartForNextDelivery != null }.cartForNextDelivery!!.cartId!!.isNotEmpty())
        viewModel.placeOrder()
        // A set deliveryConfirmation marks the order as placed before the server's delivery is
        // read again.
        viewModel.getDeliveryViewStateLiveData().awaitSuccess { it.deliveryConfirmation != null }
        assertTrue(deliveryOnServer().contains("SPK-LEMON-12"))
    }
}
