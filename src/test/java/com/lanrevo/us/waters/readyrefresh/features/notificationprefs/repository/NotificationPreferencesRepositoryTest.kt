package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.outcome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: a preference switched on is kept by the server and reads back on when fetched again. */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesRepositoryTest {

    private val server = StandInSession()

    @After
    fun stop() = server.stop()

    @Test
    fun aSwitchedPreferenceReadsBack() {
        val repository = NotificationPreferencesRepository(server.api(), server.requestHelper)
        assertFalse((outcome(repository.getNotificationPreferences()) as Success).data.promotions)
        // A sent update comes back with the preferences it saved
        assertTrue((outcome(repository.updatePreference(PromotionalEmailsPreference(true))) as Success).data.promotions)
        assertTrue((outcome(repository.getNotificationPreferences()) as Success).data.promotions)
    }
}
