/*
 * Calls FcmMessagingService.onMessageReceived directly on a service Robolectric set up, and reads
 * what the service posted through the shadow NotificationManager. A message with only data keys
 * must post nothing. A message carrying gcm.n notification keys must post exactly one notification
 * with that title and text.
 */
package com.lanrevo.us.waters.readyrefresh.features.fcm

import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10: a push message that reaches the service shows its notification; a data-only one shows none. */
@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest {

    @Test
    fun aMessageWithATitleAndABodyShowsItsNotification() {
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage(bundleOf("from" to "server", "orderId" to "42")))
        // Only "from" and a data key are set, so this message has no notification part to show.
        assertTrue(notifications.allNotifications.isEmpty())
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Delivery", "gcm.n.body" to "Your water arrives tomorrow")))
        // single fails if the first message also posted a notification or if the second posted
        // more than one.
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("Delivery", shown.contentTitle)
        assertEquals("Your water arrives tomorrow", shown.contentText)
    }
}
