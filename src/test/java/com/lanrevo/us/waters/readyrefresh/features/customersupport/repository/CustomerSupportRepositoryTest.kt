/*
 * Reads the support topics and one topic's subtopics through CustomerSupportRepository, then sends
 * messages through CustomerSupportMessageRepository, both over the same CustomerSupportApi. An
 * unknown topic key must give a Failure. A sent message must report 201, the HTTP Created status.
 * A blank description must fail with the server's message.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.ContactUsWsDTO
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepository
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 35: the support topics and a topic's subtopics, and a message sent; an empty message is refused. */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportRepositoryTest {

    private val server = StandInSession()
    private val api = server.api<CustomerSupportApi>()

    @After
    fun stop() = server.stop()

    @Test
    fun topicsSubtopicsAndAMessage() {
        val repository = CustomerSupportRepository(api, server.requestHelper)
        // topics is a map: containsValue looks among its titles, while getCustomerSupportSubtopics
        // is given a key such as "billing".
        val topics = (outcome(repository.getCustomerSupportTopics()) as Success).data.topics!!
        assertTrue(topics.toString(), topics.containsValue("Billing and payments"))
        val subtopics = (outcome(repository.getCustomerSupportSubtopics("billing")) as Success).data
        // The subtopics are matched through their text form, so the check does not depend on the
        // data's type.
        assertTrue(subtopics.toString(), subtopics.toString().contains("AutoPay"))
        assertTrue(outcome(repository.getCustomerSupportSubtopics("nothing")) is Failure)

        val messages = CustomerSupportMessageRepository(api, server.requestHelper)
        assertEquals(201, (outcome(messages.sendMessage(ContactUsWsDTO("AutoPay", "Please move it to my bank account"))) as Success).data)
        // A description of a single space counts as empty and is refused.
        val empty = outcome(messages.sendMessage(ContactUsWsDTO("AutoPay", " "))) as Failure
        assertEquals("Subject and description are required", empty.message)
    }
}
