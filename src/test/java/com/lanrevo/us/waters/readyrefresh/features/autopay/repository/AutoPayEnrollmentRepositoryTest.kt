/*
 * Enrols payment methods in AutoPay through AutoPayEnrollmentRepository and checks the result
 * against the server's own list from PaymentMethodRepository, both over one PaymentApi.
 * enrolledOnServer() fetches that list again on each call and keeps the ids marked autoPay, so
 * each assert sees the server's current state.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.repository

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: enrolling a payment method in AutoPay moves the enrolment to it, on the server and in the stored choices. */
@RunWith(RobolectricTestRunner::class)
class AutoPayEnrollmentRepositoryTest {

    private val server = StandInSession()
    private val paymentApi = server.api<PaymentApi>()
    private val methods = PaymentMethodRepository(paymentApi, server.requestHelper)
    private val repository = AutoPayEnrollmentRepository(paymentApi, server.requestHelper)

    @After
    fun stop() = server.stop()

    private fun enrolledOnServer() = (outcome(methods.getPaymentMethods()) as Success).data.filter { it.autoPay }.map { it.id }

    @Test
    fun theChosenMethodIsTheOnlyOneEnrolled() {
        // Nothing is enrolled at the start, so the single id seen later comes from this call.
        assertEquals(emptyList<String>(), enrolledOnServer())
        val choices = (outcome(repository.autoPayEnroll("BA1001")) as Success).data.payments
        // The choices returned by the enrolment mark only BA1001 as enrolled, matching what the
        // server reports next.
        assertEquals(listOf("BA1001"), choices.filter { it.enrolled }.map { it.id })
        assertEquals(listOf("BA1001"), enrolledOnServer())
        // Enrolling an unknown id gives a Failure, and BA1001 stays the only method enrolled on
        // the server.
        assertTrue(outcome(repository.autoPayEnroll("BA9999")) is Failure)
        assertEquals(listOf("BA1001"), enrolledOnServer())
    }
}
