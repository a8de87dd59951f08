/*
 * Sends the stored FCM token to the backend for the signed-in user through DeviceTokenApi. It does
 * this at most once per process unless the call is forced. The FCM token comes from the encrypted
 * preference written by FcmMessagingService, and the username and auth token come from
 * RequestHelper.
 */
package com.lanrevo.us.waters.readyrefresh.features.fcm.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper

class FcmTokenUpdateRepository (private val fcmTokenUpdateServiceApi: DeviceTokenApi, private val localStorage: PreferenceStore,
                                private val requestHelper: RequestHelper) {

    companion object {
        /**
         * Lives in the companion object, so every instance shares one flag for the life of the
         * process.
         */
        private var tokenSynced = false
    }

    /**
     * Update fcm token for current user
     */
    suspend fun updateFcmTokenForCurrentUser(force: Boolean = false) {
        // With force = true, the call sends again even after a success.
        if (tokenSynced && !force) {
            return
        }
        val username = requestHelper.getUsername()
        val token = requestHelper.getAuthTokenString()
        val fcmToken = localStorage.getEncryptedStringSuspend("fcm_token", "")

        // An empty auth token, or a missing FCM token (which reads as the default ""), skips the
        // request and leaves tokenSynced false. A later call then tries again.
        if (token.isNotEmpty() && fcmToken.isNotEmpty()) {
                try {
                    val bearerToken = requestHelper.getBearerToken(token)
                    // Marked before the request, and cleared again if the request throws so a
                    // later call tries again.
                    tokenSynced = true
                    fcmTokenUpdateServiceApi.registerDeviceToken(bearerToken, username, fcmToken)
                } catch (ex: Exception) {
                    tokenSynced = false
                    Log.e("deviceToken request", ex.toString())
                }
            }
    }
}
