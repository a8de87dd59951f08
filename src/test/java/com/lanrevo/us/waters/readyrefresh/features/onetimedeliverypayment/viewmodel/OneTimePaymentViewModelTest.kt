/*
 * Tests OneTimePaymentViewModel placing an order from a changed cart. changedCart() calls
 * session.activeDelivery(4) and adds two units of a product as a ONE_TIME item through the same
 * CartRepository the view model uses. One test fetches the account's methods, places the order
 * with the default one, and waits for a delivery confirmation on the result LiveData. The other
 * places the order with an unknown method id and expects the authorization error. Each test checks
 * the active cart's id afterwards.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.viewmodel

import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 30, one-time delivery payment: the order of the changed cart is placed with a payment method of the account. */
@RunWith(RobolectricTestRunner::class)
class OneTimePaymentViewModelTest {

    private val session = StandInSession()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The repository is shared by changedCart() and the view model, so the order is placed from
     * the cart the test changed.
     */
    private val cart = CartRepository(session.api(), session.api<DeliveryApi>(), session.api(), session.requestHelper, session.store)
    private val viewModel = OneTimePaymentViewModel(MakePaymentsRepository(session.api(), session.api(), session.requestHelper), cart, session.requestHelper)

    @After
    fun stop() = session.stop()

    private fun changedCart() {
        session.activeDelivery(4)
        // toList() collects the whole flow, so runBlocking returns only after the add has
        // finished.
        runBlocking { cart.addProductToCart("SPK-LEMON-12", 2, false, "ONE_TIME", false).toList() }
    }

    @Test
    fun theOrderIsPlacedWithTheAccountsDefaultMethod() {
        changedCart()
        viewModel.fetchPaymentMethods()
        // first throws NoSuchElementException if no fetched method is marked default.
        val card = viewModel.getResultLiveData().awaitSuccess().paymentMethods!!.paymentsList.first { it.defaultMethod }
        viewModel.placeOrder(null, card.id!!, context)
        // The methods and the order result arrive on the same LiveData, so the wait is narrowed to
        // a value that carries a delivery confirmation.
        viewModel.getResultLiveData().awaitSuccess { it.deliveryConfirmation != null }
        // An empty cartId after the order shows that the active cart no longer holds the placed
        // order.
        assertEquals("", runBlocking { session.requestHelper.getNonNullActiveCart() }.cartId)
    }

    @Test
    fun anOrderRefusedForItsPaymentMethodShowsThePaymentAuthorizationError() {
        changedCart()
        viewModel.placeOrder(null, "CC9999", context)
        val failure = viewModel.getResultLiveData().await { it is Failure } as Failure
        assertEquals(context.getString(R.string.payment_authorization_error), failure.message)
        // After the refusal, the active cart keeps a non-empty id.
        assertTrue(runBlocking { session.requestHelper.getNonNullActiveCart() }.cartId.isNotEmpty())
    }
}
