/*
 * Runs online registration end to end against the session's server. verifyEmail leads the server
 * to issue a registration token, ProcessingRepository validates that token,
 * CreatePasswordRepository sets the password with it, and the new credentials then log in. The
 * test reads the token straight from the server's registrationTokens map, keyed by e-mail. The
 * second test checks the failure side: an unknown e-mail and a token the server never issued.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.EmailException
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.TokenExpiredException
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepository
import com.lanrevo.us.waters.readyrefresh.features.outcome
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepository
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Online registration against the backend stand-in: the e-mail gets a registration link, the
 * link's token is validated, the password is created, and it logs in.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePasswordRepositoryTest {

    private val session = StandInSession()
    /**
     * One OnlineRegistrationApi serves both the e-mail check and the password creation, so both
     * act on the same server state.
     */
    private val registration = session.api<OnlineRegistrationApi>()
    private val createPassword = CreatePasswordRepository(registration)
    private val processing = ProcessingRepository(session.api())

    @After
    fun stop() = session.stop()

    @Test
    fun aRegisteredEmailGetsAPasswordThatLogsIn() {
        val email = "jordan.new@example.com"
        assertTrue(outcome(RegisterForOnlineAccessRepository(registration).verifyEmail(email)) is Success)
        // The server holds a token for this e-mail only after verifyEmail has succeeded, and the
        // !! fails the test if there is none.
        val token = session.server.registrationTokens()[email]!!
        assertEquals(email, (outcome(processing.validateToken(token)) as Success).data.onlineEmail)
        // The password and its confirmation are passed equal, and the token ties the request to
        // the verified e-mail.
        val confirmation = outcome(createPassword.createPassword("NewWater#1", "NewWater#1", email, token)) as Success
        assertEquals(email, confirmation.data.onlineEmail)
        // A Success here shows the new password was stored for this e-mail.
        assertTrue(session.logIn(email, "NewWater#1") is Success)
    }

    @Test
    fun unknownEmailsAndStaleLinksFail() {
        val unknown = outcome(RegisterForOnlineAccessRepository(registration).verifyEmail("stranger@example.com")) as Failure
        // RegisterForOnlineAccessFragment shows its not-found message for this text
        assertTrue(unknown.exception is EmailException && unknown.exception.message!!.contains("Email address not found"))
        // a stale link sends ProcessingFragment to registration, and stops the password creation
        assertTrue((outcome(processing.validateToken("stale")) as Failure).exception is TokenExpiredException)
        // This e-mail was never verified in this test, and the unissued token alone leads to
        // TokenExpiredException rather than an e-mail error.
        val stale = outcome(createPassword.createPassword("NewWater#1", "NewWater#1", "jordan.new@example.com", "stale"))
        assertTrue((stale as Failure).exception is TokenExpiredException)
    }
}
