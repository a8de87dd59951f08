/*
 * Checks account selection through the session's accounts repository and an AccountSelectViewModel
 * built from it and the session's login. One test fetches the user's accounts from the server,
 * stops the server, gets the same list from the store and saves a chosen id. The other test makes
 * the server refuse a stale login token, has the view model refresh the token and fetches again.
 * viewModel() builds a fresh view model on each call.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountsession

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: choosing one of several accounts, through SelectAccountRepository and AccountSelectViewModel. */
@RunWith(RobolectricTestRunner::class)
class AccountSelectViewModelTest {

    private val kit = StandInSession()
    private fun viewModel() = AccountSelectViewModel(kit.accounts, kit.login)

    @After
    fun stop() = kit.stop()

    @Test
    fun theUsersAccountsLoadFromTheServerThenFromTheStoreAndTheChoiceIsSaved() {
        kit.logIn()
        // the view model posts its results, and Loading(false) follows each one: the repository's own outcome is read
        val fetched = outcome(kit.accounts.getLocalAccounts(true)) as Success
        assertEquals(listOf("1001", "1002"), fetched.data.accounts.map { it.accountId })
        // the screen opened again reads the stored accounts, without the server
        kit.server.stop()
        assertEquals(fetched.data.accounts, (outcome(kit.accounts.getLocalAccounts(false)) as Success).data.accounts)
        // Both keys are read back straight from the store, so the test checks what later screens
        // would find there and not the view model's state.
        viewModel().saveAccountId("1002")
        assertEquals("1002", kit.store.getEncryptedString("account_id", ""))
        assertTrue(kit.store.getBoolean("fetch_main_screens", false))
    }

    @Test
    fun withoutASessionTheServerRefusesAndTheTokenRefreshRestoresIt() {
        kit.logIn("sam.lee@example.com", "Refresh#77")
        // Overwriting the stored login token with stale makes the next server call fail. The same
        // entry is checked later to show that the refresh replaced it.
        kit.store.putEncryptedString("login", "stale")
        val refused = outcome(kit.accounts.getLocalAccounts(true)) as Failure
        // InactivityFragment answers this exception with a token refresh
        assertTrue(refused.exception is ServerErrorException)
        // The view model is built and refreshToken is called in one expression, and
        // results.await() takes the first posted value, which must be a Success.
        assertTrue(viewModel().apply { refreshToken() }.results.await() is Success)
        assertNotEquals("stale", kit.store.getEncryptedString("login", ""))
        // The second user's only account is 2001, unlike the first test's 1001 and 1002, so this
        // list comes from the refreshed login.
        val accounts = outcome(kit.accounts.getLocalAccounts(true)) as Success
        assertEquals(listOf("2001"), accounts.data.accounts.map { it.accountId })
    }
}
