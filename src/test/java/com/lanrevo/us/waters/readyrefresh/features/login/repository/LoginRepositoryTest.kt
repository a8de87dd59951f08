/*
 * Builds LoginRepository on a Retrofit LoginApi aimed at the BackendStandIn's base url, and on a
 * PreferenceStore over two private SharedPreferences files. It then checks what log-ins, refusals,
 * a refresh and a log-out leave in that store. A successful log-in writes the access token, the
 * normalized username, a session flag and an expiry in milliseconds, and refusals write none of
 * these. refreshToken logs in again from the stored credentials, so it still works after logout
 * and fails once removeUserCredentials has run.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.repository

import android.content.Context
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountException
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.outcome
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The log-in rules of LoginRepository against the backend stand-in's oauth/token. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {

    private val backend = BackendStandIn(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val repository = LoginRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create())
            .build().create(LoginApi::class.java),
        store
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun rightCredentialsStartASessionUnderTheNormalizedUsername() {
        // Taken before the call, so the expiry can be bounded from both sides.
        val before = System.currentTimeMillis()
        // The username has a leading space and mixed case, and the stored username below is
        // trimmed and lower-cased.
        val oauth = (outcome(repository.getOauthWithCredentials(" Pat.Doe@Example.com", "Water2024!")) as Success).data
        assertTrue(oauth.accessToken.isNotEmpty())
        assertEquals(oauth.accessToken, store.getEncryptedString("login", ""))
        assertEquals("pat.doe@example.com", store.getEncryptedString("username", ""))
        assertTrue(store.getBoolean("session", false))
        // expires_in (3600 s in the seed) becomes an expiration in milliseconds
        val expiration = store.getLong("token_expiration", 0)
        // The expiry is now plus 3,600,000 ms, taken at some moment between before and the second
        // currentTimeMillis, so it must fall inside this window.
        assertTrue(expiration >= before + 3_600_000 && expiration <= System.currentTimeMillis() + 3_600_000)
    }

    @Test
    fun eachRefusedLoginMapsToItsErrorAndStoresNothing() {
        val wrongPassword = outcome(repository.getOauthWithCredentials("pat.doe@example.com", "water2024!")) as Failure
        // LoginFragment marks both fields wrong for exactly this message
        assertEquals("Bad credentials", wrongPassword.exception.message)
        // An unknown user gets the same message as a wrong password.
        val unknownUser = outcome(repository.getOauthWithCredentials("nobody@example.com", "Water2024!")) as Failure
        assertEquals("Bad credentials", unknownUser.exception.message)
        // a held account comes back as the account code that LoginFragment routes on
        val held = outcome(repository.getOauthWithCredentials("held.account@example.com", "Held2024!")) as Failure
        // The cast fails if the held account came back as anything but an AccountException.
        assertEquals("BDWO", (held.exception as AccountException).errorCode)
        // This is checked after all three refusals: none of them set the session flag or stored a
        // token.
        assertFalse(store.getBoolean("session", false))
        assertEquals("", store.getEncryptedString("login", ""))
    }

    @Test
    fun refreshLogsInAgainWithTheStoredCredentialsAndKeepsTheLoginTime() {
        val first = (outcome(repository.getOauthWithCredentials("sam.lee@example.com", "Refresh#77")) as Success).data
        // login_time gets a marker value and the expiry is zeroed, so the asserts can show that
        // refresh keeps the first and rewrites the second.
        store.putLong("login_time", 42L)
        store.putLong("token_expiration", 0L)
        val refreshed = (outcome(repository.refreshToken()) as Success).data
        assertNotEquals(first.accessToken, refreshed.accessToken)
        assertEquals(refreshed.accessToken, store.getEncryptedString("login", ""))
        assertEquals(42L, store.getLong("login_time", 0))
        assertTrue(store.getLong("token_expiration", 0) > System.currentTimeMillis())
    }

    @Test
    fun logoutDropsTheSessionButKeepsTheCredentialsUntilTheyAreRemoved() {
        outcome(repository.getOauthWithCredentials("sam.lee@example.com", "Refresh#77"))
        // logout returns a flow, and toList collects it to the end, so its store writes are done
        // before the asserts.
        runBlocking { repository.logout().toList() }
        assertEquals("", store.getEncryptedString("login", ""))
        assertEquals("sam.lee@example.com", store.getEncryptedString("username", ""))
        // the stored credentials still log in again
        assertTrue(outcome(repository.refreshToken()) is Success)
        runBlocking { repository.removeUserCredentials().toList() }
        assertEquals("", store.getEncryptedString("username", ""))
        // With the username removed, a refresh has no credentials to log in with, so it fails.
        assertTrue(outcome(repository.refreshToken()) is Failure)
    }
}
