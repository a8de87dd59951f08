/*
 * Drives LoginViewModel on the session against the backend, awaiting its login state with
 * predicates rather than fixed delays. A successful log-in must reach a state with the user's
 * accounts and the stored access token, and the device token from the store must reach the server.
 * A wrong password fails with the message the screen matches on. A keep-me-logged-in choice made
 * on one view model is read back by a new one.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2 through LoginViewModel and its repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val kit = StandInSession()
    /**
     * Each call returns a new view model on the same session store, which is how the third test
     * reopens the screen.
     */
    private fun viewModel() = kit.loginViewModel()

    @After
    fun stop() = kit.stop()

    @Test
    fun loggingInLoadsTheUsersAccountsAndSendsTheDeviceToken() {
        // The device token is stored before logging in, so the log-in has a token to send.
        kit.store.putEncryptedString("fcm_token", "device-7")
        val viewModel = viewModel()
        viewModel.login("pat.doe@example.com", "Water2024!")
        // The predicate skips any Success without accounts, so the state checked is the one after
        // the accounts have loaded.
        val state = (viewModel.getLoginState().await { it is Success && it.data.accounts.isNotEmpty() } as Success<LoginViewState>).data
        // two accounts: LoginFragment goes on to the account choice
        assertEquals(listOf("1001", "1002"), state.accounts.map { it.accountId })
        assertEquals(state.oauth!!.accessToken, kit.store.getEncryptedString("login", ""))
        // Sending the token can finish after the state arrives, so the server is polled up to 200
        // times, 10 ms apart, about two seconds in all.
        repeat(200) { if (kit.server.deviceTokens().isEmpty()) Thread.sleep(10) }
        assertEquals("device-7", kit.server.deviceTokens()["pat.doe@example.com"])
    }

    @Test
    fun aWrongPasswordFailsWithTheMessageThatMarksBothFields() {
        val viewModel = viewModel()
        viewModel.login("pat.doe@example.com", "wrong")
        assertEquals("Bad credentials", (viewModel.getLoginState().await() as Failure).exception.message)
        // A refused log-in writes no session flag.
        assertFalse(kit.store.getBoolean("session", false))
    }

    @Test
    fun keepMeLoggedInIsStoredAndShownWhenTheScreenOpensAgain() {
        viewModel().enableKeepMeLoggedIn()
        val reopened = viewModel().apply { keepMeLoggedIn() }
        assertTrue((reopened.getLoginState().await { it is Success && it.data.keepMeLoggedIn } as Success).data.keepMeLoggedIn)
        reopened.disableKeepMeLoggedIn()
        // The await predicate is the check here: it waits for a state with keepMeLoggedIn false.
        viewModel().apply { keepMeLoggedIn() }.getLoginState().await { it is Success && !it.data.keepMeLoggedIn }
    }
}
