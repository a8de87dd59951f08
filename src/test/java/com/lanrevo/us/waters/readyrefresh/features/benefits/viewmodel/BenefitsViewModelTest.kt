/*
 * Builds BenefitsViewModel over the session's requestHelper and a CustomerSupportRepository.
 * Before that, it stores an account parsed from JSON with a delivery email and a Refresh+ plan.
 * The membership is read from the first state that carries it. loadSubtopics then posts a state
 * with the billing subtopics and an email equal to the stored account's.
 */
package com.lanrevo.us.waters.readyrefresh.features.benefits.viewmodel

import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: the Refresh+ membership of the account, then the support subtopics offered beside it. */
@RunWith(RobolectricTestRunner::class)
class BenefitsViewModelTest {
    /**
     * The session is built for account 2001, matching the accountId of the account saved below.
     */
    private val session = StandInSession("2001", "sam.lee@example.com", "Refresh#77")

    @After
    fun stop() = session.stop()

    @Test
    fun theMembershipThenTheSupportSubtopicsWithTheAccountsEmail() {
        // The account is saved before the view model is built, and no call in the test asks for
        // the membership.
        session.requestHelper.saveAccount(Gson().fromJson("{\"accountId\":\"2001\",\"deliveryAddress\":{\"email\":\"sam.lee@example.com\"}," +
            "\"membershipData\":{\"planData\":{\"planName\":\"Refresh+\"}}}", Account::class.java))
        val viewModel = BenefitsViewModel(session.requestHelper, CustomerSupportRepository(session.api(), session.requestHelper))
        val membership = viewModel.getBenefitsLiveData().awaitSuccess { it.membershipData != null }.membershipData!!
        assertEquals("Refresh+", membership.planData.planName)
        viewModel.loadSubtopics("billing")
        val support = viewModel.getBenefitsLiveData().awaitSuccess { it.customerSupportSubtopics != null }
        assertEquals("sam.lee@example.com", support.email)
        // The subtopics are compared as the map's values in iteration order, so both the entries
        // and their order must match.
        assertEquals(listOf("A charge I don't recognize", "AutoPay"), support.customerSupportSubtopics!!.values.toList())
    }
}
