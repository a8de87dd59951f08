/*
 * Each test instance starts a StandInSession and stops its server afterwards. AboutRepository is
 * built on the session's Retrofit API and request helper, and outcome reduces each fetch to its
 * last non-Loading result, which must be a Success whose text holds the expected words.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 37: the privacy policy and the general terms come from their content slots. */
@RunWith(RobolectricTestRunner::class)
class AboutRepositoryTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server and signed-in store.
     */
    private val server = StandInSession()

    @After
    fun stop() = server.stop()

    @Test
    fun privacyAndTermsAreTheirSlotsContent() {
        val repository = AboutRepository(server.api(), server.requestHelper)
        assertTrue((outcome(repository.getPrivacyContent()) as Success).data.contains("Privacy policy"))
        assertTrue((outcome(repository.getTermsAndConditionsSlotA()) as Success).data.contains("Terms of sale"))
    }
}
