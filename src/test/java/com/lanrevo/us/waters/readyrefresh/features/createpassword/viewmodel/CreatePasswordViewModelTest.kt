/*
 * Walks through registering for online access with two view models in order.
 * RegisterForOnlineAccessViewModel sends the email link, and the token the server issued for that
 * email is read straight from the session's server. CreatePasswordViewModel then rejects a
 * mismatched pair of passwords, creates the password from a matching pair and logs in with it. The
 * resulting login state must list only account 4001.
 */
package com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.login.view.LoginViewState
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepository
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel.RegisterForOnlineAccessViewModel
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepository
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5 through the view models: the link is sent, the password is checked and created, and it logs in. */
@RunWith(RobolectricTestRunner::class)
class CreatePasswordViewModelTest {

    private val kit = StandInSession()
    private val registration = kit.api<OnlineRegistrationApi>()

    @After
    fun stop() = kit.stop()

    @Test
    fun aCheckedPasswordIsCreatedAndLogsInToTheAccount() {
        val email = "jordan.new@example.com"
        val register = RegisterForOnlineAccessViewModel(RegisterForOnlineAccessRepository(registration)).apply { verifyEmail(email) }
        assertTrue((register.resultLiveData.await() as Success).data.emailSent)
        // The token comes from the server's own record, not from an email, and !! fails the test
        // if no token was issued for this address.
        val token = kit.server.registrationTokens()[email]!!
        val viewModel = CreatePasswordViewModel(CreatePasswordRepository(registration), kit.login, kit.fcm, kit.accounts,
            KeepMeLoggedInRepository(kit.store))
        // Two different passwords must give a Failure before the matching pair is tried with the
        // same token.
        viewModel.createPassword("NewWater#1", "NewWater#2", email, token)
        assertTrue(viewModel.resultLiveData.await() is Failure)
        viewModel.createPassword("NewWater#1", "NewWater#1", email, token)
        // Only the arrival of a Success is waited for; its data is not checked before the login.
        viewModel.resultLiveData.await { it is Success }
        viewModel.login(email, "NewWater#1")
        val state = (viewModel.loginState.await { it is Success } as Success<LoginViewState>).data
        // The test expects the new login to reach exactly one account, 4001.
        assertEquals(listOf("4001"), state.accounts.map { it.accountId })
    }
}
