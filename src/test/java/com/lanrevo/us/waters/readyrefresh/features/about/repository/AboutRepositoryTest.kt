package com.lanrevo.us.waters.readyrefresh.features.about.repository

import com.lanrevo.us.waters.readyrefresh.SignedInBackend
import com.lanrevo.us.waters.readyrefresh.SignedInBackend.Companion.outcome
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 37: the privacy policy and the general terms come from their content slots. */
@RunWith(RobolectricTestRunner::class)
class AboutRepositoryTest {

    private val server = SignedInBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun privacyAndTermsAreTheirSlotsContent() {
        val repository = AboutRepository(server.api(AccountApi::class.java), server.requestHelper)
        assertTrue((outcome(repository.getPrivacyContent()) as Success).data.contains("Privacy policy"))
        assertTrue((outcome(repository.getTermsAndConditionsSlotA()) as Success).data.contains("Terms of sale"))
    }
}
