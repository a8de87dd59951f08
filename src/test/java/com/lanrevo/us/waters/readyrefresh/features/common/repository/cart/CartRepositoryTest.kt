package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import android.content.Context
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.Flow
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

/** Quick add, quantity changes and discarding them, through CartRepository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryTest {

    private val backend = BackendStandIn(0).start()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val requestHelper = RequestHelper(store)
    private val cartService = retrofit.create(CartService::class.java)
    private val repository = CartRepository(
        cartService, retrofit.create(DeliveryApi::class.java), retrofit.create(MroCartApi::class.java), requestHelper, store
    )

    @After
    fun stop() = backend.stop()

    private fun <T> outcome(flow: Flow<Result<T>>): Result<T> = runBlocking { flow.toList() }.last { it !is Loading }

    /** Signs in to account 1001, whose delivery four days on holds 3 W5G-SPRING and 1 CUP-100. */
    private fun signInWithNextDelivery() = runBlocking {
        val login = retrofit.create(LoginApi::class.java).loginWithoutVPNAsync(username = "pat.doe@example.com", password = "Water2024!")
        store.putEncryptedString("login", login.body()!!.accessToken)
        store.putEncryptedString("account_id", "1001")
        var date = LocalDate.now().plusDays(4)
        // deliveries run on weekdays
        while (date.dayOfWeek.value > 5) date = date.plusDays(1)
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "08:00", "12:00", date.toString(), date.year.toString(),
            date.month.getDisplayName(TextStyle.SHORT, Locale.US), date.dayOfMonth.toString(),
            listOf(Product("", "Spring water", null, 3, "W5G-SPRING", null, "NON_COOLER", "BUY", true, "EVERY_TWO_WEEKS")), null, null))
    }

    @Test
    fun quickAddOpensTheDeliveryCartAndAddsTheProduct() {
        signInWithNextDelivery()
        val total = outcome(repository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false)) as Success
        // the delivery's 4 units and the 2 added ones
        assertEquals(6, total.data)
        val cart = runBlocking { requestHelper.getNonNullActiveCart() }
        val server = runBlocking { cartService.getCart("Bearer " + store.getEncryptedString("login", ""), "1001", cart.cartId, "FULL", null, null) }
        assertEquals(2, server.body()!!.entries.first { it.product.code == "SPK-LEMON-12" }.quantity)
        assertEquals(2, cart.entries!!.entries.first { it.code == "SPK-LEMON-12" }.quantity)
    }

    @Test
    fun changedQuantitiesReachTheCartUntilTheChangesAreDiscarded() {
        signInWithNextDelivery()
        outcome(repository.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false))
        val cartId = runBlocking { requestHelper.getNonNullActiveCart().cartId }
        val token = "Bearer " + store.getEncryptedString("login", "")
        fun serverEntry() = runBlocking { cartService.getCart(token, "1001", cartId, "FULL", null, null) }.body()!!
            .entries.first { it.product.code == "SPK-LEMON-12" }
        // one or more sets the quantity; less than one takes the entry's quantity out
        assertTrue(outcome(repository.editCart(serverEntry().entryNumber, 5, "ONE_TIME", false, 0, false, null, false)) is Success)
        assertEquals(5, serverEntry().quantity)
        assertTrue(outcome(repository.editCart(serverEntry().entryNumber, 0, "ONE_TIME", false, 0, false, null, false)) is Success)
        assertEquals(0, runBlocking { cartService.getCart(token, "1001", cartId, "FULL", null, null) }.body()!!
            .entries.count { it.product.code == "SPK-LEMON-12" })

        assertTrue(outcome(repository.discardChanges(false)) is Success)
        assertFalse(runBlocking { cartService.getCart(token, "1001", cartId, "FULL", null, null) }.isSuccessful)
        val local = runBlocking { requestHelper.getNonNullActiveCart() }
        assertEquals("", local.cartId)
        assertEquals(listOf("W5G-SPRING" to 3), local.entries!!.entries.map { it.code to it.quantity })
    }
}
