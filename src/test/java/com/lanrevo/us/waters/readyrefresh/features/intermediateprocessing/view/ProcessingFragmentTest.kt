/*
 * Each test hosts one destination of the registration flow with the three view models it can
 * reach, and all of them share the session's OnlineRegistrationApi. register types an email on the
 * registration screen and taps verify. The session's server then holds a token for that email, and
 * opening the processing destination with that token leads to the password screen. A token the
 * server never issued leads back to registration. An email that already has a login goes to the
 * login-exists screen.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view

import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel.CreatePasswordViewModel
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingRepository
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel.ProcessingViewModel
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepository
import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel.RegisterForOnlineAccessViewModel
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepository
import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 5 and 8: registering online in a host activity, the link's processing and the password screen it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ProcessingFragmentTest {

    private val kit = StandInSession()
    /**
     * A single registration api instance backs both the registration and the password
     * repositories.
     */
    private val registration = kit.api<OnlineRegistrationApi>()

    @After
    fun stop() = kit.stop()

    /**
     * token defaults to null, so destinations other than processing get a null token argument.
     * settle runs after the host is built, so each screen's first work is done before the caller
     * reads it.
     */
    private fun open(destination: Int, token: String? = null) = host(destination,
        ProcessingViewModel(ProcessingRepository(kit.api())),
        RegisterForOnlineAccessViewModel(RegisterForOnlineAccessRepository(registration)),
        CreatePasswordViewModel(CreatePasswordRepository(registration), kit.login, kit.fcm, kit.accounts, KeepMeLoggedInRepository(kit.store)),
        args = bundleOf("token" to token)).also { settle() }

    /**
     * apply returns the host, so callers can read where the flow ended up after the tap.
     */
    private fun register(email: String) = open(R.id.registerForOnlineAccessFragment).apply {
        screen.findViewById<TextInputLayout>(R.id.email)!!.editText!!.setText(email)
        screen.findViewById<TextView>(R.id.verifyEmailButton)!!.performClick()
        settle()
    }

    @Test
    fun theEmailedLinkOpensThePasswordScreenForItsEmail() {
        register("jordan.new@example.com")
        // The server records the token it issued for each email. The double bang fails the test if
        // the tap never registered this email.
        val token = kit.server.registrationTokens()["jordan.new@example.com"]!!
        val host = open(R.id.processingFragment, token)
        assertEquals(R.id.createPasswordFragment, host.at)
        // The password screen's arguments carry the email and token passed on from the processing
        // step.
        val args = host.childFragmentManager.primaryNavigationFragment!!.requireArguments()
        assertEquals("jordan.new@example.com", args.getString("email"))
        assertEquals(token, args.getString("token"))
    }

    @Test
    fun aStaleLinkLeadsBackToTheRegistration() {
        // The server never issued this token.
        assertEquals(R.id.registerForOnlineAccessFragment, open(R.id.processingFragment, "stale").at)
    }

    @Test
    fun anEmailThatHasALoginAlreadyOpensTheLoginExistsScreen() {
        // This email logs in successfully in the login tests, so it already has a login and
        // registration routes it to the login-exists screen.
        assertEquals(R.id.registerForOnlineAccessLoginExistsFragment, register("pat.doe@example.com").at)
    }
}
