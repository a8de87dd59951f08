package com.lanrevo.us.waters.readyrefresh.features.splash.viewmodel

import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 1: the state the splash routes by, from the stored session (the splash screen sends a first
 * launch to the initial log-in, a launch without a session to the log-in and a valid kept session
 * with its account to home).
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenViewModelTest {

    private val session = StandInSession()
    private val store = session.store

    private fun viewModel() = SplashScreenViewModel(
        SplashScreenRepository(store, session.requestHelper),
        BiometricRepository(store, RuntimeEnvironment.getApplication()),
        LoginRepository(session.api(), store),
        SelectAccountRepository(session.api(), store, session.requestHelper),
        FcmTokenUpdateRepository(session.api(), store, session.requestHelper)
    )

    @After
    fun stop() = session.stop()

    @Test
    fun theStoredSessionChoosesTheFirstScreen() {
        // first launch: initial log-in
        val first = viewModel().apply { setBiometricsAuthenticationStatus() }.getSplashLiveData().awaitSuccess()
        assertTrue(first.isFirstLaunch)
        assertEquals("", first.loggedInUser)

        // no session: log-in
        store.putBoolean("first_time_login", false)
        val noSession = viewModel().apply { setBiometricsAuthenticationStatus() }.getSplashLiveData().awaitSuccess()
        assertFalse(noSession.isFirstLaunch)
        assertEquals("", noSession.loggedInUser)

        // a kept session whose token is still valid, with its account: home
        runBlocking {
            LoginRepository(session.api(), store).getOauthWithCredentials("pat.doe@example.com", "Water2024!").collect {}
        }
        val kept = viewModel().apply { setBiometricsAuthenticationStatus() }
        val stored = kept.getSplashLiveData().awaitSuccess()
        assertEquals(store.getEncryptedString("login", ""), stored.loggedInUser)
        assertFalse(stored.isTokenValid)
        kept.requireValidToken()
        val checked = kept.getSplashLiveData().awaitSuccess { it.isTokenValid }
        assertEquals("1001", checked.accountSelected)
    }
}
