/*
 * Tests NewPaymentMethodViewModel and NewPaymentMethodRepository against a session's payment API.
 * The first test submits a card and then a bank account through the view model, awaiting each
 * result on getPaymentResults() before the next step. It then reads the account's methods to find
 * both nicknames. The second test drives the repository's card steps one at a time: it gets an
 * access token, validates a card number, requests an account token, and adds a card. It checks
 * that each step refuses the card.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.factory

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersBankWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NestleWatersCCWsDTO
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.outcome
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: a card and a bank account are tokenized by the Paymetric stand-in, added, and listed. */
@RunWith(RobolectricTestRunner::class)
class NewPaymentMethodViewModelTest {

    private val server = StandInSession()
    /**
     * The same PaymentApi instance backs the repository and nicknames(), so the list is read from
     * the server the methods were added to.
     */
    private val paymentApi = server.api<PaymentApi>()
    private val repository = NewPaymentMethodRepository(paymentApi,
        server.api(), server.api(), server.requestHelper)
    private val viewModel = NewPaymentMethodViewModel(repository)

    @After
    fun stop() = server.stop()

    /**
     * Fetches the methods through a fresh PaymentMethodRepository and keeps only their nicknames.
     * The cast fails the test if the outcome is not Success.
     */
    private fun nicknames() = (outcome(PaymentMethodRepository(paymentApi, server.requestHelper).getPaymentMethods()) as Success)
        .data.map { it.methodNickname }

    @Test
    fun aNewCardAndBankAccountJoinTheList() {
        viewModel.submitCreditCard(NestleWatersCCWsDTO(accountNickname = "Travel card", cardHolderName = "Pat Doe",
            expiryMonth = "12", expiryYear = "2035"), "4111 1111 1111 1111")
        // The card's result is awaited before the bank account is submitted, so the two results
        // that arrive on the same LiveData are read in order.
        val card = viewModel.getPaymentResults().await() as Success
        assertTrue(card.data.nickname!!.startsWith("CC"))
        viewModel.submitBankAccount(NestleWatersBankWsDTO(accountNickname = "Savings", routingNumber = "071000013"), "123456789")
        assertTrue(viewModel.getPaymentResults().await() is Success)
        // The first nicknames() call only builds the failure message, so a failing run shows the
        // whole list.
        assertTrue(nicknames().toString(), nicknames().containsAll(listOf("Travel card", "Savings")))
    }

    @Test
    fun aCardThatFailsValidationGetsNoTokenAndIsRefused() {
        // The access token packet supplies both the merchantGuid and the accessToken that the
        // validation call needs.
        val packet = (outcome(repository.getPaymetricAccessToken(true)) as Success).data
        // The number differs from the one accepted in the first test only in its last digit, and
        // it is expected to fail with exactly this message.
        val check = (outcome(repository.validateCreditCard(packet.merchantGuid, packet.accessToken, "Pat Doe", "4111 1111 1111 1112")) as Success).data
        assertFalse(check.HasPassed)
        assertEquals("The card number is not valid", check.Message)
        // After the failed validation, no account token is issued for the same access token.
        assertTrue(outcome(repository.getAccountToken(packet.accessToken, true)) is Failure)
        // Adding a card with a token the server never issued is refused with its own message.
        val refused = outcome(repository.addCreditCard(NestleWatersCCWsDTO(ccToken = "cc-unknown", expiryMonth = "12", expiryYear = "2035"))) as Failure
        assertEquals("The card was not tokenized", refused.message)
    }
}
