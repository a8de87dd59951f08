/*
 * Hosts the login destination with the session's login view model and drives it through its text
 * fields and button, settling after each tap. The tests check three things. The button stays
 * disabled while a field is empty, and a wrong password puts the same error on both fields and
 * keeps the flow on login. A held account opens the ineligible screen, whose secondary button
 * returns to login with the username still filled in.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.view

import android.os.Looper
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 2 and 4: LoginFragment in a host activity against the backend stand-in, and the ineligible account screen it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class LoginFragmentTest {

    private val kit = StandInSession()
    /**
     * The host is built when the test instance is created, so each test starts on a new login
     * screen.
     */
    private val host = host(R.id.loginFragment, kit.loginViewModel())
    /**
     * These getters look the field up on every read, so after navigating back they find the login
     * screen's current views.
     */
    private val username get() = host.screen.findViewById<TextInputLayout>(R.id.usernameField)!!
    private val password get() = host.screen.findViewById<TextInputLayout>(R.id.passwordField)!!

    @After
    fun stop() = kit.stop()

    private fun logIn(user: String, secret: String) {
        username.editText!!.setText(user)
        password.editText!!.setText(secret)
        host.screen.findViewById<TextView>(R.id.loginButton)!!.performClick()
        settle()
    }

    @Test
    fun anEmptyFieldKeepsTheButtonOffAndAWrongPasswordMarksBothFields() {
        username.editText!!.setText("pat.doe@example.com")
        // Only the username is filled in, so the button stays disabled.
        assertFalse(host.screen.findViewById<TextView>(R.id.loginButton)!!.isEnabled)
        logIn("pat.doe@example.com", "wrong")
        // The expected text comes from the app's string resource, so the check follows whatever
        // that resource says.
        val error = kit.context.getString(R.string.login_error_incorrect_credentials)
        assertEquals(error, username.error)
        assertEquals(error, password.error)
        assertEquals(R.id.loginFragment, host.at)
    }

    @Test
    fun aHeldAccountOpensTheSuspendedScreenWhichLeadsBackToTheLogin() {
        logIn("held.account@example.com", "Held2024!")
        assertEquals(R.id.ineligibleAccountsFragment, host.at)
        assertEquals(kit.context.getString(R.string.ineligible_suspended_title),
            host.screen.findViewById<TextView>(R.id.invalidAccountTitle)!!.text.toString())
        host.screen.findViewById<TextView>(R.id.invalidAccountSecondaryButton)!!.performClick()
        // Idling the main looper runs the navigation that the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFragment, host.at)
        // The username typed before the held-account screen is still in the field after coming
        // back.
        assertEquals("held.account@example.com", username.editText!!.text.toString())
    }
}
