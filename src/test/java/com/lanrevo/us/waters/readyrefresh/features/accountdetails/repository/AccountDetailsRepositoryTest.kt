/*
 * Runs AccountDetailsRepository and AccountAlertsRepository against the server that a
 * StandInSession starts, and reads each repository's result through outcome, cast to Success. Both
 * repositories share the session's AccountApi and requestHelper, and the session is stopped after
 * each test.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlertsRepository
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 32 and 34: an edited nickname comes back as the account's, and the account's alerts list. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsRepositoryTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own session, server and
     * store, and stop ends them.
     */
    private val server = StandInSession()
    private val accountApi = server.api<AccountApi>()

    @After
    fun stop() = server.stop()

    @Test
    fun anEditedNicknameIsTheAccountsNickname() {
        val repository = AccountDetailsRepository(accountApi, server.requestHelper, server.store)
        // The cast to Success makes a Failure end the test with a ClassCastException rather than
        // an assertion message.
        val account = (outcome(repository.editAccount(AccountWsDTO(accountNickname = "Cabin"))) as Success).data
        assertEquals("Cabin", account.nickname)
    }

    @Test
    fun alertsIncludeTheAccountsOwnAndThePastDueOne() {
        // assertEquals on lists also compares order, so the account's own alert must come before
        // the past-due one.
        val alerts = (outcome(AccountAlertsRepository(accountApi, server.requestHelper).getAlerts()) as Success).data.accountAlerts
        assertEquals(listOf("Holiday schedule", "Your account is past due"), alerts.map { it.alert })
    }
}
