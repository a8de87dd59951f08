/*
 * Hosts the first-run screen with an InitialLoginViewModel built on the session's store, together
 * with the session's login view model. It taps the log-in button, then checks that the first-run
 * flag is cleared and that navigation reached the login destination.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.view

import android.os.Looper
import android.view.View
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.InitialLoginRepository
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.initiallogin.viewmodel.InitialLoginViewModel
import com.lanrevo.us.waters.readyrefresh.features.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 3: the first screen in a host activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class InitialLoginFragmentTest {

    private val kit = StandInSession()
    /**
     * Both repositories use the same session store that the test reads after the tap.
     */
    private fun viewModel() = InitialLoginViewModel(InitialLoginRepository(kit.store), BiometricRepository(kit.store, kit.context))

    @After
    fun stop() = kit.stop()

    @Test
    fun logInEndsTheFirstRunAndOpensTheLogin() {
        // The flag starts true so the tap has something to clear. Because the read below defaults
        // to true, a removed key would also fail the check.
        kit.store.putBoolean("first_time_login", true)
        val host = host(R.id.initialLoginFragment, viewModel(), kit.loginViewModel())
        host.screen.findViewById<View>(R.id.loginButton)!!.performClick()
        // Idling the main looper runs the work the click posted, including the navigation, before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(kit.store.getBoolean("first_time_login", true))
        assertEquals(R.id.loginFragment, host.at)
    }
}
