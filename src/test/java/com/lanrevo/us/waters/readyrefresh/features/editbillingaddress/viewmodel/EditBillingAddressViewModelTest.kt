package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel

import com.lanrevo.us.waters.readyrefresh.SignedInBackend
import com.lanrevo.us.waters.readyrefresh.SignedInBackend.Companion.settled
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: a card's edited billing address is what the server returns for it; an unknown card is refused. */
@RunWith(RobolectricTestRunner::class)
class EditBillingAddressViewModelTest {

    private val server = SignedInBackend()
    private val viewModel = EditBillingAddressViewModel(PaymentMethodDetailsRepository(server.api(PaymentApi::class.java), server.requestHelper),
        LoginRepository(server.api(LoginApi::class.java), server.store))

    @After
    fun stop() = server.stop()

    private fun card(id: String) = NestleWatersCCWsDTO(paymentId = id, name = "Pat", lastName = "Doe", street1 = "40 Lake Road",
        city = "Springfield", state = "IL", postalCode = "62704", cvsNumber = "123")

    @Test
    fun theEditedAddressIsTheCardsAddress() {
        viewModel.updatePaymentMethod(card("CC1001"))
        val state = settled(viewModel.getResult()) as Success
        assertEquals("40 Lake Road", state.data.paymentMethod!!.billingAddress.line1)
        viewModel.updatePaymentMethod(card("CC9999"))
        assertTrue(settled(viewModel.getResult()) is Failure)
    }
}
