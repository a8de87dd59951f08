/*
 * Pays from the session's saved payment methods through MakePaymentsRepository. Before and after,
 * it reads account 1001's balance straight from AccountBalanceApi, mapped by AccountBalanceMapper.
 * The first test pays 30.00 of 84.37 with the default card and expects 54.37. The second asks to
 * pay more than the balance and expects the server's message and an unchanged balance. The
 * repository and the balance reads share one balance api instance, so both reach the same server.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository

import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.getAccountBalance
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Job 25: a payment from the account's saved methods, and the balance after it. */
@RunWith(RobolectricTestRunner::class)
class MakePaymentsRepositoryTest {

    private val server = StandInSession()
    private val balanceApi = server.api<AccountBalanceApi>()
    private val repository = MakePaymentsRepository(server.api(), balanceApi, server.requestHelper)

    @After
    fun stop() = server.stop()

    private fun balance() = runBlocking {
        // The balance is read through the api directly with the request helper's token, so it does
        // not depend on the repository under test. body() is null on an error response, and the
        // double bang then fails.
        AccountBalanceMapper(balanceApi.getAccountBalance(server.requestHelper.getAuthorizationToken(), "1001").body()!!).produce().balance
    }

    @Test
    fun aPaymentWithTheDefaultMethodLowersTheBalance() {
        val methods = (outcome(repository.getPaymentMethods()) as Success).data.paymentsList
        val card = methods.first { it.defaultMethod }
        assertEquals("CC1001", card.id)
        assertEquals(84.37f, balance(), 0.001f)
        // The balance drops from 84.37 to 54.37, which shows that 30.00 is the amount paid.
        assertTrue(outcome(repository.confirmPayment(84.37f, BigDecimal("30.00"), "123", "", card.id!!)) is Success)
        assertEquals(54.37f, balance(), 0.001f)
    }

    @Test
    fun aPaymentAboveTheBalanceFailsWithTheServersMessageAndChangesNothing() {
        val failure = outcome(repository.confirmPayment(84.37f, BigDecimal("100.00"), "123", "", "CC1001")) as Failure
        // failure.message also serves as the assert's message, so a different server text shows up
        // in the test output.
        assertTrue(failure.message, failure.message!!.contains("more than the balance"))
        // The refused payment leaves the balance at 84.37.
        assertEquals(84.37f, balance(), 0.001f)
    }
}
