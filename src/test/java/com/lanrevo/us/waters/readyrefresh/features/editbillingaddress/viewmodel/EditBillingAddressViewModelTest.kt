/*
 * Updates a card's billing address through EditBillingAddressViewModel and reads the outcome from
 * its result live data. card builds the same address for any payment id, so the two calls differ
 * only in the card. CC1001 must come back with the street that was sent as its first address line,
 * and CC9999 must fail.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository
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

    private val server = StandInSession()
    private val viewModel = EditBillingAddressViewModel(PaymentMethodDetailsRepository(server.api(), server.requestHelper),
        server.login)

    @After
    fun stop() = server.stop()

    private fun card(id: String) = NestleWatersCCWsDTO(paymentId = id, name = "Pat", lastName = "Doe", street1 = "40 Lake Road",
        city = "Springfield", state = "IL", postalCode = "62704", cvsNumber = "123")

    @Test
    fun theEditedAddressIsTheCardsAddress() {
        viewModel.updatePaymentMethod(card("CC1001"))
        val state = viewModel.getResult().await() as Success
        // The street1 sent in the DTO is expected back as billingAddress.line1 of the returned
        // payment method.
        assertEquals("40 Lake Road", state.data.paymentMethod!!.billingAddress.line1)
        viewModel.updatePaymentMethod(card("CC9999"))
        // The same getResult live data serves both calls, and this check expects its awaited value
        // to be the second call's Failure.
        assertTrue(viewModel.getResult().await() is Failure)
    }
}
