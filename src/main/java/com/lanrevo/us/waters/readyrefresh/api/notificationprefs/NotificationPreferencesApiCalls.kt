/*
 * Two suspend extensions on NotificationPreferencesApi, a read and an update. Each returns the
 * preferences Response from the method it wraps, with the caller's continuation appended.
 */
package com.lanrevo.us.waters.readyrefresh.api.notificationprefs

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationPreferences
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationUpdate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The calls of NotificationPreferencesApi in the suspend form its Kotlin caller uses (see PaymentApiCalls.kt).

suspend fun NotificationPreferencesApi.getNotificationPreferences(token: String, userId: String, fields: String = "FULL"): Response<ApiNotificationPreferences> =
    suspendCoroutineUninterceptedOrReturn { getNotificationPreferences(token, userId, fields, it) }

/**
 * The update passes the ApiNotificationUpdate list as given and has no fields argument. The read,
 * by contrast, has a fields argument that defaults to FULL.
 */
suspend fun NotificationPreferencesApi.updateNotificationPreferences(token: String, userId: String, notifications: List<ApiNotificationUpdate>): Response<ApiNotificationPreferences> =
    suspendCoroutineUninterceptedOrReturn { updateNotificationPreferences(token, userId, notifications, it) }
