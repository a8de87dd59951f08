/*
 * Logs in and overwrites the stored access token. It then hosts the inactivity destination with a
 * CartSession and a delivery date argument, and checks the message text. A second CartSession runs
 * refreshToken, and the test awaits its state. It confirms that a new access token came back and
 * was stored under the same key. A local factory gives the screen and the refresh their own view
 * models.
 */
package com.lanrevo.us.waters.readyrefresh.features.inactivity.view

import android.widget.TextView
import androidx.core.os.bundleOf
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory2.CartSession
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: the inactivity screen in a host activity, and the token refresh its view model runs when the session has expired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class InactivityFragmentTest {

    private val kit = StandInSession()

    @After
    fun stop() = kit.stop()

    @Test
    fun theScreenNamesThePickupDateAndAnExpiredSessionIsRefreshed() {
        kit.logIn("sam.lee@example.com", "Refresh#77")
        // Replacing the stored token means any different token found afterwards must have come
        // from the refresh.
        kit.store.putEncryptedString("login", "expired")
        fun session() = CartSession(CartRepository(kit.api(), kit.api(), kit.api(), kit.requestHelper, kit.store), kit.login)
        // The argument is a full date string, while the expected message holds only the month and
        // day, so the screen must cut the date down to that.
        val host = host(R.id.inactivityFragment, session(), args = bundleOf("deliveryDate" to "Tuesday, December 22, 2026"))
        assertEquals(kit.context.getString(R.string.inactivityMessage, "December 22"),
            host.screen.findViewById<TextView>(R.id.inactivityMessage)!!.text.toString())
        // a view model of its own: the screen's reloads on connectivity changes share its job
        val session = session().apply { refreshToken() }
        // The cast to Success fails the test if the refresh did not succeed, and the double bang
        // fails it if no oauth came back.
        val oauth = (session.state.await() as Success).data.oauth!!
        assertNotEquals("expired", oauth.accessToken)
        // The new token took the place of the overwritten one in the store.
        assertEquals(oauth.accessToken, kit.store.getEncryptedString("login", ""))
    }
}
