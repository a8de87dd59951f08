/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and stores each new
 * registration token. onMessageReceived hands the message to handleNotification, which calls
 * showNotification only when the message carries both a notification title and a notification
 * body. onNewToken injects the PreferenceStore first and then saves the token, encrypted, under
 * the "fcm_token" key. FcmTokenUpdateRepository later reads that key to send the token to the
 * backend.
 */
package com.lanrevo.us.waters.readyrefresh.features.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class FcmMessagingService : FirebaseMessagingService() {

    /**
     * Set only by AndroidInjection.inject in onNewToken, and no other method in this class reads
     * it.
     */
    @Inject
    lateinit var localStorage: PreferenceStore

    private fun handleNotification(remoteMessage: RemoteMessage?) {
        val title = remoteMessage?.notification?.title
        val body = remoteMessage?.notification?.body
        // Data-only messages, and messages whose title or body is null or empty, post nothing.
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            showNotification(title, body)
        }
    }

    private fun showNotification(title: String, body: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP closes any activities above an existing MainActivity in the task, so a tap
            // does not stack another copy on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val defaultNotificationChannelId = getString(R.string.notification_default_channel_id)
        val notificationBuilder =
            NotificationCompat.Builder(this, defaultNotificationChannelId).apply {
                setContentTitle(title)
                setContentText(body)
                setSmallIcon(R.mipmap.ic_launcher)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist from API 26 on. Creating a channel with an id that already
        // exists does not add a second channel, so this runs before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                defaultNotificationChannelId,
                getString(R.string.notification_default_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The id is always 0, so each new notification replaces the one shown before instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleNotification(remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Injection must come before the localStorage write below, because that lateinit field is
        // empty until inject runs.
        AndroidInjection.inject(this)
        // The token is only stored here. Sending it to the server is left to
        // FcmTokenUpdateRepository.
        localStorage.putEncryptedString("fcm_token", newToken)
        Log.d("Firebase", "New token received")
    }
}
